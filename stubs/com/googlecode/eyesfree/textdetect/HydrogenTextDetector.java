/*
 * Stand-in for eyesfree's HydrogenTextDetector (com.googlecode.eyesfree.textdetect), the native
 * text-region engine that these machines lack: no served tess-two release carries it. It has only
 * the members rtw's MRZTextDetectionService calls and finds no text areas, so the OCR step gets
 * nothing to read until the real engine is put in its place.
 */
package com.googlecode.eyesfree.textdetect;

import com.googlecode.leptonica.android.Pix;
import com.googlecode.leptonica.android.Pixa;

public class HydrogenTextDetector {
    private Pix sourceImage;

    public void setSourceImage(Pix pix) {
        sourceImage = pix;
    }

    public void detectText() {
    }

    /** The detected areas: always empty here. */
    public Pixa getTextAreas() {
        return Pixa.createPixa(0);
    }

    /** One confidence per area of {@link #getTextAreas()}. */
    public float[] getTextConfs() {
        return new float[0];
    }

    public float getSkewAngle() {
        return 0f;
    }

    public void clear() {
        sourceImage = null;
    }
}
