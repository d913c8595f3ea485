/*
 * Stand-in helper: runs Debian's libtesseract5 through Tess4J's TessAPI (JNA) for the OCR stand-ins
 * (ML Kit's TextRecognition, tess-two's TessBaseAPI). Pictures go in as 8-bit grey.
 */
package standin.ocr;

import android.graphics.Bitmap;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import java.io.File;
import java.nio.ByteBuffer;
import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.TessAPI;

public final class TesseractEngine {
    static {
        // One OpenMP thread: libtesseract's OpenMP threads spin for the CPU on a busy machine and make
        // each recognition take seconds. libgomp reads this when libtesseract loads it, just below.
        CLib.INSTANCE.setenv("OMP_THREAD_LIMIT", "1", 1);
    }

    private interface CLib extends Library {
        CLib INSTANCE = Native.load("c", CLib.class);
        int setenv(String name, String value, int overwrite);
    }

    private final ITessAPI.TessBaseAPI handle = TessAPI.INSTANCE.TessBaseAPICreate();

    /** Debian's tessdata folder (tesseract-ocr-eng), or TESSDATA_PREFIX where set. */
    public static String debianTessdata() {
        String prefix = System.getenv("TESSDATA_PREFIX");
        if (prefix != null) return prefix;
        File[] versions = new File("/usr/share/tesseract-ocr").listFiles();
        if (versions != null) for (File v : versions) if (new File(v, "tessdata/eng.traineddata").isFile()) return new File(v, "tessdata").getPath();
        return "/usr/share/tesseract-ocr/5/tessdata";
    }

    /** Loads [language] from the tessdata folder [dataPath]; false when it can't. */
    public synchronized boolean init(String dataPath, String language) {
        return TessAPI.INSTANCE.TessBaseAPIInit3(handle, dataPath, language) == 0;
    }

    /** The same with the engine mode [oem] (tesseract's OcrEngineMode). */
    public synchronized boolean init(String dataPath, String language, int oem) {
        return TessAPI.INSTANCE.TessBaseAPIInit2(handle, dataPath, language, oem) == 0;
    }

    public synchronized void setVariable(String name, String value) { TessAPI.INSTANCE.TessBaseAPISetVariable(handle, name, value); }

    public synchronized void setPageSegMode(int mode) { TessAPI.INSTANCE.TessBaseAPISetPageSegMode(handle, mode); }

    public synchronized void setImage(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        ByteBuffer grey = ByteBuffer.allocateDirect(w * h);
        for (int c : argb) grey.put((byte) ((((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000));
        grey.flip();
        setImage(grey, w, h);
    }

    /** An 8-bit grey image, row after row. */
    public synchronized void setImage(ByteBuffer grey, int width, int height) {
        TessAPI.INSTANCE.TessBaseAPISetImage(handle, grey, width, height, 1, width);
    }

    public synchronized String getUTF8Text() {
        Pointer text = TessAPI.INSTANCE.TessBaseAPIGetUTF8Text(handle);
        if (text == null) return "";
        String s = text.getString(0, "UTF-8");
        TessAPI.INSTANCE.TessDeleteText(text);
        return s;
    }

    public synchronized void clear() { TessAPI.INSTANCE.TessBaseAPIClear(handle); }

    /** Ends the engine and frees it; the handle must not be used afterwards. */
    public synchronized void end() { TessAPI.INSTANCE.TessBaseAPIDelete(handle); }
}
