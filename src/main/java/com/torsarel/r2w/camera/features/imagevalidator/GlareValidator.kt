/*
 * Passes an image only when ImageUtility converts it to 8-bit grayscale and finds no glare; a null
 * conversion counts as failure.
 */
package com.torsarel.r2w.camera.features.imagevalidator

import android.graphics.Bitmap
import com.torsarel.r2w.camera.utils.ImageUtility

open class GlareValidator(
    override val errorTitle: String,
    override val errorBody: String
) : ErrorDisplayImageValidator {
    override suspend fun validate(image: Bitmap): Boolean =
        ImageUtility.convertTo8BitGrayscale(image, 32)
            ?.let { !ImageUtility.imageHasGlare(it) } == true
}
