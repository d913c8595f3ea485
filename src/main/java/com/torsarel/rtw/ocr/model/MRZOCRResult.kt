/*
 * Wraps a single OCR result as its extracted text string.
 */
package com.torsarel.rtw.ocr.model

data class MRZOCRResult (val extractedText: String)
