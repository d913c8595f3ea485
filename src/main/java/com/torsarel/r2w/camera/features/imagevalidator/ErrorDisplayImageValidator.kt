/*
 * Validators of this kind continue only on success, and a failure yields the errorTitle and
 * errorBody pair for display.
 */
package com.torsarel.r2w.camera.features.imagevalidator

interface ErrorDisplayImageValidator : IImageValidator {
    val errorTitle: String
    val errorBody: String
    override fun continuesOn(validationResult: Boolean): Boolean = validationResult
    override fun getErrorForResult(validationResult: Boolean): Pair<String, String>? =
        if (!validationResult) errorTitle to errorBody else null
}
