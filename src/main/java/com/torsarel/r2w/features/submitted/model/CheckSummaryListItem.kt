/*
 * Pairs a check summary with a bitmap that can be filled in later.
 */
package com.torsarel.r2w.features.submitted.model

import android.graphics.Bitmap

class CheckSummaryListItem(
    val check: CheckSummaryDTO,
    var image: Bitmap?
)
