/*
 * Date and time-zone helpers built on kotlinx-datetime. The app's default zone is fixed to
 * Europe/London. Today's date comes from the system clock in that zone or in a given zone, and
 * day, month and year arithmetic is delegated to LocalDate.plus and minus.
 */
@file:JvmName("DateTimeExtensionsKt")

package com.torsarel.rtw.utilities

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

/**
 * This reports the device's own zone, which is separate from the fixed app default.
 */
fun TimeZone.Companion.getDeviceTimeZoneID() = currentSystemDefault().id

val TimeZone.Companion.appDefaultTimezoneID: String
    get() = londonTimeZoneID

val TimeZone.Companion.appDefaultTimezone: TimeZone
    get() = TimeZone.of(appDefaultTimezoneID)

fun LocalDate.isBefore(other: LocalDate) = this < other

fun LocalDate.isAfter(other: LocalDate) = this > other

fun LocalDate.Companion.now(): LocalDate {
    return Clock.System.now().toLocalDateTime(TimeZone.appDefaultTimezone).date
}

/**
 * A null id falls back to the London default; an unknown id makes TimeZone.of throw.
 */
fun LocalDate.Companion.now(timezoneID: TimezoneID? = null): LocalDate {
    val now =  Clock.System.now()
    val timezone = if(timezoneID == null) TimeZone.appDefaultTimezone else TimeZone.of(timezoneID)
    val localDateTime = now.toLocalDateTime(timezone)
    return localDateTime.date
}

fun LocalDate.plusDays(days: Int): LocalDate {
    return plus(days, DateTimeUnit.DAY)
}

fun LocalDate.minusDays(days: Int): LocalDate {
    return minus(days, DateTimeUnit.DAY)
}

/**
 * Month arithmetic clamps to the end of the month, so January 31 plus one month gives the last day
 * of February.
 */
fun LocalDate.plusMonths(months: Int): LocalDate {
    return plus(months, DateTimeUnit.MONTH)
}

fun LocalDate.minusMonths(months: Int): LocalDate {
    return minus(months, DateTimeUnit.MONTH)
}

fun LocalDate.minusYears(years: Int): LocalDate {
    return minus(years, DateTimeUnit.YEAR)
}

fun LocalDate.plusYears(years: Int): LocalDate {
    return plus(years, DateTimeUnit.YEAR)
}

val TimeZone.Companion.londonTimeZoneID: String
    get() = "Europe/London"
