/*
 * Checks that an MRZ has the shape one MRTDSize demands: first the number of lines, then the count
 * of non-null characters in each line. It stops at the first mismatch and returns an InvalidResult
 * that gives the expected and actual counts.
 */
package com.torsarel.mrtd.validation.validators.common

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.spec.sizes.MRTDSize
import com.torsarel.mrtd.validation.model.MRZGeneralValidationResult

/**
 * MRZ validator for the MRTD Size.
 */
class MRZSizeValidator(
        val mrtdSize: MRTDSize
) {

    /**
     * Validates that the passed in [MRZ] conforms to the [MRTDSize] for this
     * validator.
     *
     * @param mrz The [MRZ] to validate.
     *
     * @return A [MRZGeneralValidationResult], indicating if the passed in [MRZ]
     * is valid or not.
     */
    fun validateMRZ(mrz: MRZ): MRZGeneralValidationResult {

        // Line count is checked first and returns at once, so a wrong count is reported even when
        // the line lengths are also wrong; e.g. with 2 lines expected and 3 present, no line
        // length is examined.
        if(!mrtdSize.mrzLineCount.equals(mrz.lines.size)) {
            return MRZGeneralValidationResult.InvalidResult(
                    shortReason = "Incorrect number of lines in MRZ.",
                    reason = "The MRZ was being validated as an ${mrtdSize.displayName} sized " +
                            "MRZ, that is expected to have ${mrtdSize.mrzLineCount} lines, however " +
                            "${mrz.lines.size} lines were present.",
                    advice = "The number of lines and other properties of the 3 possible MRTD " +
                            "sizes are defined in ICAO 9303 documents Part 4, 5 and 6."
            )
        }
        var lineNumber = 0

        mrz.lines.forEach {
            lineNumber += 1
            // Null entries are dropped before counting, so a line with unread positions fails as
            // too short; because forEach is inline, the return exits validateMRZ itself.
            if(!mrtdSize.mrzLineLength.equals(it.value.filterNotNull().size)) {
                return MRZGeneralValidationResult.InvalidResult(
                        shortReason = "Incorrect number of characters in MRZ line.",
                        reason = "The MRZ was being validated as an ${mrtdSize.displayName} sized " +
                                "MRZ, that is expected to have ${mrtdSize.mrzLineLength} characters in each line, " +
                                "however ${it.value.filterNotNull().size} characters were present in line number $lineNumber.",
                        advice = "The line length and other properties of the 3 possible MRTD " +
                                "sizes are defined in ICAO 9303 documents Part 4, 5 and 6."
                )
            }
        }

        return MRZGeneralValidationResult.ValidResult()
    }
}
