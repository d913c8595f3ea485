package com.torsarel.mrtd.validation.validators.documents.mrv.b

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.utilities.DataElementValueExtractor
import com.torsarel.mrtd.spec.descriptors.mrv.b.MRVBMRZDescriptor
import com.torsarel.mrtd.validation.model.CharacterWhitelist
import com.torsarel.mrtd.validation.model.MRZDataElementValidationResult
import com.torsarel.mrtd.validation.utilities.DataElementWhitelistValidator
import com.torsarel.mrtd.validation.validators.MRZComponentValidator

/**
 * Data element validator for the document code element of MRV-B sized documents.
 *
 * The validator enforces:
 *
 * - The [MRVBMRZDescriptor.documentCodeDescriptor] extracted value is fully present.
 * - The extracted value's characters are all valid according to [CharacterWhitelist.MRZAllWhitelisted].
 * - The first character is a "V" for MRV-B sized documents.
 *
 * If any of the above requirements are not satisfied, the appropriate
 * [MRZDataElementValidationResult] is returned.
 *
 * @property primaryElementDescriptor The [MRVBMRZDescriptor.documentCodeDescriptor] descriptor for this validator.
 * @property allowedCharacters The character whitelist for this validator, comprised
 * solely of the [CharacterWhitelist.MRZAllWhitelisted] character set.
 * @property allowedFirstCharacters Allowed characters for the first character of the document code.
 */
class MRVBDocumentCodeValidator : MRZComponentValidator {
    override val primaryElementDescriptor = MRVBMRZDescriptor.documentCodeDescriptor

    override val allowedCharacters = listOf(
        CharacterWhitelist.MRZAllWhitelisted
    )

    /**
     * Matched case-sensitively, because contains is called with ignoreCase false, so a lowercase v
     * is rejected.
     */
    private val allowedFirstCharacters = "V"

    /**
     * Checks run in a fixed order and return at the first failure, so each call reports at most
     * one problem for the document code.
     */
    override fun validateComponentValue(mrz: MRZ): MRZDataElementValidationResult {
        val elementContents: String = try {
            DataElementValueExtractor.valueForElement(mrz, primaryElementDescriptor)
        } catch (ex: IllegalArgumentException) {
            // The extractor signals an incomplete value by throwing IllegalArgumentException,
            // which is turned into a ValueNotPresent result here. The descriptor's lineNumber is
            // zero-based, hence the + 1 in the message.
            return MRZDataElementValidationResult.ValueNotPresent(
                "Not enough data to validate component.",
                "The extracted value for the ${primaryElementDescriptor.elementDisplayName} data element was not complete, no validation could be performed.",
                "Ensure that characters are present in MRZ line ${primaryElementDescriptor.lineNumber + 1} " +
                        "at position ${primaryElementDescriptor.characterRange.first} to position ${primaryElementDescriptor.characterRange.last}.",
                primaryElementDescriptor
            )
        }

        // First, check if the contents of the element are all allowed
        DataElementWhitelistValidator.validateDataElement(primaryElementDescriptor, elementContents, allowedCharacters)?.let {
            // A non-null result is the whitelist failure. Returning it here means the
            // first-character check below only ever sees whitelisted characters.
            return it
        }

        // Ensure the first character is in the allowed characters
        if (!allowedFirstCharacters.contains(elementContents.first(), false)) {
            // Only the first character is constrained for MRV-B; unlike TD1, the second character
            // is not checked.
            return MRZDataElementValidationResult.InvalidValue(
                "Invalid document code.",
                "The first character of the document code must be $allowedFirstCharacters, the actual value was ${elementContents.first()}",
                "The first character of the document code on a MRV-B sized MRTD must be $allowedFirstCharacters.",
                primaryElementDescriptor
            )
        }

        return MRZDataElementValidationResult.ValidResult(primaryElementDescriptor)
    }
}
