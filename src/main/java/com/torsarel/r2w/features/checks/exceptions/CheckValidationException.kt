/*
 * Unchecked exception carrying a caller-supplied message for failed check validation.
 */
package com.torsarel.r2w.features.checks.exceptions

class CheckValidationException(errorMessage: String) : RuntimeException(errorMessage)
