/*
 * Unchecked exception for a failed MRZ validation, exposing the given message through an
 * overridden property.
 */
package com.torsarel.r2w.features.mrz.exceptions

class MRZValidationException(override val message: String?) : RuntimeException()
