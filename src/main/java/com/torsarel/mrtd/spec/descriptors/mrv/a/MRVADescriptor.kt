/*
 * Combines the MRVA MRZ layout and the MRVA data page into the descriptor that
 * MRTDDescriptorUtility returns for MRTDSize.MRVA.
 */
package com.torsarel.mrtd.spec.descriptors.mrv.a

import com.torsarel.mrtd.spec.descriptors.DataPageDescriptor
import com.torsarel.mrtd.spec.descriptors.MRTDDescriptor
import com.torsarel.mrtd.spec.descriptors.MRZDescriptor

object MRVADescriptor : MRTDDescriptor {
    override val mrzDescriptor: MRZDescriptor = MRVAMRZDescriptor
    override val dataPageDescriptor: DataPageDescriptor = MRVADataPageDescriptor
}
