/* Stand-in for CameraX (androidx.camera), which needs a device camera: see stubs/standin/camera/CameraStandIn.java. */
package androidx.camera.core;

public final class AspectRatio {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;
    private AspectRatio() {}
}
