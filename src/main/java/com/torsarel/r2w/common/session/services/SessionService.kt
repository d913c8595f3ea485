package com.torsarel.r2w.common.session.services

import android.util.Log
import com.torsarel.r2w.common.authentication.services.SSOSignOutService
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.common.keychain.EncryptedPreferenceService
import com.torsarel.r2w.common.session.exceptions.NoSessionException
import com.torsarel.r2w.common.session.model.Session
import com.torsarel.r2w.common.session.repositories.SessionRepository
import com.torsarel.r2w.features.notifications.services.LocalNotificationService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SessionService @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val sessionResourcesService: SessionResourcesService,
    private val encryptedPreferenceService: EncryptedPreferenceService,
    private val sessionRepository: SessionRepository,
    private var localNotificationService: LocalNotificationService
) {

    private var cachedSession: Session? = null

    /**
     * Starts a session with the provided session object.
     * @param session the session to start.
     */
    suspend fun startSession(session: Session) {
        withContext(dispatcher) { persistSession(session) }
    }

    /**
     * Gets the currently active session.
     * @return the current session.
     * @throws NoSessionException if no session is stored.
     */
    suspend fun currentSession(): Session {
        // A null cache is re-read from encrypted prefs on every call. The call throws only when
        // storage also holds no session.
        return cachedSession ?: loadSession() ?: throw NoSessionException()
    }

    /**
     * Initiates an update of the session's resources.
     * @suspend
     */
    suspend fun updateSessionResources() {
        withContext(dispatcher) {
            Log.d(TAG, "Updating session resources.")
            val sessionResources = sessionResourcesService.fetchSessionResources()
            // The new session is built from fetched resources alone and replaces the stored one
            // whole.
            val updatedSession = Session(sessionResources)
            persistSession(updatedSession)
        }
    }

    /**
     * Writes a session into encrypted prefs..
     * @param session
     */
    private suspend fun persistSession(session: Session) {
        withContext(dispatcher) {
            val prefs = encryptedPreferenceService.encryptedPreferences()
            sessionRepository.saveSession(session, prefs)
            // Set only after saveSession returns, so a failed save leaves the previous cached
            // session in place.
            cachedSession = session
        }
    }

    /**
     * Looking for a session in encrypted prefs.
     * @return a session or null.
     */
    private suspend fun loadSession(): Session? {
        return withContext(dispatcher) {
            val prefs = encryptedPreferenceService.encryptedPreferences()
            val session = sessionRepository.loadSession(prefs)
            // Caches null too, so an empty store is looked up again next time.
            cachedSession = session
            session
        }
    }

    /**
     * Orchestrates actions to end a session
     * @suspend
     */
    suspend fun endSession() {
        withContext(dispatcher) {
            Log.d(TAG, "Ending session.")

            // Each sign-out step is caught on its own, so a failure in one never stops the next
            // step or the final clear.
            try {
                localNotificationService.cancelNotifications()
            } catch (t: Throwable) {
                Log.e(TAG, "Error cancelling local notifications.", t)
            }

            try {
                SSOSignOutService.signOut()
            } catch (t: Throwable) {
                Log.e(TAG, "Error ending SSO session.", t)
            }

            // Runs last and is reached even when both steps above fail. The stored session is
            // therefore removed on every call that gets this far.
            clearSession()
        }
    }

    /**
     * Clears the session from encrypted prefs.
     * @suspend
     */
    private suspend fun clearSession() {
        withContext(dispatcher) {
            Log.e(TAG, "Clearing session from encrypted prefs.")

            val prefs = encryptedPreferenceService.encryptedPreferences()
            sessionRepository.deleteSession(prefs)
            cachedSession = null
        }
    }
}
