package com.torsarel.mrtd.core.utilities.dates

import java.time.LocalDate
import java.time.Year
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.Temporal

/**
 * Utility class for displaying dates to the user.
 */
object DateFormatterUtility {

    /**
     * Translates a Date object from the MRZ into a display string for the user.
     */
    fun localDateStringFromDate(temporal: Temporal): String {
        // Each Temporal type gets a pattern with only the fields it holds, so a partial MRZ date
        // shows no invented day or month. Any other type throws.
        return when(temporal) {
            is LocalDate -> temporal.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
            is YearMonth -> temporal.format(DateTimeFormatter.ofPattern("MM/yyyy"))
            is Year -> temporal.format(DateTimeFormatter.ofPattern("yyyy"))
            else -> throw IllegalArgumentException("Unsupported temporal type.")
        }
    }
}
