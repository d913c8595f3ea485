/*
 * Drives sign-in: it checks that the authorization server answers, builds an authorization request
 * intent for the screen to launch, and then handles the returned intent by exchanging tokens,
 * persisting auth state, fetching session resources and starting a session. Each action runs in
 * viewModelScope on the injected dispatcher and reports only through posted LiveData, with
 * one-shot results wrapped in Event. The service configuration is cached in a field shared by
 * checkAuthServerAccessible and initiateAuthFlow. The intended order is the server check, then
 * initiateAuthFlow, then handleAuthTokenResponse with the result of the launched intent.
 */
package com.torsarel.r2w.features.authentication.viewmodel

import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.common.VIEW_MODEL_ARTIFICIAL_DELAY
import com.torsarel.r2w.common.authentication.exceptions.AuthConfigurationException
import com.torsarel.r2w.common.authentication.services.AuthRequestService
import com.torsarel.r2w.common.authentication.services.AuthService
import com.torsarel.r2w.common.authentication.services.AuthStateService
import com.torsarel.r2w.common.authentication.services.RightcheckAuthService
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.common.interfaces.LoadableViewModel
import com.torsarel.r2w.common.keychain.EncryptedPreferenceService
import com.torsarel.r2w.common.session.model.Session
import com.torsarel.r2w.common.session.services.SessionResourcesService
import com.torsarel.r2w.common.session.services.SessionService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationServiceConfiguration

class AuthViewModel @Inject constructor(
    private val application: Application,
    private val dispatcher: CoroutineDispatcher,
    private val sessionService: SessionService,
    private val sessionResourcesService: SessionResourcesService,
) : ViewModel(), LoadableViewModel {

    /**
     * Null until the server check or the auth flow fetches it; clearAuthConfig resets it so the
     * next flow fetches it again.
     */
    private var serviceConfiguration: AuthorizationServiceConfiguration? = null

    override val loading = MutableLiveData(false)

    val navigateToDashboard = MutableLiveData<Event<Session>>()
    val authError = MutableLiveData<Event<Throwable>>()
    var authIntent = MutableLiveData<Event<Intent>>()

    /**
     * Unset until a server check finishes; initiateAuthFlow stops only on an explicit false, so an
     * unset value lets the flow go ahead.
     */
    var authServerCheckSuccessful = MutableLiveData<Boolean>()

    fun loadSession() {
        Log.d(TAG, "Loading session.")
        viewModelScope.launch(dispatcher) {
            loading.postValue(true)
            try {
                // If currentSession throws, the error is posted in place of navigation; loading is
                // cleared after the try block in both cases.
                val session = sessionService.currentSession()
                navigateToDashboard.postValue(Event(session))
            } catch (throwable: Throwable) {
                Log.e(TAG, "Error loading session.", throwable)
                authError.postValue(Event(throwable))
            }
            loading.postValue(false)
        }
    }

    /**
     * An AuthConfigurationException is posted as an auth error and leaves the check result
     * unchanged, while any other Exception posts false.
     */
    fun checkAuthServerAccessible() {
        viewModelScope.launch(dispatcher) {
            loading.postValue(true)

            try {
                serviceConfiguration = AuthRequestService.fetchConfiguration()
                delay(VIEW_MODEL_ARTIFICIAL_DELAY)
                authServerCheckSuccessful.postValue(true)
            } catch (e: AuthConfigurationException) {
                authError.postValue(Event(e))
            } catch (e: Exception) {
                authServerCheckSuccessful.postValue(false)
            }

            loading.postValue(false)
        }
    }

    fun initiateAuthFlow(registration: Boolean) {
        Log.d(TAG, "Initiating auth flow.")
        viewModelScope.launch(dispatcher) {
            loading.postValue(true)
            try {
                // Reads value, which can lag behind a pending postValue; posting false again
                // re-notifies observers before the early return.
                if (authServerCheckSuccessful.value == false) {
                    authServerCheckSuccessful.postValue(false)
                    loading.postValue(false)
                    return@launch
                }
                // Covers the case where the check was skipped or clearAuthConfig ran after it.
                if (serviceConfiguration == null) {
                    serviceConfiguration = AuthRequestService.fetchConfiguration()
                }
                val authResponse = AuthService.authenticate(
                    registration,
                    serviceConfiguration!!,
                )
                val intent = RightcheckAuthService(application)
                    .getAuthorizationRequestIntent(authResponse.request)
                // On success loading is left true while the screen launches the intent; only the
                // failure path clears it here.
                delay(VIEW_MODEL_ARTIFICIAL_DELAY)
                authIntent.postValue(Event(intent))
            } catch (throwable: Throwable) {
                Log.e(TAG, "Error initiating auth flow.", throwable)
                // Any failure ends the session so no partial sign-in state remains.
                sessionService.endSession()
                loading.postValue(false)
                authError.postValue(Event(throwable))
            }
        }
    }

    /**
     * Runs three stages, each with its own catch that ends the session, posts the error, clears
     * loading and returns, so a later stage never runs without the result of an earlier one.
     */
    fun handleAuthTokenResponse(data: Intent) {
        Log.d(TAG, "Exchanging tokens.")
        viewModelScope.launch(dispatcher) {
            loading.postValue(true)

            val state = try {
                AuthService.handleTokenResponse(
                    data,
                    RightcheckAuthService(application),
                )
            } catch (throwable: Throwable) {
                Log.e(TAG, "Error handling auth token response.", throwable)
                sessionService.endSession()
                authError.postValue(Event(throwable))
                loading.postValue(false)
                return@launch
            }

            try {
                // Auth state is written to encrypted preferences before session resources are
                // fetched.
                val sharedPreferences = EncryptedPreferenceService().encryptedPreferences()
                AuthStateService.persistAuthState(state, sharedPreferences)
            } catch (throwable: Throwable) {
                Log.e(TAG, "Error getting shared prefs.", throwable)
                sessionService.endSession()
                authError.postValue(Event(throwable))
                loading.postValue(false)
                return@launch
            }

            val sessionResources = try {
                sessionResourcesService.fetchSessionResources()
            } catch (throwable: Throwable) {
                Log.e(TAG, "Error fetching session resources.", throwable)
                sessionService.endSession()
                authError.postValue(Event(throwable))
                loading.postValue(false)
                return@launch
            }

            Log.d(TAG, "Auth flow complete, starting session.")
            val session = Session(sessionResources)
            sessionService.startSession(session)
            navigateToDashboard.postValue(Event(session))
            // Set only after the session has started successfully.
            Firebase.crashlytics.setCustomKey("last_UI_action", "started_auth_flow")
            loading.postValue(false)
        }
    }

    /**
     * Uses postValue, so the screen may call it from any thread.
     */
    fun setLoading(isLoading: Boolean) {
        loading.postValue(isLoading)
    }

    /**
     * Forces the next initiateAuthFlow to fetch the configuration again.
     */
    fun clearAuthConfig() {
        serviceConfiguration = null
    }
}
