/* Stand-in for CameraX (androidx.camera), which needs a device camera: see stubs/standin/camera/CameraStandIn.java. */
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) { super(message, cause); }
}
