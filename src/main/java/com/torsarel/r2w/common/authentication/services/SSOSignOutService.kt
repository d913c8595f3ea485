/*
 * Ends the identity server's SSO session by posting the stored access and refresh tokens to its
 * OpenID Connect logout endpoint. The auth state is read from encrypted preferences on each call.
 * Missing tokens, a non-2xx reply and a missing session all end in an exception for the caller.
 */
package com.torsarel.r2w.common.authentication.services

import com.torsarel.r2w.BuildConfig
import android.util.Log
import com.torsarel.r2w.common.authentication.exceptions.NoAuthStateException
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.common.keychain.EncryptedPreferenceService
import retrofit2.Retrofit

object SSOSignOutService {
    suspend fun signOut() {
        // The trailing slash makes Retrofit resolve the relative logout path beneath the issuer
        // path instead of replacing its last segment.
        val retrofit = Retrofit.Builder()
            .baseUrl("${BuildConfig.issuerUri}/")
            .build()
        val signOutAPI = retrofit.create(SignOutAPI::class.java)
        try {
            Log.d(TAG, "Attempting to sign out.")
            val authState = EncryptedPreferenceService()
                .encryptedPreferences()
                .let { encryptedPreferences ->
                    AuthStateService.currentAuthState(
                        sharedPreferences = encryptedPreferences
                    )
                }

            // Both tokens are required: the access token goes in the Authorization header and the
            // refresh token goes in the form body.
            if (authState.accessToken == null || authState.refreshToken == null) {
                Log.e(TAG, "Error signing out, no access or refresh token.")
                throw RuntimeException("Could not end SSO session, no access token.")
            }
            Log.d(TAG, "Tokens present, attempting to end SSO session.")
            val response = signOutAPI.signOut(
                accessToken = AuthService.authHeaderString(accessToken = authState.accessToken!!),
                clientId = "android",
                refreshToken = authState.refreshToken!!
            )
            // isSuccessful is true only for 2xx codes, so a 4xx or 5xx reply becomes a
            // RuntimeException carrying the status code.
            if (!response.isSuccessful) {
                Log.e(TAG, "Error signing out, logout request returned ${response.code()}.")
                throw RuntimeException("Could not end SSO session, status ${response.code()}.")
            }
        }catch (e: NoAuthStateException) {
            // A missing session (no stored auth state) is rethrown as RuntimeException; errors
            // from the logout request itself propagate unchanged.
            Log.e(TAG, "Can't sign out, no session!")
            throw RuntimeException("Could not end SSO session, no session.")
        }

    }
}
