/*
 * Declares the element descriptors an MRZ layout must supply, one per field and check digit, plus
 * an ordered list of elements.
 */
package com.torsarel.mrtd.spec.descriptors

import com.torsarel.mrtd.spec.sizes.MRTDSize

interface MRZDescriptor {
    val mrtdSize: MRTDSize
    val documentCodeDescriptor: DataElementDescriptor
    val issuingStateDescriptor: DataElementDescriptor
    val nameDescriptor: DataElementDescriptor
    val documentNumberDescriptor: DataElementDescriptor
    val docNumberCheckDigitDescriptor: DataElementDescriptor
    val nationalityDescriptor: DataElementDescriptor
    val dateOfBirthDescriptor: DataElementDescriptor
    val dobCheckDigitDescriptor: DataElementDescriptor
    val sexDescriptor: DataElementDescriptor
    val dateOfExpiryDescriptor: DataElementDescriptor
    val dateOfExpCheckDigitDescriptor: DataElementDescriptor

    /**
     * Implementations choose which descriptors appear here and in what order; the interface does
     * not tie this list to the properties above.
     */
    val orderedElements: List<DataElementDescriptor>
}
