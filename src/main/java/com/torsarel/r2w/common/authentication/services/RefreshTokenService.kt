/*
 * Refreshes the OAuth access token through AppAuth and saves the updated state. refreshAccessToken
 * reads the stored AuthState from encrypted preferences and turns AppAuth's callback into a
 * suspending call. It then writes the changed state back to the same preferences and returns the
 * token. A failed refresh is thrown from the suspended call, so nothing is saved in that case.
 */
package com.torsarel.r2w.common.authentication.services

import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.api.services.RequestExceptionMapper
import com.torsarel.r2w.common.authentication.exceptions.AccessTokenException
import com.torsarel.r2w.common.keychain.EncryptedPreferenceService
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AuthorizationException

open class RefreshTokenService @Inject constructor(
    private val encryptedPreferenceService: EncryptedPreferenceService
) {

    /**
     * The state is saved before the token is returned, so a newly issued refresh token is kept. If
     * refreshAuthState throws, the also block never runs.
     */
    open suspend fun refreshAccessToken(): String =
        // Refresh Auth State:
        refreshAuthState().also { response ->
            // Store Updated Auth State:
            encryptedPreferenceService.encryptedPreferences().also { encryptedPreferences ->
                AuthStateService.persistAuthState(
                    authState = response.authState,
                    sharedPreferences = encryptedPreferences
                )
            }
        }.let { response ->
            // Return new Access Token:
            response.accessToken
        }

    private suspend fun refreshAuthState(): RefreshTokenResponse =
        encryptedPreferenceService.encryptedPreferences().let { encryptedPreferences ->
            AuthStateService.currentAuthState(sharedPreferences = encryptedPreferences)
        }.let { authState ->
            suspendCoroutine {
                // A new service is built for each call and disposed in the callback on every
                // branch, before the coroutine resumes.
                val authService = RightcheckAuthService(
                    context = T4PlatformApplication.instance
                )
                authState.performActionWithFreshTokens(
                    authService
                ) { accessToken, _, error ->
                    authService.dispose()
                    if (error != null) {
                        // An invalid_grant token error means the refresh token itself was
                        // rejected, so it becomes AccessTokenException instead of a mapped request
                        // error.
                        if (error.code == AuthorizationException.TokenRequestErrors.INVALID_GRANT.code
                            && error.type == AuthorizationException.TYPE_OAUTH_TOKEN_ERROR
                        ) {
                            error.printStackTrace()
                            it.resumeWithException(
                                AccessTokenException()
                            )
                        } else {
                            // Other errors are mapped from the cause AppAuth wrapped, when there
                            // is one, and otherwise from the AuthorizationException itself.
                            it.resumeWithException(
                                RequestExceptionMapper.requestExceptionFromResponse(error.cause ?: error)
                            )
                        }
                    } else {
                        // On success, the same AuthState instance, now updated by AppAuth, is
                        // handed back for saving.
                        it.resume(
                            RefreshTokenResponse(
                                authState = authState,
                                accessToken = accessToken!!
                            )
                        )
                    }
                }
            }
        }

}
