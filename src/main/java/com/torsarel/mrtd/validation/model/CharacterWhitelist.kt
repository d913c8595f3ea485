/*
 * Named sets of characters allowed in MRZ fields, each a string of permitted characters with a
 * display name.
 */
package com.torsarel.mrtd.validation.model

sealed class CharacterWhitelist(
    val displayName: String,
    val characterWhitelist: String
) {

    object MRZSexWhitelist: CharacterWhitelist(
        "Sex Characters",
        "MF<"
    )

    object MRZSpecialWhitelist: CharacterWhitelist(
        "Chevron",
        "<"
    )

    object MRZNumericWhitelist: CharacterWhitelist(
        "Numeric Characters",
        "0123456789"
    )

    object MRZAlphaWhitelist: CharacterWhitelist(
        "Alphabetical Characters",
        "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    )

    /**
     * Built from the alpha, numeric and chevron sets, giving 26 + 10 + 1 = 37 permitted
     * characters.
     */
    object MRZAllWhitelisted: CharacterWhitelist(
        "All permitted characters",
        MRZAlphaWhitelist.characterWhitelist + MRZNumericWhitelist.characterWhitelist + MRZSpecialWhitelist.characterWhitelist
    )

}
