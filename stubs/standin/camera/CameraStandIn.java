/*
 * Stand-in for the device camera behind CameraX (stubs/androidx/camera: the members the app calls of
 * camera-core, camera-lifecycle and camera-view). The run names the picture the camera sees:
 * CameraStandIn.picture = a JPEG or PNG file (null: the device has no camera, and binding fails as
 * CameraX's does), and rotationDegrees, the sensor's rotation that CameraX reports with each image.
 * ImageCapture.takePicture hands the app the file's bytes as a JPEG capture; ImageAnalysis hands its
 * analyzer the picture as YUV_420_888 frames, one after another, each once the last is closed.
 * Use cases stay bound until unbindAll or until their lifecycle owner is destroyed.
 */
package standin.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CameraStandIn {
    public static volatile File picture;
    public static volatile int rotationDegrees;
    /** How many frames ImageAnalysis has handed out; tests read it to know analysis ran. */
    public static volatile int framesDelivered;

    private static final List<UseCase> BOUND = new ArrayList<>();

    private CameraStandIn() {}

    public static synchronized Camera bind(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (picture == null) throw new IllegalArgumentException("No available camera can be found with " + selector);
        List<UseCase> mine = Arrays.asList(useCases);
        for (UseCase u : mine) { u.bound = true; BOUND.add(u); }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override public void onDestroy(LifecycleOwner o) { unbind(mine); }
        });
        for (UseCase u : mine) if (u instanceof ImageAnalysis) ((ImageAnalysis) u).next();
        MutableLiveData<Integer> torch = new MutableLiveData<>(0);
        CameraControl control = on -> torch.postValue(on ? 1 : 0);
        CameraInfo info = () -> torch;
        return new Camera() {
            @Override public CameraControl getCameraControl() { return control; }
            @Override public CameraInfo getCameraInfo() { return info; }
        };
    }

    public static synchronized void unbindAll() { unbind(new ArrayList<>(BOUND)); }

    private static synchronized void unbind(List<UseCase> useCases) {
        for (UseCase u : useCases) { u.bound = false; BOUND.remove(u); }
    }

    /** A still capture: the picture file's bytes, as CameraX gives a JPEG capture in plane 0. */
    public static ImageProxy capture() throws IOException {
        byte[] bytes = Files.readAllBytes(picture.toPath());
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
        Plane plane = new Plane(ByteBuffer.wrap(bytes), o.outWidth, 1);
        return new Proxy(ImageFormat.JPEG, o.outWidth, o.outHeight, new Plane[] {plane}, rotationDegrees, null);
    }

    /** An analysis frame: the picture as YUV_420_888; onClose asks for the next one. */
    public static ImageProxy frame(Runnable onClose) {
        try { Thread.sleep(50); } catch (InterruptedException e) { return null; }
        File file = picture;
        if (file == null) return null;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        int w = bitmap.getWidth() & ~1, h = bitmap.getHeight() & ~1;
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] y = new byte[w * h], u = new byte[w * h / 4], v = new byte[w * h / 4];
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                int c = argb[j * w + i], r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                y[j * w + i] = (byte) Math.round(0.299 * r + 0.587 * g + 0.114 * b);
                if (j % 2 == 0 && i % 2 == 0) {
                    u[(j / 2) * (w / 2) + i / 2] = (byte) Math.round(-0.169 * r - 0.331 * g + 0.5 * b + 128);
                    v[(j / 2) * (w / 2) + i / 2] = (byte) Math.round(0.5 * r - 0.419 * g - 0.081 * b + 128);
                }
            }
        }
        Plane[] planes = {new Plane(ByteBuffer.wrap(y), w, 1), new Plane(ByteBuffer.wrap(u), w / 2, 1),
                new Plane(ByteBuffer.wrap(v), w / 2, 1)};
        framesDelivered++;
        return new Proxy(ImageFormat.YUV_420_888, w, h, planes, rotationDegrees, onClose);
    }

    private static final class Plane extends Image.Plane implements ImageProxy.PlaneProxy {
        private final ByteBuffer buffer;
        private final int rowStride, pixelStride;
        Plane(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer; this.rowStride = rowStride; this.pixelStride = pixelStride;
        }
        @Override public ByteBuffer getBuffer() { return buffer; }
        @Override public int getRowStride() { return rowStride; }
        @Override public int getPixelStride() { return pixelStride; }
    }

    private static final class Proxy implements ImageProxy {
        private final int format, width, height;
        private final Plane[] planes;
        private final ImageInfo info;
        private final Runnable onClose;
        private boolean closed;
        private Rect cropRect;

        Proxy(int format, int width, int height, Plane[] planes, int rotation, Runnable onClose) {
            this.format = format; this.width = width; this.height = height; this.planes = planes;
            this.info = () -> rotation;
            this.onClose = onClose;
        }
        @Override public PlaneProxy[] getPlanes() { return planes; }
        @Override public ImageInfo getImageInfo() { return info; }
        @Override public Rect getCropRect() { return cropRect != null ? cropRect : new Rect(0, 0, width, height); }
        @Override public void setCropRect(Rect rect) { cropRect = rect; }
        @Override public int getFormat() { return format; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public Image getImage() {
            return new Image() {
                @Override public int getFormat() { return format; }
                @Override public int getWidth() { return width; }
                @Override public int getHeight() { return height; }
                @Override public long getTimestamp() { return 0; }
                @Override public int getTransform() { return 0; }
                @Override public int getScalingMode() { return 0; }
                @Override public Image.Plane[] getPlanes() { return planes; }
                @Override public void close() { Proxy.this.close(); }
            };
        }
        @Override public synchronized void close() {
            if (closed) return;
            closed = true;
            if (onClose != null) onClose.run();
        }
    }
}
