/*
 * Validates the sex data element by its characters alone. After extraction by descriptor the value
 * must pass MRZSexWhitelist, and no further meaning is checked.
 */
package com.torsarel.mrtd.validation.validators.elements

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.utilities.DataElementValueExtractor
import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor
import com.torsarel.mrtd.validation.model.CharacterWhitelist
import com.torsarel.mrtd.validation.model.MRZDataElementValidationResult
import com.torsarel.mrtd.validation.utilities.DataElementWhitelistValidator
import com.torsarel.mrtd.validation.validators.MRZComponentValidator

class SexValidator(override val primaryElementDescriptor: DataElementDescriptor): MRZComponentValidator {
    /**
     * The single whitelist is fixed by the class, so unlike the basic validator no caller can
     * widen the allowed characters.
     */
    private val _allowedCharacters = listOf(CharacterWhitelist.MRZSexWhitelist)

    override val allowedCharacters: List<CharacterWhitelist>
        get() = _allowedCharacters

    override fun validateComponentValue(mrz: MRZ): MRZDataElementValidationResult {
        val primaryElementValue: String =
            try {
                DataElementValueExtractor.valueForElement(mrz, primaryElementDescriptor)
            } catch (e: IllegalArgumentException) {
                return MRZDataElementValidationResult.ValueNotPresent(
                    shortReason = "Not enough data to validate component.",
                    reason = "The extracted value for the ${primaryElementDescriptor.elementDisplayName} data element was not complete, no validation could be performed.",
                    advice = "Ensure that characters are present in MRZ line ${primaryElementDescriptor.lineNumber+1} at position ${primaryElementDescriptor.characterRange.first} to position ${primaryElementDescriptor.characterRange.last}.",
                    elementDescriptor = primaryElementDescriptor
                )
            }

        // This whitelist result is the only content check, and null from it means the value is
        // accepted.
        DataElementWhitelistValidator.validateDataElement(primaryElementDescriptor, primaryElementValue, allowedCharacters)?.let {
            return it
        }

        // Returned whenever extraction succeeds and every character is in the sex whitelist.
        return MRZDataElementValidationResult.ValidResult(
            elementDescriptor = primaryElementDescriptor
        )
    }
}
