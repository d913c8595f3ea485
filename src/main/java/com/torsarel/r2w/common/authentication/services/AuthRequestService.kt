/*
 * Fetches the OIDC discovery document from the issuer's well-known URL and turns AppAuth's
 * callback into a suspending result. Network failures are mapped to AuthConfigurationException
 * messages meant for users. A fetched configuration is then passed to createAuthRequest, which may
 * swap in a registrations endpoint and builds a code-flow request. fetchConfiguration therefore
 * runs before createAuthRequest.
 */
package com.torsarel.r2w.common.authentication.services

import com.torsarel.r2w.BuildConfig
import android.net.Uri
import android.util.Log
import com.torsarel.r2w.common.authentication.exceptions.AuthConfigurationException
import com.torsarel.r2w.common.authentication.model.AuthRequestResult
import com.torsarel.r2w.common.extensions.TAG
import java.io.FileNotFoundException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration

object AuthRequestService {
    /**
     * Creates an [AuthRequestResult] from a given [AuthorizationServiceConfiguration].
     * The [AuthRequestResult] consists of the [AuthorizationRequest] and the
     * [AuthorizationServiceConfiguration] needed for the OIDC flow.
     *
     * @param registration Determines if this request should ask for login or registration.
     * @param config The configuration for OIDC retrieved from the auth server.
     */
    fun createAuthRequest(
        registration: Boolean,
        config: AuthorizationServiceConfiguration
    ): AuthRequestResult {
        Log.d(TAG, "Creating auth request.")
        // Registration rewrites the endpoint by plain text replacement, e.g.
        // .../protocol/openid-connect/auth becomes .../protocol/openid-connect/registrations; a
        // URL without that segment is left unchanged.
        val authorizationEndpoint: Uri =
            if (registration) {
                val registrationUrl = config.authorizationEndpoint.toString()
                    .replace(
                        "/protocol/openid-connect/auth",
                        "/protocol/openid-connect/registrations"
                    )
                Uri.parse(registrationUrl)
            } else {
                config.authorizationEndpoint
            }
        // Only the authorization, token and registration endpoints are copied into the new
        // configuration; the fetched discovery document is not carried over.
        val serviceConfig = AuthorizationServiceConfiguration(
            authorizationEndpoint,
            config.tokenEndpoint,
            config.registrationEndpoint
        )
        val request = buildRequest(serviceConfig)
        // The rebuilt serviceConfig is returned rather than the input config, so callers hold the
        // same endpoints the request targets.
        return AuthRequestResult(serviceConfig, request)
    }

    /**
     * Suspends until AppAuth invokes the fetch callback; handleAuthServiceResult resumes the
     * continuation exactly once, on either branch.
     */
    suspend fun fetchConfiguration(): AuthorizationServiceConfiguration =
        suspendCoroutine { continuation ->
            Log.d(TAG, "Fetching OIDC configuration from auth server.")
            AuthorizationServiceConfiguration.fetchFromUrl(
                    Uri.parse(AUTH_CONFIG_URL),
                    { config: AuthorizationServiceConfiguration?, ex ->
                        handleAuthServiceResult(config, ex, continuation)
                    },
                    ConnectionBuilderForTesting.INSTANCE
            )
        }

    /**
     * An exception takes precedence over any configuration; the success branch relies on the
     * configuration being non-null whenever the exception is null.
     */
    private fun handleAuthServiceResult(
        authorizationServiceConfiguration: AuthorizationServiceConfiguration?,
        authorizationException: AuthorizationException?,
        continuation: Continuation<AuthorizationServiceConfiguration>
    ) {
        if (authorizationException != null) {
            Log.e(TAG, "There was an error fetching the OIDC configuration.", authorizationException)
            // The message shown depends on the underlying network failure
            val exception = when (authorizationException.cause) {
                is FileNotFoundException -> AuthConfigurationException(
                    "Access Denied. The service is limited to the UK/EEA region. Your access might be blocked by your local network policy; contact your IT team for assistance.",
                    authorizationException)
                is SocketTimeoutException -> AuthConfigurationException(
                    "Sorry, the authentication server took a bit too long to respond. Please try again later.",
                    authorizationException)
                is UnknownHostException -> AuthConfigurationException(
                    "An error occurred while contacting the authentication server. Check that your device has an internet connection.",
                    authorizationException)
                else -> AuthConfigurationException(
                    "An error occurred while contacting the authentication server. Check that your device has an internet connection.",
                    authorizationException)
            }
            // The original AuthorizationException stays attached as the cause, and the suspended
            // fetchConfiguration call throws at its call site.
            continuation.resumeWithException(exception)
        } else {
            Log.d(TAG, "OIDC configuration was fetched successfully.")
            continuation.resume(authorizationServiceConfiguration!!)
        }
    }

    /**
     * Requests the authorization code flow for client "android", with the app's custom-scheme
     * redirect and the openid, email and profile scopes.
     */
    private fun buildRequest(serviceConfig: AuthorizationServiceConfiguration): AuthorizationRequest {
        Log.d(TAG, "Building auth request from OIDC configuration.")
        return AuthorizationRequest.Builder(
                serviceConfig,
                "android",
                "code",
                Uri.parse("com.torsarel.rightcheck.v2://auth")
        )
                .setScope("openid email profile")
                .build()
    }
}

/**
 * Appends the standard OIDC discovery path to the build-time issuer URI.
 */
private val AUTH_CONFIG_URL = "${BuildConfig.issuerUri}/.well-known/openid-configuration"
