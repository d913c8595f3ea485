package com.torsarel.mrtd.core.utilities.locales

import com.torsarel.mrtd.spec.locales.ICAOAdditionalStates
import com.torsarel.mrtd.spec.locales.ISO3166Country
import com.torsarel.mrtd.spec.locales.Locale

/**
 * Abstract utility class for locales issued by the ICAO in the MRTD document
 * specification.
 */
abstract class AbstractLocaleUtility {

    /**
     * Returns a Locale instance for a given 3-character ISO 3166 character
     * code.
     *
     * @param code ISO 3166 character code. This method will strip any
     *  MRZ filling characters from the code.
     * @return the locale corresponding to the given ISO 3166 character code
     *  or null if no such state could be found.
     */
    fun localeForCode(code: String): Locale? {
        // Only trailing fillers are stripped. The comparison ignores case, so "deu<<" and "DEU"
        // compare equal.
        val cmpString = code.trimEnd('<')
        // ISO 3166 countries are searched before ICAO additional states, so a code present in both
        // resolves to the country.
        return ISO3166Country.values().firstOrNull { cmpString.equals(it.alpha3Code, ignoreCase = true) } ?:
        ICAOAdditionalStates.values().firstOrNull { cmpString.equals(it.alpha3Code, ignoreCase = true) }
    }
}
