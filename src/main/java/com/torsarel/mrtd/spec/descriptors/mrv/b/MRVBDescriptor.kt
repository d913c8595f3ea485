/*
 * Pairs the MRVB zone descriptor with the MRVB data page descriptor, so callers reach both layouts
 * through one public object.
 */
package com.torsarel.mrtd.spec.descriptors.mrv.b

import com.torsarel.mrtd.spec.descriptors.DataPageDescriptor
import com.torsarel.mrtd.spec.descriptors.MRTDDescriptor
import com.torsarel.mrtd.spec.descriptors.MRZDescriptor

object MRVBDescriptor : MRTDDescriptor {

    override val mrzDescriptor: MRZDescriptor = MRVBMRZDescriptor

    override val dataPageDescriptor: DataPageDescriptor = MRVBDataPageDescriptor
}
