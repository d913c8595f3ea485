/*
 * Converts an MRZ sex character to Sex, taking M or F in either case and the filler '<' as
 * unspecified, and throwing IllegalArgumentException for any other character.
 */
package com.torsarel.mrtd.core.utilities

import com.torsarel.mrtd.spec.elements.Sex

object MRZSexUtility {
  fun sexFromChar(sexChar: Char): Sex {
    return when {
      sexChar.equals('M', ignoreCase = true) -> Sex.MALE
      sexChar.equals('F', ignoreCase = true) -> Sex.FEMALE
      sexChar.equals('<', ignoreCase = true) -> Sex.UNSPECIFIED
      else -> throw java.lang.IllegalArgumentException("Could not find sex with value: $sexChar")
    }
  }
}
