/*
 * Stand-in for eyesfree's HydrogenTextDetector (com.googlecode.eyesfree.textdetect), the native
 * text-region engine that these machines lack: no served tess-two release carries it. Written from
 * its caller (rtw's MRZTextDetectionService), with only the members it calls, and simple: it
 * separates ink from paper with Otsu's threshold, cuts the picture into text lines where rows hold
 * ink (row projection), cuts each line into areas at wide gaps between inked columns (column
 * projection), and gives each area as black text on white with its box. An area's confidence is
 * the number of glyph-like ink runs in it, per ten. It assumes level text (skew angle 0).
 */
package com.googlecode.eyesfree.textdetect;

import android.graphics.Rect;
import com.googlecode.leptonica.android.Pix;
import com.googlecode.leptonica.android.Pixa;
import java.util.ArrayList;
import java.util.List;

public class HydrogenTextDetector {
    /** Lines lower than this many pixels are taken as noise. */
    private static final int MIN_LINE_HEIGHT = 8;

    private Pix sourceImage;
    private Pixa textAreas = Pixa.createPixa(0);
    private float[] textConfs = new float[0];

    public void setSourceImage(Pix pix) {
        sourceImage = pix;
    }

    public void detectText() {
        Pix src = sourceImage;
        int w = src.getWidth(), h = src.getHeight();
        boolean[] ink = inkMask(src.getData());
        textAreas = Pixa.createPixa(4);
        List<Float> confs = new ArrayList<>();
        if (ink == null) { textConfs = new float[0]; return; }

        int minRowInk = Math.max(2, w / 200);
        int y = 0;
        while (y < h) {
            if (rowInk(ink, w, y, 0, w) < minRowInk) { y++; continue; }
            int top = y;
            while (y < h && rowInk(ink, w, y, 0, w) >= minRowInk) y++;
            int bottom = y; // exclusive
            if (bottom - top >= MIN_LINE_HEIGHT) findAreas(ink, w, h, top, bottom, confs);
        }
        textConfs = new float[confs.size()];
        for (int i = 0; i < textConfs.length; i++) textConfs[i] = confs.get(i);
    }

    /** Splits the line [top, bottom) into areas at column gaps wider than the line is high. */
    private void findAreas(boolean[] ink, int w, int h, int top, int bottom, List<Float> confs) {
        int lineHeight = bottom - top;
        int x = 0;
        while (x < w) {
            if (!columnInk(ink, w, x, top, bottom)) { x++; continue; }
            int left = x, right = x, runs = 0;
            boolean inRun = false;
            for (int gap = 0; x < w && gap <= lineHeight; x++) {
                if (columnInk(ink, w, x, top, bottom)) {
                    if (!inRun) runs++;
                    inRun = true; gap = 0; right = x;
                } else {
                    inRun = false; gap++;
                }
            }
            // the area's own top and bottom inked rows
            int t = top, b = bottom - 1;
            while (t < b && rowInk(ink, w, t, left, right + 1) == 0) t++;
            while (b > t && rowInk(ink, w, b, left, right + 1) == 0) b--;
            Rect box = new Rect(left, t, right + 1, b + 1);
            if (box.height() >= MIN_LINE_HEIGHT) {
                textAreas.add(areaImage(ink, w, h, box), box);
                confs.add(runs / 10f);
            }
        }
    }

    /** The area with a margin of a quarter of its height: black ink of the box on white. */
    private static Pix areaImage(boolean[] ink, int w, int h, Rect box) {
        int pad = Math.max(2, box.height() / 4);
        int aw = box.width() + 2 * pad, ah = box.height() + 2 * pad;
        int[] argb = new int[aw * ah];
        java.util.Arrays.fill(argb, 0xFFFFFFFF);
        for (int y = box.top; y < box.bottom; y++)
            for (int x = box.left; x < box.right; x++)
                if (ink[y * w + x]) argb[(y - box.top + pad) * aw + (x - box.left + pad)] = 0xFF000000;
        return new Pix(aw, ah, argb);
    }

    private static int rowInk(boolean[] ink, int w, int y, int from, int to) {
        int n = 0;
        for (int x = from; x < to; x++) if (ink[y * w + x]) n++;
        return n;
    }

    private static boolean columnInk(boolean[] ink, int w, int x, int top, int bottom) {
        for (int y = top; y < bottom; y++) if (ink[y * w + x]) return true;
        return false;
    }

    /** Dark pixels by Otsu's threshold on luminance; null when the picture has no contrast for text. */
    private static boolean[] inkMask(int[] argb) {
        int[] lum = new int[argb.length];
        int[] hist = new int[256];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            lum[i] = (((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000;
            hist[lum[i]]++;
        }
        long total = argb.length, sumAll = 0;
        for (int t = 0; t < 256; t++) sumAll += (long) t * hist[t];
        long below = 0, sumBelow = 0;
        double best = -1, contrast = 0;
        int threshold = 0;
        for (int t = 0; t < 256; t++) {
            below += hist[t];
            sumBelow += (long) t * hist[t];
            if (below == 0 || below == total) continue;
            double m0 = (double) sumBelow / below, m1 = (double) (sumAll - sumBelow) / (total - below);
            double between = (double) below * (total - below) * (m0 - m1) * (m0 - m1);
            if (between > best) { best = between; threshold = t; contrast = m1 - m0; }
        }
        if (contrast < 40) return null;
        boolean[] ink = new boolean[argb.length];
        for (int i = 0; i < lum.length; i++) ink[i] = lum[i] <= threshold;
        return ink;
    }

    /** The detected areas, one image per text area with its box. */
    public Pixa getTextAreas() {
        return textAreas;
    }

    /** One confidence per area of {@link #getTextAreas()}. */
    public float[] getTextConfs() {
        return textConfs;
    }

    public float getSkewAngle() {
        return 0f;
    }

    public void clear() {
        sourceImage = null;
        textAreas = Pixa.createPixa(0);
        textConfs = new float[0];
    }
}
