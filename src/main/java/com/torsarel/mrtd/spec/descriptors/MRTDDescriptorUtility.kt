/*
 * Maps each MRTDSize value to the singleton descriptor for that size, so callers get a descriptor
 * from a size alone.
 */
package com.torsarel.mrtd.spec.descriptors

import com.torsarel.mrtd.spec.descriptors.mrv.a.MRVADescriptor
import com.torsarel.mrtd.spec.descriptors.mrv.b.MRVBDescriptor
import com.torsarel.mrtd.spec.descriptors.td1.TD1Descriptor
import com.torsarel.mrtd.spec.descriptors.td2.TD2Descriptor
import com.torsarel.mrtd.spec.descriptors.td3.TD3Descriptor
import com.torsarel.mrtd.spec.sizes.MRTDSize

object MRTDDescriptorUtility {
    /**
     * The when has no else branch, so it must cover every MRTDSize value, and a new value will not
     * compile until it gets a case here.
     */
    fun descriptorForSize(mrtdSize: MRTDSize): MRTDDescriptor = when (mrtdSize) {
        MRTDSize.TD1 -> TD1Descriptor
        MRTDSize.TD2 -> TD2Descriptor
        MRTDSize.TD3 -> TD3Descriptor
        MRTDSize.MRVA -> MRVADescriptor
        MRTDSize.MRVB -> MRVBDescriptor
    }
}
