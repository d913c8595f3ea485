/*
 * Stand-in for leptonica's ReadFile (com.googlecode.leptonica.android, tess-two), written from its
 * caller (rtw's MRZTextDetectionService): a Bitmap to a Pix.
 */
package com.googlecode.leptonica.android;

import android.graphics.Bitmap;

public final class ReadFile {
    private ReadFile() {}

    public static Pix readBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        return new Pix(w, h, argb);
    }
}
