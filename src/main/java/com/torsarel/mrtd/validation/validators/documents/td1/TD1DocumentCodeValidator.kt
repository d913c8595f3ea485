package com.torsarel.mrtd.validation.validators.documents.td1

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.utilities.DataElementValueExtractor
import com.torsarel.mrtd.spec.descriptors.td1.TD1MRZDescriptor
import com.torsarel.mrtd.validation.model.CharacterWhitelist
import com.torsarel.mrtd.validation.model.MRZDataElementValidationResult
import com.torsarel.mrtd.validation.utilities.DataElementWhitelistValidator
import com.torsarel.mrtd.validation.validators.MRZComponentValidator

/**
 * Data element validator for the document code element of TD1 sized documents.
 *
 * The validator enforces:
 *
 * - The [TD1MRZDescriptor.documentCodeDescriptor] extracted value is fully present.
 * - The extracted value's characters are all valid according to [CharacterWhitelist.MRZAllWhitelisted].
 * - The first character is a "A", or "C", or "I" for TD1 sized documents.
 * - The second character is not a "V", as specified in ICAO 9303 Part 5.
 *
 * If any of the above requirements are not satisfied, the appropriate
 * [MRZDataElementValidationResult] is returned.
 *
 * @property primaryElementDescriptor The [TD1MRZDescriptor.documentCodeDescriptor] descriptor for this validator.
 * @property allowedCharacters The character whitelist for this validator, comprised
 * solely of the [CharacterWhitelist.MRZAllWhitelisted] character set.
 * @property allowedFirstCharacters Allowed characters for the first character of the document code.
 */
class TD1DocumentCodeValidator : MRZComponentValidator {
    override val primaryElementDescriptor = TD1MRZDescriptor.documentCodeDescriptor

    override val allowedCharacters = listOf(
        CharacterWhitelist.MRZAllWhitelisted
    )

    /**
     * Matched case-sensitively, because contains is called with ignoreCase false. For example, "I"
     * passes but "i" is rejected.
     */
    private val allowedFirstCharacters = "ACI"

    /**
     * Checks run in a fixed order and return at the first failure: presence, then whitelist, then
     * first character, then second character. At most one problem is reported per call.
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
            // A non-null result is the whitelist failure. Returning it here means the character
            // checks below only ever see whitelisted characters.
            return it
        }

        // Ensure the first character is in the allowed characters
        if (!allowedFirstCharacters.contains(elementContents.first(), false)) {
            return MRZDataElementValidationResult.InvalidValue(
                "Invalid document code.",
                "The first character of the document code must be A, C or I, the actual value was ${elementContents.first()}",
                "The first character of the document code on a TD1 sized MRTD must be A, C or I. This is specified " +
                        "in section 4.2.2, Note K, of ICAO 9303 Part 5.",
                primaryElementDescriptor
            )
        }

        // Secondly, if there is a second character present, ensure it is not a "V"
        if (elementContents.last() == 'V') {
            return MRZDataElementValidationResult.InvalidValue(
                "Invalid document code.",
                "The second character of the document code cannot be V",
                "The second character of the document code cannot be V. This is specified " +
                        "in section 4.2.2, Note K, of ICAO 9303 Part 5.",
                primaryElementDescriptor
            )
        }

        return MRZDataElementValidationResult.ValidResult(primaryElementDescriptor)
    }
}
