/*
 * Checks a string against character whitelists, stopping at the first character that none of them
 * contains, and turns that failure into a message locating it in the MRZ.
 */
package com.torsarel.mrtd.validation.utilities

import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor
import com.torsarel.mrtd.validation.model.CharacterWhitelist

/**
 * Validate a input String according to a given set of whitelists.
 */
object WhitelistValidator {

    sealed class WhiteListResult {
        object ValidResult : WhiteListResult()
        class InvalidResult(
            val offendingCharacter: Char?,
            val position: Int?
        ) : WhiteListResult()
    }

    fun validate(
        value: String,
        whitelists: List<CharacterWhitelist>
    ): WhiteListResult {
        // forEachIndexed is inline, so this return leaves validate itself with the first offending
        // character and its zero-based index.
        value.forEachIndexed { index, c ->
            if (whitelists.none { it.characterWhitelist.contains(c) }) return WhiteListResult.InvalidResult(
                offendingCharacter = c,
                position = index
            )
        }

        return WhiteListResult.ValidResult
    }

    /**
     * Output is one-based: index 2 in an element on line index 1 starting at character 5 reads
     * Line: 2, Position: 8.
     */
    fun whitelistedCharacterMessage(
        result: WhiteListResult.InvalidResult,
        dataElement: DataElementDescriptor
    ): String = "Character type not permitted in MRZ data element. " +
            "(" +
            " Character: ${result.offendingCharacter}" +
            " Line: ${dataElement.lineNumber + 1}" +
            " Position: ${result.position!! + dataElement.characterRange.first + 1}" +
            " Data element: ${dataElement.elementDisplayName}" +
            " )"

}
