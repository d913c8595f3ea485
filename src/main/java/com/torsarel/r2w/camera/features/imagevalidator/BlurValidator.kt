/*
 * Passes an image only when ImageUtility converts it to 8-bit grayscale and does not find it
 * blurry; a null conversion fails validation.
 */
package com.torsarel.r2w.camera.features.imagevalidator

import android.graphics.Bitmap
import com.torsarel.r2w.camera.utils.ImageUtility

open class BlurValidator(
    override val errorTitle: String,
    override val errorBody: String
) : ErrorDisplayImageValidator {
    override suspend fun validate(image: Bitmap): Boolean =
        ImageUtility.convertTo8BitGrayscale(image, 16)
            ?.let { !ImageUtility.isBitmapBlurry(it) } == true
}
