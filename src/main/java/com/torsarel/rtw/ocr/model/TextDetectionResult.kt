/*
 * Holds the list of text areas found in one detection, possibly empty.
 */
package com.torsarel.rtw.ocr.model

data class TextDetectionResult (val areasDetected: List<DetectedTextArea>)
