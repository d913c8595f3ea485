/*
 * Computes an MRZ check digit by mapping each character to a number, weighting it by the repeating
 * 7, 3, 1 pattern and keeping the running sum modulo 10.
 */
package com.torsarel.mrtd.core.utilities

object CheckDigitUtility {
  private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
  // Repeating weight pattern applied to each character position
  private var weights = intArrayOf(7, 3, 1)

  fun checkDigitForString(value: String): Char {
    var result = 0

    for ((index, char) in value.withIndex()) {
      val charValue = numberForChar(char)
      // Reducing at each step gives the same final remainder: "AB" gives 10*7 + 11*3 = 103, so the
      // digit is 3.
      result = (result + (charValue * weights[index % 3])) % 10
    }

    return result.toString().single()
  }

  // Digits map to themselves, '<' to 0 and letters A-Z to 10-35
  @Throws(NumberFormatException::class)
  private fun numberForChar(c: Char): Int {
    return when {
      c.isDigit() -> {
        c.digitToInt()
      }
      c == '<' -> {
        0
      }
      c.isLetter() -> {
        ALPHABET.indexOf(c.uppercaseChar()) + 10
      }
      else -> {
        throw NumberFormatException("Could not decode MRZ character: $c")
      }
    }
  }
}
