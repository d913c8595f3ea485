/*
 * Stand-in for leptonica's Pix (com.googlecode.leptonica.android, tess-two), written from its
 * callers (rtw's MRZTextDetectionService, the HydrogenTextDetector stand-in): an image held as
 * ARGB pixels in the JVM instead of native memory.
 */
package com.googlecode.leptonica.android;

public class Pix {
    private final int width, height;
    private int[] argb;

    public Pix(int width, int height, int[] argb) {
        this.width = width; this.height = height; this.argb = argb;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    /** The ARGB colour at (x, y). */
    public int getPixel(int x, int y) { return argb[y * width + x]; }

    /** The pixels, row after row (not a copy). */
    public int[] getData() { return argb; }

    public void recycle() { argb = null; }
}
