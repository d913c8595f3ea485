/* Stand-in for CameraX (androidx.camera), which needs a device camera: see stubs/standin/camera/CameraStandIn.java. */
package androidx.camera.core;

import android.util.Size;
import java.util.concurrent.Executor;
import standin.camera.CameraStandIn;

/** Hands the analyzer frames of the run's picture, the next once the last one is closed (KEEP_ONLY_LATEST). */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    private Executor executor;
    private Analyzer analyzer;

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        next();
    }

    /** Called when bound and after each frame is closed. */
    public void next() {
        if (!bound || analyzer == null) return;
        Executor e = executor;
        Analyzer a = analyzer;
        e.execute(() -> {
            if (!bound) return;
            ImageProxy frame;
            try {
                frame = CameraStandIn.frame(this::next);
            } catch (Exception ex) {
                return;
            }
            if (frame != null) a.analyze(frame);
        });
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) { return this; }
        public Builder setTargetResolution(Size size) { return this; }
        public ImageAnalysis build() { return new ImageAnalysis(); }
    }
}
