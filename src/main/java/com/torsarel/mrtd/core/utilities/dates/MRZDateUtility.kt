package com.torsarel.mrtd.core.utilities.dates

import java.time.DateTimeException
import java.time.LocalDate
import java.time.Month
import java.time.Year
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.Temporal
import java.util.Calendar

/**
 * Utility class for handling dates from the MRZ.
 */
object MRZDateUtility {

    /**
     * Creates a temporal date value from the 6-digit MRZ date.
     * There is no out-of-the-box way to parse incomplete dates.
     * So this method checks for filler characters to determine if the
     * fields for month or day are missing and then parses it.
     *
     * @param dateString a 6-character long string containing the raw MRZ
     *  date value.
     * @param dateType just specifies the type of the date, e.g. whether it's
     *  a date of expiration or birth.
     *
     * @return the date object described by the string if it could be parsed.
     *  Might return null if the MRZ data was blank (all <)
     */
    fun dateFromMrzValue(dateString: String, dateType: DateType): Temporal? {

        // dates are always 6 digits long
        if (dateString.length != 6) {
            throw IllegalArgumentException("Dates should be 6 characters long.")
        }

        // blank dates are returned as null
        if (dateString == "<<<<<<") {
            return null
        }

        // A year containing filler cannot anchor any date, so it throws; only the all-filler
        // string yields null.
        val year = yearFromString(dateString, dateType) ?:
            throw DateTimeException("Could not parse date.")
        // A missing month also discards the day. For example, "85<<12" returns only the Year.
        val month = monthFromString(dateString) ?: return year
        val day = dayFromString(dateString) ?: return year.atMonth(month)

        // LocalDate.of throws DateTimeException for a day the month lacks, e.g. "850231".
        return LocalDate.of(year.value, month, day)
    }

    private fun dayFromString(dateString: String): Int? {
        val dayPart = dateString.substring(4, 6)
        return if (!dayPart.contains("<")) {
            // toInt throws NumberFormatException if the part holds any character other than digits
            // or '<'.
            dayPart.toInt()
        } else {
            null  // return null if incomplete
        }
    }

    private fun monthFromString(dateString: String): Month? {
        val monthPart = dateString.substring(2, 4)
        return if (!monthPart.contains("<")) {
            // Month.of throws for values outside 1..12, such as "00" or "13".
            val monthValue = monthPart.toInt()
            Month.of(monthValue)
        } else {
            null  // return null if incomplete
        }
    }

    private fun yearFromString(dateString: String, dateType: DateType): Year? {

        val yearPart = dateString.take(2)
        if (yearPart.contains("<")) { return null }

        val enteredYearOfCentury = yearPart.toInt()
        // Two-digit years are resolved against the last two digits of the current calendar year.
        // If those are 24, birth year "30" becomes 1930 and "24" becomes 2024.
        val currentYearOfCentury = Calendar.getInstance().get(Calendar.YEAR).toString().takeLast(2).toInt()

        when (dateType) {
            DateType.DATE_OF_BIRTH -> {
                // if the entered year is after the current year we assume
                // you were born in the last century
                if (enteredYearOfCentury > currentYearOfCentury) return Year.of("19${yearPart}".toInt())

            }
            // No rollover applies to expiry dates, so "99" always becomes 2099.
            DateType.EXPIRATION_DATE -> {
                // expiration dates are always placed in the current century
            }
        }

        // otherwise the year lies in the current century
        return Year.of("20${yearPart}".toInt())
    }

    /**
     * Returns the date out of the temporal information suited for the MRZ.
     */
    fun mrzStringFromDate(temporal: Temporal?): String {
        val mrzString = if (temporal == null) { // blank months and days are represented by < characters in the MRZ document.
            "<<<<<<"
        } else {
            // "yy" drops the century, so 1985 and 2085 both encode as "85". Decoding relies on the
            // century rule in yearFromString.
            when (temporal) {
                is LocalDate -> temporal.format(DateTimeFormatter.ofPattern("yyMMdd"))
                is YearMonth -> temporal.format(DateTimeFormatter.ofPattern("yyMM"))
                is Year -> temporal.format(DateTimeFormatter.ofPattern("yy"))
                else -> "<<<<<<"
            }
        }
        val stringBuilder = StringBuilder(mrzString)
        // Padding restores the fixed width of 6. Year 1985, month 3 formats as "8503" and is
        // returned as "8503<<".
        while (stringBuilder.length < 6) {
            stringBuilder.append("<")
        }

        return stringBuilder.toString()
    }

    /**
     * Type for a date.
     */
    enum class DateType { DATE_OF_BIRTH, EXPIRATION_DATE }

}
