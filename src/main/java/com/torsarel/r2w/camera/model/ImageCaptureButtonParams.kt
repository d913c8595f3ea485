/*
 * Holds four label strings, a background and a text colour, and a height that is 55 unless given,
 * for configuring an image-capture button.
 */
package com.torsarel.r2w.camera.model

import androidx.compose.ui.graphics.Color

data class ImageCaptureButtonParams(
    val take: String,
    val retake: String,
    val use: String,
    val ok: String,
    val backgroundColor: Color,
    val textColor: Color,
    val height: Int = 55
) {
    companion object {
        /**
         * Preset with English labels, gray background, white text and the default height of 55.
         */
        val DEFAULT = ImageCaptureButtonParams(
            "Capture",
            "Re-take",
            "Use",
            "Ok",
            Color.Gray,
            Color.White
        )
    }
}
