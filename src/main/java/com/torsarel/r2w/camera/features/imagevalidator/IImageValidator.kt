/*
 * Suspending Bitmap check, plus, from its result, whether flow continues and which title/body
 * error applies.
 */
package com.torsarel.r2w.camera.features.imagevalidator

import android.graphics.Bitmap

interface IImageValidator {
    suspend fun validate(image: Bitmap): Boolean
    fun continuesOn(validationResult: Boolean): Boolean
    fun getErrorForResult(validationResult: Boolean): Pair<String, String>?
}
