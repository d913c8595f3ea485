/*
 * Lets a screen set up pull-to-refresh and turn its indicator on or off.
 */
package com.torsarel.r2w.common.interfaces

interface SwipeRefresh {
    fun configureSwipeRefresh()
    fun swipeRefreshActive(active: Boolean)
}
