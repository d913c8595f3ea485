/*
 * Shows a cancelable Material alert dialog for a rooted device. Its only button ends the whole
 * process with exit code zero.
 */
package com.torsarel.r2w.features.authentication.extensions

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsarel.r2w.features.authentication.fragments.AuthFragment

import kotlin.system.exitProcess

/**
 * This fragment extension shows the Rooted Device dialog.
 */
fun AuthFragment.showRootedDeviceDialog() {
    // The dialog needs the fragment attached, since requireContext throws otherwise.
    MaterialAlertDialogBuilder(requireContext())
        .setTitle("Error")
        .setCancelable(true)
        .setMessage("This device has been rooted and cannot be used with the application.")
        .setPositiveButton("Sign Out") { _, _ ->
            exitProcess(0)
        }
        .show()
}
