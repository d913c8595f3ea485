package com.torsarel.r2w.common.logo

import com.torsarel.r2w.R
import java.time.MonthDay

/**
 * Contains all possible logo variants to be displayed for the current day.
 * When creating a new one, have a look at [LogoProvider.getImageForNow].
 */
@Suppress("KotlinConstantConditions")
enum class LogoVariant(val id: Int, val startDate: MonthDay?, val endDate: MonthDay?) {
    NORMAL(R.drawable.ic_logo, null, null),
    /**
     * endDate is exclusive, so the New Year logo shows Jan 1 to Jan 6. A start after its end never
     * matches.
     */
    CHRISTMAS(R.drawable.ic_logo_christmas, MonthDay.of(12, 1), MonthDay.of(12, 26)),
    NEW_YEAR(R.drawable.ic_logo_new_year, MonthDay.of(1, 1), MonthDay.of(1, 7)),
}
