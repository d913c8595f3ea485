/*
 * Wraps WhitelistValidator for a single data element. The value passes when each of its characters
 * lies in at least one of the given whitelists. Otherwise the first failing character becomes an
 * InvalidValue whose reason locates it in the MRZ and whose advice names every permitted
 * whitelist.
 */
package com.torsarel.mrtd.validation.utilities

import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor
import com.torsarel.mrtd.validation.model.CharacterWhitelist
import com.torsarel.mrtd.validation.model.MRZDataElementValidationResult

object DataElementWhitelistValidator {

    fun validateDataElement(
        dataElementDescriptor: DataElementDescriptor,
        value: String,
        whitelists: List<CharacterWhitelist>
    ): MRZDataElementValidationResult.InvalidValue? {

        // loops through characters as long as it matches with one of the permitted lists.
        val result = WhitelistValidator.validate(
            value = value,
            whitelists = whitelists
        )

        // An empty value has no characters to reject, so it passes. An empty whitelist list
        // rejects any non-empty value at its first character.
        return when (result) {
            WhitelistValidator.WhiteListResult.ValidResult -> {
                // Null means the value raised no whitelist problem.
                null
            }
            is WhitelistValidator.WhiteListResult.InvalidResult -> {
                // The advice joins each whitelist's displayName with ", " in list order.
                MRZDataElementValidationResult.InvalidValue(
                    shortReason = "Restricted character present in MRZ data element.",
                    reason = WhitelistValidator.whitelistedCharacterMessage(
                        result = result,
                        dataElement = dataElementDescriptor
                    ),
                    advice = "The ${dataElementDescriptor.elementDisplayName} data element is only allowed characters of types: ${whitelists.joinToString(
                        separator = ", ",
                        transform = CharacterWhitelist::displayName
                    )}",
                    elementDescriptor = dataElementDescriptor
                )
            }
        }
    }
}
