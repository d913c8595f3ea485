/*
 * Finds text regions in a cropped frame with the Hydrogen detector and keeps those shaped like MRZ
 * lines. Each kept region becomes its own bitmap plus a box shifted into full-frame coordinates,
 * ready for line-by-line OCR. The one detector instance is reused, so it is cleared at the end of
 * every call.
 */
package com.torsarel.rtw.ocr.services

import android.graphics.Bitmap

import com.googlecode.eyesfree.textdetect.HydrogenTextDetector
import com.googlecode.leptonica.android.ReadFile
import com.googlecode.leptonica.android.WriteFile
import com.torsarel.rtw.ocr.model.DetectedTextArea
import com.torsarel.rtw.ocr.model.TextDetectionResult
import com.torsarel.rtw.ocr.utilities.BitmapUtility

class MRZTextDetectionService {
    private val hydrogenTextDetector = HydrogenTextDetector()

    fun detectText(
        bitmap: Bitmap,
        xOffset: Int,
        yOffset: Int,
    ): TextDetectionResult {
        val bitmapPix = ReadFile.readBitmap(bitmap)
        hydrogenTextDetector.setSourceImage(bitmapPix)
        hydrogenTextDetector.detectText()

        val detectedAreas = mutableListOf<DetectedTextArea>()
        val textAreas = hydrogenTextDetector.textAreas
        val textConfs = hydrogenTextDetector.textConfs
        textAreas.boxRects.forEachIndexed { i, rect ->
            val ratio = rect.width() / rect.height()
            val confidence = textConfs[i]

            // Keep only wide, confident areas that look like MRZ lines.
            if (ratio in 21..49 && confidence > 1.0) {
                val areaPix = textAreas.getPix(i)
                val areaBitmapRaw = WriteFile.writeBitmap(areaPix)
                val areaBitmap = BitmapUtility.createTransparentBitmapFromBitmap(areaBitmapRaw)
                areaBitmapRaw.recycle()
                areaPix.recycle()

                // offset moves the detector's rect in place by the crop position, putting the box
                // in uncropped-frame coordinates; the skew angle is a single value for the whole
                // image.
                detectedAreas.add(
                    DetectedTextArea(
                        rect.also { it.offset(xOffset, yOffset) },
                        areaBitmap,
                        hydrogenTextDetector.skewAngle
                    )
                )
            }
        }

        // Native images are released only after every kept region has been copied into a Java
        // bitmap.
        textAreas.recycle()
        hydrogenTextDetector.clear()
        bitmapPix.recycle()

        return TextDetectionResult(detectedAreas)
    }
}
