/*
 * Exercises the MRZ camera-frame analyzer under Robolectric for a TD3 document, reaching its
 * private members by reflection. One test checks that a frame with no image is closed; the other
 * checks that the computed crop fits inside frames of either orientation.
 */
package com.torsarel.rtw.ocr

import android.graphics.Bitmap
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import org.robolectric.RuntimeEnvironment
import com.torsarel.mrtd.spec.sizes.MRTDSize
import com.torsarel.rtw.ocr.services.MRZImageAnalyzer
import com.torsarel.rtw.ocr.services.MRZOCRService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MRZImageAnalyzerTest {
    private val analyzer = MRZImageAnalyzer(RuntimeEnvironment.getApplication(), MRTDSize.TD3, null)

    @Test
    fun `a frame without an image is closed`() {
        // an OCR service whose constructor (native Tesseract) never ran: the frame is dropped before OCR
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance builds the service with no constructor run; reflection then puts it in
        // the analyzer's private ocrService field.
        val ocr = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, MRZOCRService::class.java)
        MRZImageAnalyzer::class.java.getDeclaredField("ocrService").apply { isAccessible = true }.set(analyzer, ocr)
        var closed = 0
        // A 1280 by 720 frame whose getImage returns null; close only counts calls, and reading
        // image info throws.
        val frame = object : ImageProxy {
            override fun close() { closed++ }
            override fun getCropRect() = Rect()
            override fun setCropRect(rect: Rect?) {}
            override fun getFormat() = 0
            override fun getHeight() = 720
            override fun getWidth() = 1280
            override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>()
            override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
            override fun getImage(): Image? = null
        }
        analyzer.analyze(frame)
        // Exactly one close shows the frame is released once, neither leaked nor closed twice.
        assertEquals(1, closed)
    }

    @Test
    fun `the crop stays inside landscape and portrait frames`() {
        val cropRect = MRZImageAnalyzer::class.java.getDeclaredMethod("cropRect", Bitmap::class.java).apply { isAccessible = true }
        // Two landscape sizes and one portrait; the assertion message names the size and rectangle
        // that fail.
        listOf(1280 to 720, 1920 to 1080, 720 to 1280).forEach { (width, height) ->
            val rect = cropRect.invoke(analyzer, Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)) as Rect
            assertTrue("$width x $height: $rect", rect.left >= 0 && rect.top >= 0 && rect.right <= width && rect.bottom <= height)
        }
    }
}
