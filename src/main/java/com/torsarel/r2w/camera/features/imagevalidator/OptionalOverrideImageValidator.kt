/*
 * Inverts continuation: flow continues only when validation fails, and no error is ever reported.
 */
package com.torsarel.r2w.camera.features.imagevalidator

interface OptionalOverrideImageValidator : IImageValidator {
    override fun continuesOn(validationResult: Boolean): Boolean = !validationResult
    override fun getErrorForResult(validationResult: Boolean): Pair<String, String>? = null
}
