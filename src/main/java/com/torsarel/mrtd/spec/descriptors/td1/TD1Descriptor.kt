/*
 * Groups the two TD1 parts under one descriptor: the MRZ layout from TD1MRZDescriptor and the page
 * dimensions from TD1DataPageDescriptor.
 */
package com.torsarel.mrtd.spec.descriptors.td1

import com.torsarel.mrtd.spec.descriptors.DataPageDescriptor
import com.torsarel.mrtd.spec.descriptors.MRTDDescriptor
import com.torsarel.mrtd.spec.descriptors.MRZDescriptor

object TD1Descriptor : MRTDDescriptor {
    override val mrzDescriptor: MRZDescriptor = TD1MRZDescriptor
    override val dataPageDescriptor: DataPageDescriptor = TD1DataPageDescriptor
}
