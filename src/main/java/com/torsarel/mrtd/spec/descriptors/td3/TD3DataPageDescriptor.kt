package com.torsarel.mrtd.spec.descriptors.td3

import com.torsarel.mrtd.spec.descriptors.DataPageDescriptor
import com.torsarel.mrtd.spec.sizes.MRTDSize

/**
 * This object describes data page sizes, margins and other relevant attributes of the Data Page of a TD3 document
 */
object TD3DataPageDescriptor : DataPageDescriptor {
    /**
     * Always equals MRTDSize.TD3
     */
    override val mrtdSize: MRTDSize = MRTDSize.TD3
    /**
     * Height of a TD3 data page in mm
     */
    override val pageHeight: Float = 88f
    /**
     * Width of a TD3 data page in mm
     */
    override val pageWidth: Float = 125f
    /**
     * Margins of a TD3 data page in mm
     */
    override val pageMargin: Float = 2f
}
