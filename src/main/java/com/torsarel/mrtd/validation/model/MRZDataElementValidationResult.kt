/*
 * Outcome of validating one data element, always carrying the element's descriptor so results can
 * be matched to fields. The two failure kinds add reasons and advice, and differ only in whether
 * the value was wrong or absent.
 */
package com.torsarel.mrtd.validation.model

import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor

sealed class MRZDataElementValidationResult: ValidationResult {

    abstract val elementDescriptor: DataElementDescriptor

    class ValidResult(override val elementDescriptor: DataElementDescriptor) : MRZDataElementValidationResult() {
        override val isValid = true
    }

    class InvalidValue(
        override val shortReason: String,
        override val reason: String,
        override val advice: String,
        override val elementDescriptor: DataElementDescriptor
    ) : MRZDataElementValidationResult(), ValidationFailureResult {
        /**
         * Fixed at false; the private setter stops callers from changing it.
         */
        override var isValid: Boolean = false
            private set
    }

    class ValueNotPresent(
        override val shortReason: String,
        override val reason: String,
        override val advice: String,
        override val elementDescriptor: DataElementDescriptor,
    ) : MRZDataElementValidationResult(), ValidationFailureResult {
        override var isValid: Boolean = false
            private set
    }

}
