/*
 * Per-view click throttle: a click reaches onDebouncedClick only if the same view's previous click
 * came more than minimumIntervalMillis earlier.
 */
package com.torsarel.r2w.common.utilities

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap
import kotlin.math.abs

abstract class DebouncedOnClickListener(private val minimumIntervalMillis: Long = 300) : View.OnClickListener {
    // Weak keys let views that are no longer used be collected.
    private val lastClickMap: MutableMap<View, Long> = WeakHashMap()

    override fun onClick(clickedView: View) {
        val previousClickTimestamp: Long? = lastClickMap[clickedView]
        val currentTimestamp: Long = SystemClock.uptimeMillis()

        // Stored even for dropped clicks, so with 300 ms, taps every 200 ms fire only the first.
        lastClickMap[clickedView] = currentTimestamp
        if (previousClickTimestamp == null || abs(currentTimestamp - previousClickTimestamp) > minimumIntervalMillis) {
            onDebouncedClick(clickedView)
        }
    }

    abstract fun onDebouncedClick(v: View)
}
