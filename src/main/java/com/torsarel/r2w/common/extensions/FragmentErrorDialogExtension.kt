/*
 * Shows a cancelable Material alert titled Error whose only button, OK, just dismisses it; a null
 * message is replaced by fallback text.
 */
package com.torsarel.r2w.common.extensions

import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun Fragment.displayErrorDialog(errorMessage: String?) {
    MaterialAlertDialogBuilder(requireContext())
        .setTitle("Error")
        .setCancelable(true)
        .setMessage(errorMessage ?: "No error message present.")
        .setPositiveButton("OK", null)
        .show()
}
