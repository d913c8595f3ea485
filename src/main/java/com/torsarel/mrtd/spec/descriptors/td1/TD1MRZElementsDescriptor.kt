/*
 * Declares the three MRZ elements TD1MRZDescriptor adds: two optional data fields and a composite
 * check digit.
 */
package com.torsarel.mrtd.spec.descriptors.td1

import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor

interface TD1MRZElementsDescriptor {
    val optionalData1Descriptor: DataElementDescriptor
    val optionalData2Descriptor: DataElementDescriptor
    val compositeCheckDigitDescriptor: DataElementDescriptor
}
