/*
 * A click listener base class that passes a click to onDebouncedClick only when more than
 * minimumIntervalMillis has passed since the previous click on that same view.
 */
package com.torsarel.docformlibrary.utilities

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap
import kotlin.math.abs

abstract class DebouncedFormOnClickListener(private val minimumIntervalMillis: Long = 300) : View.OnClickListener {
    private val lastClickMap: MutableMap<View, Long>

    init {
        lastClickMap = WeakHashMap()
    }

    override fun onClick(clickedView: View) {
        val previousClickTimestamp: Long? = lastClickMap.get(clickedView)
        val currentTimestamp: Long = SystemClock.uptimeMillis()

        // The time is saved before the check, so a steady burst of quick taps stays ignored until
        // a gap longer than the interval occurs.
        lastClickMap.put(clickedView, currentTimestamp)
        if (previousClickTimestamp == null || abs(currentTimestamp - previousClickTimestamp) > minimumIntervalMillis) {
            onDebouncedClick(clickedView)
        }
    }

    abstract fun onDebouncedClick(v: View)
}
