/*
 * Validates a check digit in three stages. First the check digit character is extracted and
 * whitelisted, then the source elements it protects are extracted and joined in list order.
 * Finally the joined string is whitelisted, a check digit is computed from it and compared with
 * the extracted character. Each stage returns at its first failure, so a later stage only ever
 * sees data that passed the earlier ones.
 */
package com.torsarel.mrtd.validation.validators.elements

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.utilities.CheckDigitUtility
import com.torsarel.mrtd.core.utilities.DataElementValueExtractor
import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor
import com.torsarel.mrtd.spec.elements.DataElementTypes
import com.torsarel.mrtd.validation.model.CharacterWhitelist
import com.torsarel.mrtd.validation.model.MRZDataElementValidationResult
import com.torsarel.mrtd.validation.utilities.DataElementWhitelistValidator
import com.torsarel.mrtd.validation.validators.MRZComponentValidator

/**
 * Validator for data elements that contain a check digit
 */
class CheckDigitValidator(
    override val primaryElementDescriptor: DataElementDescriptor,
    override val allowedCharacters: List<CharacterWhitelist>,
    val checkDigitSourceDataElements: List<DataElementDescriptor>
) : MRZComponentValidator {
    override fun validateComponentValue(mrz: MRZ): MRZDataElementValidationResult {
        val primaryElementValue: String =
            try {
                DataElementValueExtractor.valueForElement(mrz, primaryElementDescriptor)
            } catch (e: IllegalArgumentException) {
                // Missing primary characters stop validation before any source element is read,
                // and the advice shows the line as lineNumber + 1.
                return MRZDataElementValidationResult.ValueNotPresent(
                    shortReason = "Not enough data to validate component.",
                    reason = "The extracted value for the ${primaryElementDescriptor.elementDisplayName} data element was not complete, no validation could be performed.",
                    advice = "Ensure that characters are present in MRZ line ${primaryElementDescriptor.lineNumber+1} at position ${primaryElementDescriptor.characterRange.first} to position ${primaryElementDescriptor.characterRange.last}.",
                    elementDescriptor = primaryElementDescriptor
                )
            }

        DataElementWhitelistValidator.validateDataElement(primaryElementDescriptor, primaryElementValue, allowedCharacters)?.let {
            return it
        }

        // Collects the source values one after another, so the order of
        // checkDigitSourceDataElements fixes the order of characters given to the check digit
        // calculation.
        val fullDataString = StringBuilder()

        checkDigitSourceDataElements.forEach { sourceDataElement ->
            val dataElementString: String =
                try {
                    DataElementValueExtractor.valueForElement(mrz, sourceDataElement)
                } catch (e: IllegalArgumentException) {
                    return MRZDataElementValidationResult.ValueNotPresent(
                        shortReason = "Not enough data to calculate check digit.",
                        reason = "The complete values required to calculate the ${primaryElementDescriptor.elementDisplayName} data element were not present.",
                        advice = "Ensure that characters are present in the following ranges:${checkDigitSourceDataElements.map{" Line " + (it.lineNumber+1) + " Range: " + it.characterRange.first + " / " + it.characterRange.last }}",
                        elementDescriptor = primaryElementDescriptor
                    )
                }

            fullDataString.append(dataElementString)
        }

        // The joined source data is checked against MRZAllWhitelisted instead of the primary
        // element's whitelists, but any failure is reported under the primary descriptor.
        DataElementWhitelistValidator.validateDataElement(primaryElementDescriptor, fullDataString.toString(), listOf(CharacterWhitelist.MRZAllWhitelisted))?.let {
            return it
        }

        // A filler check digit over a single optional data element skips checksum validation.
        if (primaryElementValue.first() == '<' && checkDigitSourceDataElements.size == 1 && checkDigitSourceDataElements.first().dataElementType == DataElementTypes.OPTIONAL_DATA) {
            return MRZDataElementValidationResult.ValidResult(
                elementDescriptor = primaryElementDescriptor
            )
        }

        val expectedCheckDigit = CheckDigitUtility.checkDigitForString(fullDataString.toString())

        // single() requires the primary element to span exactly one character and throws for any
        // other length, so the descriptor must describe a one-character range.
        val actualValue = primaryElementValue.single()

        // The comparison is by exact character, and a mismatch yields InvalidValue whose reason
        // names both the expected and the actual character.
        if (actualValue != expectedCheckDigit) {
            return MRZDataElementValidationResult.InvalidValue(
                shortReason = "Invalid check digit.",
                reason = validationMessage(expectedCheckDigit, actualValue),
                advice = "The check digits permit readers to verify that data in the MRZ is correctly interpreted, the instructions for calculating a check digit can be found in ICAO 9303 Part 3.",
                elementDescriptor = primaryElementDescriptor
            )
        }

        return MRZDataElementValidationResult.ValidResult(
            elementDescriptor = primaryElementDescriptor
        )
    }

    /**
     * Builds the mismatch reason. With expected '7' and actual '3' it gives "Check digit was
     * incorrect for data. ( Data element: " followed by the display name and " Expected value: 7
     * Actual value: 3 )".
     */
    private fun validationMessage(
        expectedValue: Char,
        actualValue: Char
    ): String = "Check digit was incorrect for data." +
            " ( " + "Data element: ${primaryElementDescriptor.elementDisplayName}" +
            " Expected value: $expectedValue" +
            " Actual value: $actualValue" +
            " )"
}
