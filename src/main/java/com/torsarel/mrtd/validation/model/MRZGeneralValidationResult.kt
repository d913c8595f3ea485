/*
 * Outcome of a check on the whole MRZ, either valid or a failure with reasons.
 */
package com.torsarel.mrtd.validation.model

sealed class MRZGeneralValidationResult: ValidationResult {

    class ValidResult() : MRZGeneralValidationResult() {
        override val isValid = true
    }

    /**
     * Line, position and character default to null when a failure has no single location.
     */
    class InvalidResult(
        override val shortReason: String,
        override val reason: String,
        override val advice: String,
        val line: Int? = null,
        val position: Int? = null,
        val character: Char? = null
    ) : MRZGeneralValidationResult(), ValidationFailureResult {
        override var isValid: Boolean = false
            private set
    }

}
