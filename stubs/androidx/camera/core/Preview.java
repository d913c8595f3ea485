/* Stand-in for CameraX (androidx.camera), which needs a device camera: see stubs/standin/camera/CameraStandIn.java. */
package androidx.camera.core;

import androidx.camera.core.resolutionselector.ResolutionSelector;

/** Shows nothing: the stand-in camera has no live picture for the preview surface. */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) { this.surfaceProvider = surfaceProvider; }

    public interface SurfaceProvider {}

    public static final class Builder {
        public Builder setResolutionSelector(ResolutionSelector selector) { return this; }
        public Builder setTargetRotation(int rotation) { return this; }
        public Builder setTargetAspectRatio(int aspectRatio) { return this; }
        public Preview build() { return new Preview(); }
    }
}
