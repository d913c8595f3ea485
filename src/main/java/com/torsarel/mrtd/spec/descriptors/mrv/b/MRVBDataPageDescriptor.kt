/*
 * Supplies fixed page height 74, width 105 and margin 2 for the MRVB size, visible only within
 * this module.
 */
package com.torsarel.mrtd.spec.descriptors.mrv.b

import com.torsarel.mrtd.spec.descriptors.DataPageDescriptor
import com.torsarel.mrtd.spec.sizes.MRTDSize

internal object MRVBDataPageDescriptor : DataPageDescriptor {

    override val mrtdSize: MRTDSize = MRTDSize.MRVB

    override val pageHeight: Float = 74.0f

    override val pageWidth: Float = 105.0f

    override val pageMargin: Float = 2.0f
}
