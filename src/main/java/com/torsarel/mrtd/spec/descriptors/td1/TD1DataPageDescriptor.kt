/*
 * Gives the TD1 data page its size and margin; the height is smaller than the width, so the page
 * is landscape.
 */
package com.torsarel.mrtd.spec.descriptors.td1

import com.torsarel.mrtd.spec.descriptors.DataPageDescriptor
import com.torsarel.mrtd.spec.sizes.MRTDSize

object TD1DataPageDescriptor : DataPageDescriptor {
    override val mrtdSize = MRTDSize.TD1
    override val pageHeight = 53.98f
    override val pageWidth = 85.6f
    override val pageMargin = 2.0f
}
