/* Stand-in for ML Kit text recognition (on-device models run on Android only): recognises with Debian's Tesseract (stubs/standin/ocr/TesseractEngine.java, English). */
package com.google.mlkit.vision.text;

public final class TextRecognition {
    private TextRecognition() {}

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) { return new TextRecognizer(); }
}
