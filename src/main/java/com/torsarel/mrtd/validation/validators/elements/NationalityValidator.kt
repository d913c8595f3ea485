/*
 * Checks a nationality code in three stages and stops at the first failure. The value is extracted
 * by its descriptor, then checked against a fixed alpha-plus-special whitelist, and then looked up
 * in NationalityUtility, where a null answer marks the code as unknown. It has the same structure
 * as the issuing state check, but it uses a different lookup and different messages.
 */
package com.torsarel.mrtd.validation.validators.elements

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.utilities.DataElementValueExtractor
import com.torsarel.mrtd.core.utilities.locales.NationalityUtility
import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor
import com.torsarel.mrtd.validation.model.CharacterWhitelist
import com.torsarel.mrtd.validation.model.MRZDataElementValidationResult
import com.torsarel.mrtd.validation.utilities.DataElementWhitelistValidator
import com.torsarel.mrtd.validation.validators.MRZComponentValidator

class NationalityValidator(override val primaryElementDescriptor: DataElementDescriptor): MRZComponentValidator {
    /**
     * Fixed when the instance is created instead of being passed in, so every instance enforces
     * the same character classes.
     */
    private val _allowedCharacters = listOf(CharacterWhitelist.MRZAlphaWhitelist, CharacterWhitelist.MRZSpecialWhitelist)

    override val allowedCharacters: List<CharacterWhitelist>
        get() = _allowedCharacters

    override fun validateComponentValue(mrz: MRZ): MRZDataElementValidationResult {
        val primaryElementValue: String =
            try {
                DataElementValueExtractor.valueForElement(mrz, primaryElementDescriptor)
            } catch (e: IllegalArgumentException) {
                // An extraction failure is reported before any character or code check, with
                // lineNumber + 1 printed as the MRZ line.
                return MRZDataElementValidationResult.ValueNotPresent(
                    shortReason = "Not enough data to validate component.",
                    reason = "The extracted value for the ${primaryElementDescriptor.elementDisplayName} data element was not complete, no validation could be performed.",
                    advice = "Ensure that characters are present in MRZ line ${primaryElementDescriptor.lineNumber+1} at position ${primaryElementDescriptor.characterRange.first} to position ${primaryElementDescriptor.characterRange.last}.",
                    elementDescriptor = primaryElementDescriptor
                )
            }

        // A non-null whitelist result is already a complete failure report and is returned
        // unchanged.
        DataElementWhitelistValidator.validateDataElement(primaryElementDescriptor, primaryElementValue, allowedCharacters)?.let {
            return it
        }

        // The lookup receives the raw extracted string, and a null result gives an InvalidValue
        // whose reason quotes that string.
        if (NationalityUtility.nationalityForCode(primaryElementValue) == null) {
            return MRZDataElementValidationResult.InvalidValue(
                shortReason = "Invalid nationality.",
                reason = "Nationality could not be found for code: $primaryElementValue",
                advice = "Possible values that can be used for this data element are the alpha-3 codes defined by the current version of the ISO 3166 standard, along with a number of additions and extensions which can be found in ICAO 9303 Part 3.",
                elementDescriptor = primaryElementDescriptor
            )
        }

        // Reached only after the code passed the whitelist and resolved to a nationality.
        return MRZDataElementValidationResult.ValidResult(
            elementDescriptor = primaryElementDescriptor
        )
    }
}
