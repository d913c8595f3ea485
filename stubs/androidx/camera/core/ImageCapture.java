/* Stand-in for CameraX (androidx.camera), which needs a device camera: see stubs/standin/camera/CameraStandIn.java. */
package androidx.camera.core;

import androidx.camera.core.resolutionselector.ResolutionSelector;
import java.util.concurrent.Executor;
import standin.camera.CameraStandIn;

/** Takes a picture: the JPEG file that the run gives CameraStandIn, as CameraX hands a JPEG capture. */
public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    private int targetRotation;

    private ImageCapture(int targetRotation) { this.targetRotation = targetRotation; }

    public int getTargetRotation() { return targetRotation; }
    public void setTargetRotation(int rotation) { targetRotation = rotation; }

    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        executor.execute(() -> {
            if (!bound) {
                callback.onError(new ImageCaptureException("Not bound to a valid Camera", null));
                return;
            }
            ImageProxy image;
            try {
                image = CameraStandIn.capture();
            } catch (Exception e) {
                callback.onError(new ImageCaptureException("Capture failed", e));
                return;
            }
            callback.onCaptureSuccess(image);
        });
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {}
        public void onError(ImageCaptureException exception) {}
    }

    public static final class Builder {
        private int targetRotation;
        /**
         * This stub ignores flash mode, capture mode and resolution selector, which CameraX
         * applies to captures.
         */
        public Builder setFlashMode(int mode) { return this; }
        public Builder setCaptureMode(int mode) { return this; }
        public Builder setResolutionSelector(ResolutionSelector selector) { return this; }
        public Builder setTargetRotation(int rotation) { targetRotation = rotation; return this; }
        public ImageCapture build() { return new ImageCapture(targetRotation); }
    }
}
