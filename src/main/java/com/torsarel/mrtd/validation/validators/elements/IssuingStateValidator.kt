/*
 * Validates an issuing state code. The value is extracted by its descriptor, limited to alpha and
 * special MRZ characters, and then looked up as a code, where a null lookup means an unknown
 * state. Unlike the validators that take whitelists as constructor arguments, this class fixes its
 * own character rules.
 */
package com.torsarel.mrtd.validation.validators.elements

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.utilities.DataElementValueExtractor
import com.torsarel.mrtd.core.utilities.locales.IssuingStateUtility
import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor
import com.torsarel.mrtd.validation.model.CharacterWhitelist
import com.torsarel.mrtd.validation.model.MRZDataElementValidationResult
import com.torsarel.mrtd.validation.utilities.DataElementWhitelistValidator
import com.torsarel.mrtd.validation.validators.MRZComponentValidator

class IssuingStateValidator(
    override val primaryElementDescriptor: DataElementDescriptor
    ): MRZComponentValidator {
    /**
     * Built once per instance and returned by the getter on every access, so callers reading
     * allowedCharacters see the same list that validation uses.
     */
    private val _allowedCharacters = listOf(CharacterWhitelist.MRZAlphaWhitelist, CharacterWhitelist.MRZSpecialWhitelist)

    override val allowedCharacters: List<CharacterWhitelist>
        get() = _allowedCharacters

    override fun validateComponentValue(mrz: MRZ): MRZDataElementValidationResult {
        val primaryElementValue: String =
            try {
                DataElementValueExtractor.valueForElement(mrz, primaryElementDescriptor)
            } catch (e: IllegalArgumentException) {
                // A value that cannot be extracted is reported as ValueNotPresent, and the advice
                // gives the line as lineNumber + 1.
                return MRZDataElementValidationResult.ValueNotPresent(
                    shortReason = "Not enough data to validate component.",
                    reason = "The extracted value for the ${primaryElementDescriptor.elementDisplayName} data element was not complete, no validation could be performed.",
                    advice = "Ensure that characters are present in MRZ line ${primaryElementDescriptor.lineNumber+1} at position ${primaryElementDescriptor.characterRange.first} to position ${primaryElementDescriptor.characterRange.last}.",
                    elementDescriptor = primaryElementDescriptor
                )
            }

        // The whitelist runs before the lookup, so only strings made of the permitted characters
        // are ever looked up as codes.
        DataElementWhitelistValidator.validateDataElement(primaryElementDescriptor, primaryElementValue, allowedCharacters)?.let {
            return it
        }

        // The extracted string goes to the lookup unchanged and is repeated in the reason, so a
        // rejected code appears exactly as read in the message.
        if (IssuingStateUtility.stateForCode(primaryElementValue) == null) {
            return MRZDataElementValidationResult.InvalidValue(
                shortReason = "Invalid issuing state.",
                reason = "Issuing state could not be found for code: $primaryElementValue",
                advice = "Possible values that can be used for this data element are the alpha-3 codes defined by the current version of the ISO 3166 standard, along with a number of additions and extensions which can be found in ICAO 9303 Part 3.",
                elementDescriptor = primaryElementDescriptor
            )
        }

        // Returned only after the code passed the whitelist and resolved to a state.
        return MRZDataElementValidationResult.ValidResult(
            elementDescriptor = primaryElementDescriptor
        )
    }
}
