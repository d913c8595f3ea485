/*
 * Parses a date string with a java.time pattern, then rebuilds the result as a kotlinx LocalDate
 * from its year, month and day.
 */
@file:JvmName("JavaDateTimeExtensionsKt")

package com.torsarel.rtw.utilities

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone

fun LocalDate.Companion.parse(date: String, format: String): LocalDate {
    return parse(date, format, null)
}

/**
 * A null timezoneID falls back to the app default zone id. Text that does not fit the pattern
 * makes java.time throw DateTimeParseException.
 */
fun LocalDate.Companion.parse(date: String, format: String, timezoneID: TimezoneID?): LocalDate {
    val formatter = DateTimeFormatter.ofPattern(format)

    return if(timezoneID != null) {
        val javaDate = java.time.LocalDate.parse(date, formatter.withZone(ZoneId.of(timezoneID)))
        LocalDate(javaDate.year, javaDate.monthValue, javaDate.dayOfMonth)
    } else {
        val javaDate = java.time.LocalDate.parse(date, formatter.withZone(ZoneId.of(TimeZone.appDefaultTimezoneID)))
        LocalDate(javaDate.year, javaDate.monthValue, javaDate.dayOfMonth)
    }
}
