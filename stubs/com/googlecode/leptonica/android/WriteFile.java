/*
 * Stand-in for leptonica's WriteFile (com.googlecode.leptonica.android, tess-two), written from its
 * caller (rtw's MRZTextDetectionService): a Pix to an ARGB_8888 Bitmap.
 */
package com.googlecode.leptonica.android;

import android.graphics.Bitmap;

public final class WriteFile {
    private WriteFile() {}

    public static Bitmap writeBitmap(Pix pix) {
        return Bitmap.createBitmap(pix.getData(), pix.getWidth(), pix.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
