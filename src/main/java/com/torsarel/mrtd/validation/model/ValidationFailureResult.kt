/*
 * Text describing a failed check: a short reason, full reason and advice.
 */
package com.torsarel.mrtd.validation.model

interface ValidationFailureResult {
    val shortReason: String
    val reason: String
    val advice: String
}
