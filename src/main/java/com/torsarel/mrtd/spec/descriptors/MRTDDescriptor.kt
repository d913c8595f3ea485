/*
 * Pairs an MRZ layout descriptor with a data page descriptor.
 */
package com.torsarel.mrtd.spec.descriptors

interface MRTDDescriptor {
    val mrzDescriptor: MRZDescriptor
    val dataPageDescriptor: DataPageDescriptor
}
