/*
 * Holds one element's type, display name, line, character range and specification references; as a
 * data class, instances compare by value.
 */
package com.torsarel.mrtd.spec.descriptors

import com.torsarel.mrtd.spec.elements.DataElementTypes
import com.torsarel.mrtd.spec.reference.SpecificationReference

data class DataElementDescriptor(
    val dataElementType: DataElementTypes,
    val elementDisplayName: String,
    val lineNumber: Int,
    val characterRange: IntRange,
    val specifications: List<SpecificationReference>,
    val specificationNotes: List<SpecificationReference>,
    val suggestedValues: List<String> = listOf()
)
