/*
 * Finds the data element descriptor that covers a position counted across all MRZ lines, by
 * splitting that position into a line number and a column using the document size's line length.
 */
package com.torsarel.mrtd.core.utilities

import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor
import com.torsarel.mrtd.spec.descriptors.MRZDescriptor
import com.torsarel.mrtd.spec.sizes.MRTDSize

object DataElementUtility {
  fun dataElementDescriptorForPosition(absolutePosition: Int, mrzDescriptor: MRZDescriptor): DataElementDescriptor {
    val lineNumber = lineForPosition(absolutePosition, mrzDescriptor.mrtdSize)
    val position = positionInLine(absolutePosition, mrzDescriptor.mrtdSize)

    // The first matching element in orderedElements wins, and a position that no element covers
    // throws RuntimeException.
    val elementDescriptor = mrzDescriptor.orderedElements.find {
      it.lineNumber == lineNumber && it.characterRange.contains(position)
    }

    return elementDescriptor ?: throw RuntimeException("Could not find data element.")
  }

  private fun lineForPosition(absolutePosition: Int, mrtdSize: MRTDSize): Int {
    return absolutePosition / mrtdSize.mrzLineLength
  }

  private fun positionInLine(absolutePosition: Int, mrtdSize: MRTDSize): Int {
    return absolutePosition % mrtdSize.mrzLineLength
  }
}
