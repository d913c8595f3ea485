package com.torsarel.r2w.common.authentication.services

import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import com.torsarel.r2w.common.authentication.exceptions.NoAuthStateException
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.common.extensions.checkMainThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState

object AuthStateService {

    /**
     * Changing this key leaves any state saved under the old key unreadable, which appears to
     * callers as no state.
     */
    private const val AUTH_STATE_KEY = "com.rightcheck.auth.state"

    /**
     * Get the currently persisted authentication state. This may be used to authenticate requests.
     *
     * @throws NoAuthStateException Thrown if no persisted authentication state was found.
     */
    fun currentAuthState(sharedPreferences: SharedPreferences): AuthState {
        Log.d(TAG, "Loading auth state from preferences.")
        // Missing state and unparseable state both surface as NoAuthStateException, so callers
        // handle a single case.
        val stateJson = sharedPreferences.getString(AUTH_STATE_KEY, null) ?: throw NoAuthStateException()
        return runCatching {
            AuthState.jsonDeserialize(stateJson)
        }.onFailure {
            Log.e(TAG, "Error de-serializing auth state.", it)
            throw NoAuthStateException()
        }.getOrThrow()
    }

    /**
     * Saves the authenticated state in [SharedPreferences].
     */
    suspend fun persistAuthState(authState: AuthState, sharedPreferences: SharedPreferences) {
        // I/O operations should always be done on the IO dispatcher
        withContext(Dispatchers.IO) {
            checkMainThread()
            Log.d(TAG, "Persisting auth state.")
            val stateJson = authState.jsonSerializeString()
            // Uses the default of edit, which applies the change asynchronously instead of
            // committing it synchronously.
            sharedPreferences.edit {
                putString(AUTH_STATE_KEY, stateJson)
            }
        }
    }
}
