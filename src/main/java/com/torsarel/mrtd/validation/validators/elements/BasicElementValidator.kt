/*
 * Checks one MRZ data element only for its content. The value is extracted by its descriptor and
 * then tested against the whitelists the caller supplies, and the first step that fails decides
 * the result.
 */
package com.torsarel.mrtd.validation.validators.elements

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.utilities.DataElementValueExtractor
import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor
import com.torsarel.mrtd.validation.model.CharacterWhitelist
import com.torsarel.mrtd.validation.model.MRZDataElementValidationResult
import com.torsarel.mrtd.validation.utilities.DataElementWhitelistValidator
import com.torsarel.mrtd.validation.validators.MRZComponentValidator

class BasicElementValidator(
    override val primaryElementDescriptor: DataElementDescriptor,
    override val allowedCharacters: List<CharacterWhitelist>
): MRZComponentValidator {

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

        // A non-null whitelist result is already the failure report and is returned as it is,
        // while null means every character passed.
        DataElementWhitelistValidator.validateDataElement(primaryElementDescriptor, primaryElementValue, allowedCharacters)?.let {
            return it
        }

        // Reached only when extraction and the whitelist check have both succeeded.
        return MRZDataElementValidationResult.ValidResult(
            elementDescriptor = primaryElementDescriptor
        )
    }
}
