/*
 * Splits a flat character array into mrzLineCount lines of mrzLineLength each: 3 lines of 30 take
 * slices 0-29, 30-59 and 60-89.
 */
package com.torsarel.mrtd.core.utilities

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.model.MRZLine
import com.torsarel.mrtd.spec.sizes.MRTDSize

object MRZInputUtility {
  fun mrzFromInput(input: Array<Char?>, mrtdSize: MRTDSize): MRZ {
    val lines = mutableListOf<MRZLine>()

    for (index in 0 until mrtdSize.mrzLineCount) {
      val lineStartIndex = index * mrtdSize.mrzLineLength
      val lineEndIndex = (index + 1) * mrtdSize.mrzLineLength
      // Input shorter than count times length makes sliceArray throw, and any characters past that
      // are ignored.
      val lineChars = input.sliceArray(lineStartIndex until lineEndIndex)
      lines.add(MRZLine(lineChars))
    }

    return MRZ(lines)
  }
}
