/*
 * Wraps a Tesseract engine that reads one line of MRZ text per bitmap. The constructor first
 * writes the training data to storage and then loads it, so recognizeText can be called repeatedly
 * until release ends the engine.
 */
package com.torsarel.rtw.ocr.services

import android.content.Context
import android.graphics.Bitmap

import com.googlecode.tesseract.android.TessBaseAPI
import com.torsarel.rtw.ocr.model.MRZOCRResult
import com.torsarel.rtw.ocr.utilities.TesseractDataManager

class MRZOCRService(context: Context) {
    private val tesseract: TessBaseAPI

    init {
        // Init training data.
        TesseractDataManager.initTessTrainedData(context)

        // Init Tesseract OCR engine and configure it.
        tesseract = TessBaseAPI()
        // Loads the "mrz" language from the directory that initTessTrainedData has just recorded,
        // using only the classic Tesseract engine.
        tesseract.init(
            TesseractDataManager.tesseractDirectory,
            TESSERACT_LANGUAGE,
            TessBaseAPI.OEM_TESSERACT_ONLY
        )
        // Output is limited to uppercase letters, digits and the filler character '<'.
        tesseract.setVariable(TessBaseAPI.VAR_CHAR_WHITELIST, TESSERACT_WHITELIST)
        tesseract.setVariable("load_system_dawg", "false")
        tesseract.setVariable("load_freq_dawg", "false")
        tesseract.setDebug(false)
        // Each input is one detected line, so the engine treats the whole image as a single text
        // line.
        tesseract.pageSegMode = TessBaseAPI.PageSegMode.PSM_SINGLE_LINE
    }

    fun recognizeText(bitmap: Bitmap): MRZOCRResult {
        tesseract.setImage(bitmap)
        val result = tesseract.getUTF8Text()
        // Clearing after each read keeps one image's data from carrying into the next call.
        tesseract.clear()
        return MRZOCRResult(result)
    }

    /**
     * Ends the engine and frees its loaded data; the service must not be used afterwards.
     */
    fun release() {
        tesseract.recycle()
    }

    companion object {
        private const val TESSERACT_LANGUAGE = "mrz"
        private const val TESSERACT_WHITELIST = "ABCDEFGHIJKLMNOPQRSTUVWXYZ<1234567890"
    }
}
