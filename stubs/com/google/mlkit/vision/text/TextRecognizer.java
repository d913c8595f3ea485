/* Stand-in for ML Kit text recognition (on-device models run on Android only): recognises with Debian's Tesseract (stubs/standin/ocr/TesseractEngine.java, English). */
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import standin.ocr.TesseractEngine;

public class TextRecognizer implements Closeable {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private TesseractEngine engine;

    /** Recognises the image's text off the caller's thread; the task answers on the main thread. */
    public Task<Text> process(InputImage image) {
        return Tasks.call(executor, () -> {
            if (engine == null) {
                engine = new TesseractEngine();
                if (!engine.init(TesseractEngine.debianTessdata(), "eng")) throw new IllegalStateException("no eng trained data");
            }
            engine.setImage(image.getBitmapInternal());
            return new Text(engine.getUTF8Text().trim());
        });
    }

    @Override public void close() { executor.shutdown(); }
}
