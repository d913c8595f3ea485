/*
 * Checks the document code of a TD2 machine-readable zone and returns the first failing result, or
 * a valid result. The value is extracted with the TD2 document-code descriptor and screened
 * against the whitelist. Only then is it tested against the first-character and last-character
 * rules.
 */
package com.torsarel.mrtd.validation.validators.documents.td2

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.utilities.DataElementValueExtractor
import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor
import com.torsarel.mrtd.spec.descriptors.td2.TD2MRZDescriptor
import com.torsarel.mrtd.validation.model.CharacterWhitelist
import com.torsarel.mrtd.validation.model.MRZDataElementValidationResult
import com.torsarel.mrtd.validation.utilities.DataElementWhitelistValidator
import com.torsarel.mrtd.validation.validators.MRZComponentValidator

/**
 * Validates that the document code is valid per section 4.2.2, note K of ICAO 9303 part 6.
 */
class TD2DocumentCodeValidator: MRZComponentValidator {

    override val primaryElementDescriptor: DataElementDescriptor = TD2MRZDescriptor.documentCodeDescriptor
    override val allowedCharacters: List<CharacterWhitelist> = listOf(CharacterWhitelist.MRZAllWhitelisted)

    /**
     * Returns at the first failing step. For example, "AC" passes the whitelist and
     * first-character steps but fails the A-with-C rule. "IV" stops at the V rule before the
     * A-with-C rule is reached.
     */
    override fun validateComponentValue(mrz: MRZ): MRZDataElementValidationResult {
        val documentCode = try {
            DataElementValueExtractor.valueForElement(mrz, primaryElementDescriptor)
        } catch (e: IllegalArgumentException) {
            return MRZDataElementValidationResult.ValueNotPresent("Not enough data to validate component.", "The extracted value for the ${primaryElementDescriptor.elementDisplayName} data element was not complete, no validation could be performed.", "Ensure that characters are present in MRZ line ${primaryElementDescriptor.lineNumber + 1} at position ${primaryElementDescriptor.characterRange.first} to position ${primaryElementDescriptor.characterRange.last}.", primaryElementDescriptor)
        }

        val invalidValue = DataElementWhitelistValidator.validateDataElement(primaryElementDescriptor, documentCode, allowedCharacters)
        // A non-null whitelist result is a failure and is returned as is, so the character rules
        // below only ever see whitelisted values.
        invalidValue?.let { return it }

        if (documentCode.first() !in allowedFirstCharacters)
            return MRZDataElementValidationResult.InvalidValue("Invalid document code.", "The first character of the document code must be A, C or I, the actual value was ${documentCode.first()}", "The first character of the document code on a TD2 sized MRTD must be A, C or I. This is specified in section 4.2.2, Note K, of ICAO 9303 Part 6.", primaryElementDescriptor)

        // Tests the last character of the extracted value, which the message calls the second
        // character.
        if (documentCode.last() == "V".single())
            return MRZDataElementValidationResult.InvalidValue("Invalid document code.", "The second character of the document code cannot be V", "The second character of the document code cannot be V. This is specified in section 4.2.2, Note K, of ICAO 9303 Part 6.", primaryElementDescriptor)

        // Only a first A combined with a last C is rejected, so "IC" and "CC" pass this step.
        if (documentCode.first() == "A".single() && documentCode.last() == "C".single())
            return MRZDataElementValidationResult.InvalidValue("Invalid document code.", "The second character of the document code cannot be C if the first character is an A.",
                "The second character of the document code cannot be C on a TD2 sized MRTD if the first character is an A. This is specified in section 4.2.2, Note K, of ICAO 9303 Part 6.", primaryElementDescriptor)

        return MRZDataElementValidationResult.ValidResult(primaryElementDescriptor)
    }

    private val allowedFirstCharacters = "ACI"
}
