/*
 * Hides the soft keyboard for whichever view has focus in the fragment's activity; it does nothing
 * when no view is focused, and requireActivity throws when the fragment is detached.
 */
package com.torsarel.r2w.common.extensions

import android.app.Activity
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    val activity = requireActivity()

    val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

    val currentFocusedView = activity.currentFocus

    if (currentFocusedView != null) {
        inputMethodManager.hideSoftInputFromWindow(currentFocusedView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
