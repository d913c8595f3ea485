/*
 * Accepts a bitmap only if text is read from it and every StringContains check passes on that
 * text.
 */
package com.torsarel.r2w.camera.features.imagevalidator

import android.graphics.Bitmap
import com.torsarel.r2w.camera.extensions.logger
import com.torsarel.r2w.camera.utils.text

class TextValidator(override val errorTitle: String, override val errorBody: String, vararg val contains: StringContains) :
    ErrorDisplayImageValidator {

    override suspend fun validate(image: Bitmap): Boolean {
        // An image with no readable text fails at once.
        val text = image.text()
            ?: return false

        logger().info("Text is '$text'")

        var valid = true
        // Stops at the first failing check; with no checks the image passes.
        for (contains in contains) {
            if (!contains.validate(text)) { valid = false; break }
        }

        return valid
    }
}
