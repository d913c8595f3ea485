/* Stand-in for CameraX (androidx.camera), which needs a device camera: see stubs/standin/camera/CameraStandIn.java. */
package androidx.camera.core.resolutionselector;

public final class ResolutionSelector {
    public static final class Builder {
        public Builder setAspectRatioStrategy(AspectRatioStrategy strategy) { return this; }
        public ResolutionSelector build() { return new ResolutionSelector(); }
    }
}
