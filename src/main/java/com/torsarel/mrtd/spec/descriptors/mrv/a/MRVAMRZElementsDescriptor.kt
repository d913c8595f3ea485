package com.torsarel.mrtd.spec.descriptors.mrv.a

import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor

/**
 * An interface containing MRZ data elements specific to MRVAs.
 */
interface MRVAMRZElementsDescriptor {
    /**
     * Descriptor for the Optional Data element.
     */
    val optionalDataDescriptor: DataElementDescriptor
}
