package com.torsarel.mrtd.validation.validators.common

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.validation.model.CharacterWhitelist
import com.torsarel.mrtd.validation.model.MRZGeneralValidationResult
import com.torsarel.mrtd.validation.utilities.WhitelistValidator

/**
 * A validator that checks that only whitelisted characters
 * are present in the [MRZ].
 */
class MRZWhitelistedCharacterValidator {

    /**
     * Validates that the whole [MRZ] contains only whitelisted MRZ characters,
     * as defined in the ICAO 9303 specification Part 3.
     *
     * @param mrz The [MRZ] to validate.
     *
     * @return A [MRZGeneralValidationResult], a [MRZGeneralValidationResult.ValidResult]
     * indicates that only whitelisted characters are present in the [MRZ],
     * a [MRZGeneralValidationResult.InvalidResult] indicates that one or more non-allowed
     * characters are present in the [MRZ].
     * */
    fun validateMRZ(mrz: MRZ): MRZGeneralValidationResult {
        // This index is incremented after the check, unlike in the size validator, so the first
        // line is reported as line 0 in both lineNumber and the message.
        var lineNumber = 0

        // Each line is checked as one string against the full MRZ whitelist. The first line
        // holding a disallowed character ends the scan, so later lines go unreported.
        mrz.lines.forEach { mrzLine ->
            val validationResult = WhitelistValidator.validate(
                    value = mrzLine.stringValue(),
                    whitelists = listOf(
                            CharacterWhitelist.MRZAllWhitelisted
                    )
            )

            // The position and offending character are passed through unchanged from the whitelist
            // result.
            if(validationResult is WhitelistValidator.WhiteListResult.InvalidResult) {

                //One or more invalid characters identified in the MRZ.
                return MRZGeneralValidationResult.InvalidResult(
                        shortReason = "Invalid character present in MRZ.",
                        reason = validationMessage(validationResult, lineNumber),
                        advice = "Only characters defined in section 4.4 of ICAO 9303 Part 3 are " +
                                "allowed in the MRZ.",
                        line = lineNumber,
                        position = validationResult.position,
                        character = validationResult.offendingCharacter
                )
            }
            lineNumber += 1
        }

        // This is also returned for an MRZ with no lines, since the loop then never runs.
        return MRZGeneralValidationResult.ValidResult()
    }

    /**
     * Builds the technical message for an illegal character, naming the character, its line and its position.
     */
    private fun validationMessage(invalidResult: WhitelistValidator.WhiteListResult.InvalidResult, lineIndex: Int): String {
        val offendingCharacter = invalidResult.offendingCharacter
        val position = invalidResult.position
        return "Illegal character found in MRZ. ( Character: $offendingCharacter" +
                " Line: $lineIndex Position: $position )"
    }
}
