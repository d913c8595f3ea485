/* Stand-in for CameraX (androidx.camera), which needs a device camera: see stubs/standin/camera/CameraStandIn.java. */
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;
    public static final CameraSelector DEFAULT_BACK_CAMERA = new Builder().requireLensFacing(LENS_FACING_BACK).build();
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new Builder().requireLensFacing(LENS_FACING_FRONT).build();

    public final int lensFacing;

    private CameraSelector(int lensFacing) { this.lensFacing = lensFacing; }

    public static final class Builder {
        /**
         * Unlike CameraX, which then filters no lens, this stub's Builder defaults to the back
         * camera.
         */
        private int lensFacing = LENS_FACING_BACK;
        public Builder requireLensFacing(int lensFacing) { this.lensFacing = lensFacing; return this; }
        public CameraSelector build() { return new CameraSelector(lensFacing); }
    }
}
