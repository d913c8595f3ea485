/*
 * Validates the document code element of an MRV-A MRZ in three stages, each returning as soon as
 * it fails. It extracts the element's characters, checks them against the whitelist, then requires
 * the first character to be one of allowedFirstCharacters. Only a value that passes all three
 * yields ValidResult.
 */
package com.torsarel.mrtd.validation.validators.documents.mrv.a

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.utilities.DataElementValueExtractor
import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor
import com.torsarel.mrtd.spec.descriptors.mrv.a.MRVAMRZDescriptor
import com.torsarel.mrtd.validation.model.CharacterWhitelist
import com.torsarel.mrtd.validation.model.MRZDataElementValidationResult
import com.torsarel.mrtd.validation.utilities.DataElementWhitelistValidator
import com.torsarel.mrtd.validation.validators.MRZComponentValidator

/**
 * Validates the document code of a MRV-A sized MRTD.
 *
 * The document code of a MRV-A sized MRTD must begin with V.
 */
class MRVADocumentCodeValidator: MRZComponentValidator {

    override val primaryElementDescriptor: DataElementDescriptor = MRVAMRZDescriptor.documentCodeDescriptor
    override val allowedCharacters: List<CharacterWhitelist> = listOf(CharacterWhitelist.MRZAllWhitelisted)

    /**
     * Held as a String so that contains tests a single character against it; adding letters here
     * widens the accepted first characters without touching the check below.
     */
    private val allowedFirstCharacters = "V"

    override fun validateComponentValue(mrz: MRZ): MRZDataElementValidationResult {
        //Verify that all the data elements are available to validate.
        val dataElementValue: String =
                try {
                    DataElementValueExtractor.valueForElement(
                            mrz = mrz,
                            dataElement = primaryElementDescriptor
                    )
                }
                catch (e: IllegalArgumentException) {
                    // An IllegalArgumentException from the extractor is treated as incomplete data
                    // rather than a bad value. The advice shows the descriptor's line number plus
                    // one, turning its 0-based index into the 1-based line a reader counts, while
                    // the range ends are shown as stored.
                    return MRZDataElementValidationResult.ValueNotPresent(
                            shortReason = "Not enough data to validate component.",
                            reason = "The extracted value for the ${primaryElementDescriptor.elementDisplayName} " +
                                    "data element was not complete, no validation could be performed.",
                            advice = "Ensure that characters are present in MRZ line " +
                                    "${primaryElementDescriptor.lineNumber + 1} at position " +
                                    "${primaryElementDescriptor.characterRange.first} to position " +
                                    "${primaryElementDescriptor.characterRange.last}.",
                            elementDescriptor = primaryElementDescriptor
                    )
                }

        //Validate that all characters are allowed.
        val allowedCharactersValidationResult: MRZDataElementValidationResult.InvalidValue? =
                DataElementWhitelistValidator.validateDataElement(
                        dataElementDescriptor = primaryElementDescriptor,
                        value = dataElementValue,
                        whitelists = allowedCharacters
                )

        //Return any error from the whitelist validation back to the caller.
        if(allowedCharactersValidationResult != null) {
            // A non-null result means a character outside allowedCharacters was found. It is
            // returned unchanged, so the first-character rule is never applied to such a value.
            return allowedCharactersValidationResult
        }

        //Validate that the first character of the document code is V.
        if(!allowedFirstCharacters.contains(dataElementValue.first())) {
            // Only the first character is constrained; e.g. a whitelisted value starting with P
            // fails here, while any whitelisted value starting with V passes whatever follows.
            return MRZDataElementValidationResult.InvalidValue(
                    shortReason = "Invalid document code.",
                    reason = "The first character of the document code must be V, the actual value was ${dataElementValue.first()}",
                    advice = "The first character of the document code on a MRV-A sized MRTD must be V.",
                    elementDescriptor = primaryElementDescriptor
            )
        }

        return MRZDataElementValidationResult.ValidResult(primaryElementDescriptor)
    }
}
