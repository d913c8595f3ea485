/*
 * Routes fragment failures by type: auth-state, session, access-token and storage errors all end
 * in handleSignOut, the last two only after a non-cancelable dialog whose single button signs out.
 * Request errors show an error dialog, and any other throwable is rethrown. handleSignOut locks
 * the UI, then ends the session and navigates to the global sign-out route inside the view
 * lifecycle scope.
 */
package com.torsarel.r2w.common.extensions

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.safeNavigate

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsarel.r2w.R
import com.torsarel.r2w.common.api.exceptions.RequestException
import com.torsarel.r2w.common.authentication.exceptions.AccessTokenException
import com.torsarel.r2w.common.authentication.exceptions.NoAuthStateException
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.interfaces.SessionDependantInterface
import com.torsarel.r2w.common.session.exceptions.NoSessionException
import com.torsarel.r2w.common.storage.exceptions.RealmException

import kotlinx.coroutines.launch

/**
 * The type bounds exist so that handleSignOut can reach lockUi and sessionService.
 */
fun <T> T.handleException(ex: Throwable) where T : Fragment, T : LockUiInterface, T : SessionDependantInterface {
    // Print the stack trace first
    ex.printStackTrace()

    when (ex) {
        // Handle no auth state exception
        is NoAuthStateException -> {
            Log.e(TAG, "No auth state was found, signing out.", ex)
            handleSignOut()
        }

        // Handle no session exception
        is NoSessionException -> {
            Log.e(TAG, "No session was found, signing out.", ex)
            handleSignOut()
        }

        // Handle access token exception
        is AccessTokenException -> {
            Log.e(TAG, "Refresh token has expired or session has been revoked.", ex)

            MaterialAlertDialogBuilder(requireContext())
                .setTitle("Re-authentication Required")
                .setCancelable(false)
                .setMessage("To protect your data, the app requires to you re-authenticate.")
                .setPositiveButton("Authenticate") { dialog, which ->
                    handleSignOut()
                }
                .show()
        }

        // Handle realm exception
        is RealmException -> {
            Log.e(TAG, "Error opening realm.", ex)

            MaterialAlertDialogBuilder(requireContext())
                .setTitle("Storage Error")
                .setCancelable(false)
                .setMessage("Your stored data could not be decrypted.")
                .setPositiveButton("Sign Out") { dialog, which ->
                    handleSignOut()
                }
                .show()
        }

        // Handle request exception
        is RequestException -> {
            Log.e(TAG, "Request exception.", ex)

            var message = ex.localizedMessage

            // For example, message Timeout with cause message Reset becomes Timeout, a blank line,
            // then (Reset); a null message stays null and gets the dialog's fallback text.
            if (ex.cause != null && message != null) {
                message += "\n\n(" + (ex.cause?.localizedMessage ?: "Unknown Cause") + ")"
            }

            displayErrorDialog(message)
        }

        // Anything else is not handled here
        else -> throw ex
    }
}

fun <T> T.handleSignOut() where T : Fragment, T : LockUiInterface, T : SessionDependantInterface {
    // The fragment is not active, so skip
    if (this.view == null) return

    lockUi()

    // If the view is destroyed before endSession returns, the coroutine is cancelled and the
    // navigation is skipped.
    this.viewLifecycleOwner.lifecycleScope.launch {
        sessionService.endSession()

        safeNavigate(R.id.action_global_sign_out)
    }
}
