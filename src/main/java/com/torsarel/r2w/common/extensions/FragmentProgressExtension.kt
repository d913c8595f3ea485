/*
 * Shows or hides the progress_bar view in the fragment's layout; both calls do nothing when the
 * view or the bar is missing.
 */
package com.torsarel.r2w.common.extensions

import android.view.View
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import com.torsarel.r2w.R

fun Fragment.showProgressBar() {
    view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.VISIBLE
}

fun Fragment.hideProgressBar() {
    view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
}
