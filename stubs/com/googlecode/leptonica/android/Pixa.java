/*
 * Stand-in for leptonica's Pixa (com.googlecode.leptonica.android, tess-two), written from its
 * callers (rtw's MRZTextDetectionService, the HydrogenTextDetector stand-in): a list of images, each
 * with the box it was taken from.
 */
package com.googlecode.leptonica.android;

import android.graphics.Rect;
import java.util.ArrayList;

public class Pixa {
    private final ArrayList<Pix> pixs;
    private final ArrayList<Rect> boxes;

    private Pixa(int capacity) {
        pixs = new ArrayList<>(capacity);
        boxes = new ArrayList<>(capacity);
    }

    public static Pixa createPixa(int capacity) { return new Pixa(capacity); }

    public void add(Pix pix, Rect box) {
        pixs.add(pix);
        boxes.add(new Rect(box));
    }

    public int size() { return pixs.size(); }

    public Pix getPix(int index) { return pixs.get(index); }

    /** Copies of the boxes, in the order of the images. */
    public ArrayList<Rect> getBoxRects() {
        ArrayList<Rect> rects = new ArrayList<>(boxes.size());
        for (Rect r : boxes) rects.add(new Rect(r));
        return rects;
    }

    public void recycle() {
        for (Pix p : pixs) p.recycle();
        pixs.clear();
        boxes.clear();
    }
}
