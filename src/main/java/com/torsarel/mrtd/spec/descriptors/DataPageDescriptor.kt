/*
 * Describes a document's data page by size, dimensions and margin.
 */
package com.torsarel.mrtd.spec.descriptors

import com.torsarel.mrtd.spec.sizes.MRTDSize

interface DataPageDescriptor {
    val mrtdSize: MRTDSize
    val pageWidth: Float
    val pageHeight: Float
    val pageMargin: Float
}
