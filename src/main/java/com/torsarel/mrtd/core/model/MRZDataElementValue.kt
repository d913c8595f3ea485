package com.torsarel.mrtd.core.model

import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor

/**
 * An MRZ data element value.
 *
 * @param T the type of the shown value.
 * @param value the value object.
 * @param displayValue optional displayed value if other than as-a-string representation of the value object itself.
 * @param descriptor the descriptor for this element.
 */
data class MRZDataElementValue<T>(val value: T, val displayValue: String?, val descriptor: DataElementDescriptor) {
}
