package com.torsarel.mrtd.spec.descriptors.td3

import com.torsarel.mrtd.spec.descriptors.DataPageDescriptor
import com.torsarel.mrtd.spec.descriptors.MRTDDescriptor
import com.torsarel.mrtd.spec.descriptors.MRZDescriptor

/**
 * Specific [MRTDDescriptor] implementation for TD3 documents
 */
object TD3Descriptor : MRTDDescriptor {
    /**
     * The [TD3MRZDescriptor] singleton instance
     */
    override val mrzDescriptor: MRZDescriptor = TD3MRZDescriptor
    /**
     * The [TD3DataPageDescriptor] singleton instance
     */
    override val dataPageDescriptor: DataPageDescriptor = TD3DataPageDescriptor
}
