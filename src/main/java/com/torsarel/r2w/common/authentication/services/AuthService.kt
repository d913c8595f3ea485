package com.torsarel.r2w.common.authentication.services

import android.content.Intent
import com.torsarel.r2w.common.authentication.model.AuthRequestResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenResponse

object AuthService {
    /**
     * Returns the authorization header string to be used as the authorization header.
     */
    fun authHeaderString(accessToken: String): String {
        // Uses the OAuth bearer scheme. For example, token "abc" gives "Bearer abc".
        return "Bearer $accessToken"
    }

    /**
     * Creates the auth request used to start the authentication process, either for
     * login or for registration.
     *
     * @param registration Should the registration endpoint be used.
     * @param config The OIDC configuration fetched from the auth server.
     */
    fun authenticate(registration: Boolean, config: AuthorizationServiceConfiguration): AuthRequestResult =
        AuthRequestService.createAuthRequest(registration, config)

    /**
     * Process the result received from the auth server.
     */
    fun handleTokenResponse(data: Intent, authService: RightcheckAuthService): AuthState {
        val resp = AuthorizationResponse.fromIntent(data)
        val ex = AuthorizationException.fromIntent(data)

        // An error in the intent is rethrown before any state is built. As a result, the AuthState
        // below is always created with a null exception.
        ex?.let { throw it }
        val authState = AuthState(resp, ex)
        // When the intent holds no response, the state is returned without tokens.
        resp?.let {
            // Blocks the calling thread until the code-for-token exchange finishes. A failed
            // exchange propagates out of this function.
            val tokenResponse = runBlocking {
                exchangeToken(resp, authService)
            }
            authState.update(tokenResponse, null)
        }
        return authState
    }

    private suspend fun exchangeToken(
        resp: AuthorizationResponse,
        authService: RightcheckAuthService
    ) = suspendCoroutine<TokenResponse> { continuation ->
        val tokenExchangeRequest = resp.createTokenExchangeRequest()
        // Every callback outcome resumes the continuation, including a null response with no
        // exception.
        authService.performTokenRequest(tokenExchangeRequest) { tokenResponse, exception ->
            when {
                tokenResponse != null ->
                    continuation.resume(tokenResponse)
                exception != null ->
                    continuation.resumeWithException(exception)
                else ->
                    continuation.resumeWithException(Exception("Token Fetch Failed"))
            }
        }
    }
}
