package com.torsarel.rtw.ocr.utilities

import android.graphics.Bitmap
import android.graphics.Matrix

object BitmapUtility {

    /**
     * Returns a new bitmap turned clockwise by the given degrees; the input is left as it is.
     */
    fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Returns an ARGB copy in which white pixels are transparent (their colour stays white, so
     * OCR still reads a white background) and all other pixels keep their colour.
     */
    fun createTransparentBitmapFromBitmap(bitmap: Bitmap): Bitmap {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (i in pixels.indices) {
            if (pixels[i] and 0xFFFFFF == 0xFFFFFF) pixels[i] = 0x00FFFFFF
        }
        return Bitmap.createBitmap(pixels, bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    }
}
