package com.torsarel.mrtd.spec.descriptors.td2

import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor

/**
 * Sealed, so only code in this package and module can implement it; TD2MRZDescriptor does.
 */
internal sealed interface TD2MRZElementsDescriptor {
    /**
     * Data element descriptor for Optional Data
     */
    val optionalDataDescriptor: DataElementDescriptor

    /**
     * Data element descriptor for Composite Check Digit
     */
    val compositeCheckDigitDescriptor: DataElementDescriptor
}
