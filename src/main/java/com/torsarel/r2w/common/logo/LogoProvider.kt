package com.torsarel.r2w.common.logo

import com.torsarel.r2w.BuildConfig
import java.time.LocalDateTime
import java.time.MonthDay

object LogoProvider {
    /**
     * Returns the correct logo for the current month(-day).
     * This behaviour can be toggled at build time using the build config.
     */
    fun getImageForNow(): Int {
        return when {
            // early exit
            !BuildConfig.themedLogos -> LogoVariant.NORMAL
            else -> {
                val time = LocalDateTime.now()
                // The first matching variant in declaration order wins. The start is inclusive and
                // the end exclusive, so CHRISTMAS covers Dec 1 to Dec 25. A range crossing the
                // year end would never match.
                LogoVariant.values().firstOrNull { variant ->
                    variant.startDate != null && variant.endDate != null
                            && time.toMonthDay() < variant.endDate
                            && time.toMonthDay() >= variant.startDate
                } ?: LogoVariant.NORMAL
            }
        }.id
    }
}

fun LocalDateTime.toMonthDay(): MonthDay = MonthDay.of(this.month, this.dayOfMonth)
