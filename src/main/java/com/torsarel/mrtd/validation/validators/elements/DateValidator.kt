/*
 * Validates a date data element by extracting it, checking its characters against the caller's
 * whitelists, and then trying to parse it with the rules chosen by dateType. The parsed date is
 * thrown away, and only whether parsing throws decides the result. Parsing runs only on values
 * that already passed the whitelist.
 */
package com.torsarel.mrtd.validation.validators.elements

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.utilities.DataElementValueExtractor
import com.torsarel.mrtd.core.utilities.dates.MRZDateUtility
import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor
import com.torsarel.mrtd.validation.model.CharacterWhitelist
import com.torsarel.mrtd.validation.model.MRZDataElementValidationResult
import com.torsarel.mrtd.validation.utilities.DataElementWhitelistValidator
import com.torsarel.mrtd.validation.validators.MRZComponentValidator

import java.time.DateTimeException

/**
 * dateType is handed unchanged to the parser, so the same class serves different date elements
 * depending on its construction argument.
 */
class DateValidator(
    override val primaryElementDescriptor: DataElementDescriptor,
    override val allowedCharacters: List<CharacterWhitelist>,
    val dateType: MRZDateUtility.DateType
): MRZComponentValidator {
    override fun validateComponentValue(mrz: MRZ): MRZDataElementValidationResult {
        val primaryElementValue: String =
            try {
                DataElementValueExtractor.valueForElement(mrz, primaryElementDescriptor)
            } catch (e: IllegalArgumentException) {
                // An extraction failure ends validation before the whitelist or date checks run,
                // and the advice prints lineNumber + 1 as the MRZ line.
                return MRZDataElementValidationResult.ValueNotPresent(
                    shortReason = "Not enough data to validate component.",
                    reason = "The extracted value for the ${primaryElementDescriptor.elementDisplayName} data element was not complete, no validation could be performed.",
                    advice = "Ensure that characters are present in MRZ line ${primaryElementDescriptor.lineNumber+1} at position ${primaryElementDescriptor.characterRange.first} to position ${primaryElementDescriptor.characterRange.last}.",
                    elementDescriptor = primaryElementDescriptor
                )
            }

        // A non-null result here is returned directly, so a value with characters outside the
        // whitelist never reaches the date parser.
        DataElementWhitelistValidator.validateDataElement(primaryElementDescriptor, primaryElementValue, allowedCharacters)?.let {
            return it
        }

        // Only DateTimeException is turned into InvalidValue, and any other exception thrown while
        // parsing propagates to the caller.
        try {
            MRZDateUtility.dateFromMrzValue(primaryElementValue, dateType)
        } catch (exception: DateTimeException) {
            return MRZDataElementValidationResult.InvalidValue(
                shortReason = "Invalid date.",
                reason = "Value could not be parsed as a date.",
                advice = "Details on how the date should be formatted can be found in section 4.8 of ICAO 9303 Part 3. The date of expiry must have all components present, however the date of birth may any or all of the date components missing.",
                elementDescriptor = primaryElementDescriptor
            )
        }

        // Reached only when the value was extracted, whitelisted and parsed without a
        // DateTimeException.
        return MRZDataElementValidationResult.ValidResult(
            elementDescriptor = primaryElementDescriptor
        )
    }

}
