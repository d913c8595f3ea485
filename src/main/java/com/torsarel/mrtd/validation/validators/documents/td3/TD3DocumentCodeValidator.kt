/*
 * Checks the document code of a TD3 machine-readable zone. It extracts the value with the TD3
 * document-code descriptor, stops on a whitelist failure, and then requires the first character to
 * be P. Nothing after the first character is tested beyond the whitelist.
 */
package com.torsarel.mrtd.validation.validators.documents.td3

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.utilities.DataElementValueExtractor
import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor
import com.torsarel.mrtd.spec.descriptors.td3.TD3MRZDescriptor
import com.torsarel.mrtd.validation.model.CharacterWhitelist
import com.torsarel.mrtd.validation.model.MRZDataElementValidationResult
import com.torsarel.mrtd.validation.utilities.DataElementWhitelistValidator
import com.torsarel.mrtd.validation.validators.MRZComponentValidator

/**
 * Validates that the document code is valid per section 4.2.2, note M of ICAO 9303 part 4.
 */
class TD3DocumentCodeValidator : MRZComponentValidator {

    override val primaryElementDescriptor: DataElementDescriptor = TD3MRZDescriptor.documentCodeDescriptor
    override val allowedCharacters: List<CharacterWhitelist> = listOf(CharacterWhitelist.MRZAllWhitelisted)

    override fun validateComponentValue(mrz: MRZ): MRZDataElementValidationResult {
        val documentCode = try {
            DataElementValueExtractor.valueForElement(mrz, primaryElementDescriptor)
        } catch (e: IllegalArgumentException) {
            return MRZDataElementValidationResult.ValueNotPresent("Not enough data to validate component.", "The extracted value for the ${primaryElementDescriptor.elementDisplayName} data element was not complete, no validation could be performed.", "Ensure that characters are present in MRZ line ${primaryElementDescriptor.lineNumber + 1} at position ${primaryElementDescriptor.characterRange.first} to position ${primaryElementDescriptor.characterRange.last}.", primaryElementDescriptor)
        }

        // A non-null whitelist result is a failure and ends validation here, so the P test never
        // sees non-whitelisted characters.
        DataElementWhitelistValidator.validateDataElement(primaryElementDescriptor, documentCode, allowedCharacters)?.let { return it }

        // The comparison is case-sensitive, so a code starting with lowercase p fails, while "P<"
        // passes.
        if (!documentCode.first().equals("P".single(), ignoreCase = false))
            return MRZDataElementValidationResult.InvalidValue(
                "Invalid document code.",
                "The first character shall be P to designate an MRP, the actual value was ${documentCode.first()}",
                "The first character of a TD3 sized MRTD must be P. This is specified in section 4.2.2, Note M, of ICAO 9303 Part 4.",
                primaryElementDescriptor
            )

        return MRZDataElementValidationResult.ValidResult(primaryElementDescriptor)
    }
}
