/* Stand-in for CameraX (androidx.camera), which needs a device camera: see stubs/standin/camera/CameraStandIn.java. */
package androidx.camera.core;

/** A use case bound to the stand-in camera by ProcessCameraProvider.bindToLifecycle. */
public abstract class UseCase {
    /** Set by the stand-in camera (standin.camera.CameraStandIn) while the use case is bound. */
    public volatile boolean bound;
}
