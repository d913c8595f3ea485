/*
 * Pass or fail flag shared by every validation result type.
 */
package com.torsarel.mrtd.validation.model

interface ValidationResult {
    val isValid: Boolean
}
