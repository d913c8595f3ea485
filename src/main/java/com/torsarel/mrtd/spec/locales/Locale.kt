package com.torsarel.mrtd.spec.locales

/**
 * A locale is a country or similar organization.
 */
interface Locale {
    /**
     * The name of the locale in the english language
     */
    val displayName: String

    /**
     * The three letter code of the locale
     */
    val alpha3Code: String
}
