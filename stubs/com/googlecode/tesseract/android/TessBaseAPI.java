/*
 * Stand-in for tess-two's TessBaseAPI (com.googlecode.tesseract.android), written from its callers
 * (rtw's MRZOCRService): the members they call, over Debian's libtesseract5 through
 * standin.ocr.TesseractEngine (Tess4J). As tess-two's engine, init takes the folder that holds
 * "tessdata".
 * The trained data these machines have (Debian's tesseract-ocr-eng, copied as raw/mrz) carries only
 * the LSTM engine. When the legacy engine (OEM_TESSERACT_ONLY) is asked for, init falls back to LSTM,
 * and a single line (PSM_SINGLE_LINE) is read the legacy engine's way, one character at a time: the
 * line is cut into glyphs at ink-free columns and each glyph alone is recognised as a single character. (LSTM
 * reading a whole line drops characters from long runs of one glyph, such as the MRZ's '<' fillers.)
 */
package com.googlecode.tesseract.android;

import android.graphics.Bitmap;
import java.io.File;
import java.nio.ByteBuffer;
import standin.ocr.TesseractEngine;

public class TessBaseAPI {
    public static final int OEM_TESSERACT_ONLY = 0;
    public static final String VAR_CHAR_WHITELIST = "tessedit_char_whitelist";

    /** Page layouts, as tesseract numbers them. */
    public static final class PageSegMode {
        public static final int PSM_SINGLE_BLOCK = 6;
        public static final int PSM_SINGLE_LINE = 7;
        public static final int PSM_SINGLE_CHAR = 10;
        private PageSegMode() {}
    }

    private final TesseractEngine engine = new TesseractEngine();
    private int pageSegMode = PageSegMode.PSM_SINGLE_BLOCK;
    private boolean characterByCharacter;
    /** The current image's dark pixels, for reading character by character. */
    private boolean[] ink;
    private int imageWidth, imageHeight;

    /** Loads [language] from [dataPath]/tessdata; false when it can't. */
    public boolean init(String dataPath, String language, int ocrEngineMode) {
        String tessdata = new File(dataPath, "tessdata").getPath();
        if (engine.init(tessdata, language, ocrEngineMode)) return true;
        characterByCharacter = ocrEngineMode == OEM_TESSERACT_ONLY;
        return engine.init(tessdata, language);
    }

    public boolean setVariable(String name, String value) {
        engine.setVariable(name, value);
        return true;
    }

    public void setDebug(boolean enabled) {
        engine.setVariable("debug_file", enabled ? "" : "/dev/null");
    }

    public int getPageSegMode() { return pageSegMode; }

    public void setPageSegMode(int mode) {
        pageSegMode = mode;
        engine.setPageSegMode(mode);
    }

    public void setImage(Bitmap bitmap) {
        engine.setImage(bitmap);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        imageWidth = w;
        imageHeight = h;
        ink = new boolean[w * h];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            ink[i] = ((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114 < 128_000;
        }
    }

    public String getUTF8Text() {
        if (!characterByCharacter || pageSegMode != PageSegMode.PSM_SINGLE_LINE || ink == null) return engine.getUTF8Text().trim();
        StringBuilder text = new StringBuilder();
        engine.setPageSegMode(PageSegMode.PSM_SINGLE_CHAR);
        int w = imageWidth, h = imageHeight, pad = Math.max(2, h / 4);
        for (int x = 0; x < w; x++) {
            if (!inkColumn(x)) continue;
            int left = x;
            while (x < w && inkColumn(x)) x++;
            // the glyph alone, black on white with a margin
            int gw = x - left + 2 * pad;
            ByteBuffer glyph = ByteBuffer.allocateDirect(gw * h);
            for (int y = 0; y < h; y++)
                for (int gx = 0; gx < gw; gx++) {
                    int sx = left + gx - pad;
                    glyph.put((byte) (sx >= left && sx < x && ink[y * w + sx] ? 0 : 255));
                }
            glyph.flip();
            engine.setImage(glyph, gw, h);
            text.append(engine.getUTF8Text().trim());
        }
        engine.setPageSegMode(pageSegMode);
        return text.toString();
    }

    private boolean inkColumn(int x) {
        for (int y = 0; y < imageHeight; y++) if (ink[y * imageWidth + x]) return true;
        return false;
    }

    public void clear() {
        engine.clear();
        ink = null;
    }

    /** Ends the engine and frees its memory; the object must not be used afterwards. */
    public void recycle() {
        engine.end();
        ink = null;
    }
}
