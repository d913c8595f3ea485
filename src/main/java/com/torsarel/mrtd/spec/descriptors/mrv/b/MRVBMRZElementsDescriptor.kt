/*
 * Declares optionalDataDescriptor as a module-internal contract that MRVBMRZDescriptor implements.
 */
package com.torsarel.mrtd.spec.descriptors.mrv.b

import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor

internal interface MRVBMRZElementsDescriptor {

    val optionalDataDescriptor: DataElementDescriptor
}
