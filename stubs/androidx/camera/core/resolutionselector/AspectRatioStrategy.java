/* Stand-in for CameraX (androidx.camera), which needs a device camera: see stubs/standin/camera/CameraStandIn.java. */
package androidx.camera.core.resolutionselector;

public final class AspectRatioStrategy {
    public static final AspectRatioStrategy RATIO_4_3_FALLBACK_AUTO_STRATEGY = new AspectRatioStrategy();
    private AspectRatioStrategy() {}
}
