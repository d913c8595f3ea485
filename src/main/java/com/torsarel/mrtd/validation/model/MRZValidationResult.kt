/*
 * Holds general and element results together; getInvalidResults keeps only failures, general ones
 * first, and is empty when everything passed.
 */
package com.torsarel.mrtd.validation.model

data class MRZValidationResult(
    val generalResults: List<MRZGeneralValidationResult>,
    val dataElementResults: List<MRZDataElementValidationResult>
) {

    fun getInvalidResults(): List<ValidationFailureResult> {
        return (generalResults + dataElementResults).filterIsInstance<ValidationFailureResult>()
    }

}
