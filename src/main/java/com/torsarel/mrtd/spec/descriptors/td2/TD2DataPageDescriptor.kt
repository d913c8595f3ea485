package com.torsarel.mrtd.spec.descriptors.td2

import com.torsarel.mrtd.spec.descriptors.DataPageDescriptor
import com.torsarel.mrtd.spec.sizes.MRTDSize

/**
 * Page size is 105 x 74 mm with a 2 mm margin; width is the longer side, matching the landscape
 * note.
 */
internal object TD2DataPageDescriptor : DataPageDescriptor {
    override val mrtdSize = MRTDSize.TD2

    // landscape orientation all values in mm
    override val pageHeight = 74f // mm

    override val pageWidth = 105f // mm

    override val pageMargin = 2f // mm
}
