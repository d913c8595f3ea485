/*
 * Reads a data element's characters from an MRZ by picking the line at the descriptor's line
 * number and slicing it by the descriptor's inclusive character range. charactersForElement keeps
 * empty (null) positions, while valueForElement needs every position filled and joins them into a
 * string.
 */
package com.torsarel.mrtd.core.utilities

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.model.MRZLine
import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor
import kotlin.ranges.IntRange

object DataElementValueExtractor {
  fun charactersForElement(mrz: MRZ, dataElement: DataElementDescriptor): List<Char?> {
    val line = mrzLine(mrz, dataElement)
    return charactersFromRange(line.value.toList(), dataElement.characterRange)
  }

  fun valueForElement(mrz: MRZ, dataElement: DataElementDescriptor): String {
    val line = mrzLine(mrz, dataElement)
    return stringFromRange(line.value.toList(), dataElement.characterRange)
  }

  private fun mrzLine(mrz: MRZ, dataElement: DataElementDescriptor): MRZLine {
    // The line number is used directly as a zero-based index into lines.
    return mrz.lines[dataElement.lineNumber]
  }

  private fun charactersFromRange(value: List<Char?>, validationRange: IntRange): List<Char?> {
    // Only the upper end is checked, so a range of 5..9 needs at least 10 characters.
    if (validationRange.last + 1 > value.size) {
      throw IllegalArgumentException("Cannot extract characters from range, range is outside of bounds.")
    }
    return value.subList(validationRange.first, validationRange.last + 1)
  }

  private fun stringFromRange(value: List<Char?>, validationRange: IntRange): String {
    if (validationRange.last + 1 > value.size) {
      throw IllegalArgumentException("Cannot extract string from range, range is outside of bounds.")
    }
    val list = value.subList(validationRange.first, validationRange.last + 1)
    // Any null in the slice makes the counts differ: two nulls in 0..4 leave 3 of 5 characters.
    if (list.filterNotNull().size != validationRange.count()) {
      throw IllegalArgumentException("Cannot extract string from range, characters missing.")
    }
    return list.joinToString("")
  }
}
