/*
 * Adds LocalDateTime.now(), reading the system clock in the device's current default time zone.
 */
package com.torsarel.r2w.nfc.mutliplatform

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

fun LocalDateTime.Companion.now(): LocalDateTime {
    return Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
}
