/* Stand-in for ML Kit text recognition (on-device models run on Android only): recognises with Debian's Tesseract (stubs/standin/ocr/TesseractEngine.java, English). */
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();
    private TextRecognizerOptions() {}
}
