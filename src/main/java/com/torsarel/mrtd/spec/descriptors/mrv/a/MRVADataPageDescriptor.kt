/*
 * Gives fixed page width, height and margin for the MRVA size as a singleton.
 */
package com.torsarel.mrtd.spec.descriptors.mrv.a

import com.torsarel.mrtd.spec.descriptors.DataPageDescriptor
import com.torsarel.mrtd.spec.sizes.MRTDSize

object MRVADataPageDescriptor: DataPageDescriptor {
    /**
     * A custom getter with no backing field that always returns MRTDSize.MRVA.
     */
    override val mrtdSize: MRTDSize
        get() = MRTDSize.MRVA
    override val pageWidth: Float = 120f
    override val pageHeight: Float = 80f
    override val pageMargin: Float = 2f
}
