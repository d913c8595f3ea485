package com.torsarel.mrtd.core.utilities.locales

import com.torsarel.mrtd.spec.locales.ICAOAdditionalStates
import com.torsarel.mrtd.spec.locales.ISO3166Country
import com.torsarel.mrtd.spec.locales.Locale

/**
 * Utility class for issuing states for MRTDs.
 */
object IssuingStateUtility: AbstractLocaleUtility() {

    /**
     * Returns all available issuing states, sorted alphabetically by
     * their user-readable name.
     *
     * @return a list of Locale instances, each identifying an issuing state
     *  for an MRTD document.
     */
    fun allStates(): List<Locale> {
        // sortedBy is stable, so among equal display names the ISO 3166 entries stay ahead of ICAO
        // additional states.
        return (ISO3166Country.values().toList() + ICAOAdditionalStates.values().toList()).sortedBy { it.displayName }
    }

    /**
     * Returns a Locale instance for a given 3-character ISO 3166 character
     * code that is used as an issuing state.
     *
     * @param code ISO 3166 character code. This method will strip any
     *  MRZ filling characters from the code.
     * @return the locale corresponding to the given ISO 3166 character code
     *  or null if no such state could be found.
     */
    fun stateForCode(code: String): Locale? {
        // This uses the same lookup as nationalities, and no issuing-state-only filtering is
        // applied.
        return localeForCode(code)
    }
}
