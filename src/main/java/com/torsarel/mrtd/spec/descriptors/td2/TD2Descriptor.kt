/*
 * Pairs the TD2 machine readable zone layout with the TD2 data page dimensions to form one
 * MRTDDescriptor.
 */
package com.torsarel.mrtd.spec.descriptors.td2

import com.torsarel.mrtd.spec.descriptors.DataPageDescriptor
import com.torsarel.mrtd.spec.descriptors.MRTDDescriptor
import com.torsarel.mrtd.spec.descriptors.MRZDescriptor

object TD2Descriptor : MRTDDescriptor {
    override val mrzDescriptor: MRZDescriptor = TD2MRZDescriptor
    override val dataPageDescriptor: DataPageDescriptor = TD2DataPageDescriptor
}
