package com.torsarel.r2w.common.session.repositories

import android.content.SharedPreferences
import android.util.Log
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.common.extensions.getTAG
import com.torsarel.r2w.common.session.exceptions.NoSessionException
import com.torsarel.r2w.common.session.model.Session
import com.torsarel.r2w.common.utilities.JsonUtility
import javax.inject.Inject

/**
 * This repository reads and saves the session state from/to preferences.
 */
class SessionRepository @Inject constructor() {
    /**
     * Save, load and delete share this key; changing it makes existing saved sessions invisible,
     * so loadSession throws NoSessionException.
     */
    private val SESSION_KEY = "com.rightcheck.session"

    /**
     * Persists the provided session into the [sharedPreferences].
     *
     * @param session the session to persist.
     * @param sharedPreferences is the shared preferences to use.
     */
    fun saveSession(session: Session, sharedPreferences: SharedPreferences) {
        checkMainThread()

        Log.d(getTAG(), "Persisting session.")
        val serializedSession = JsonUtility.mapper.writeValueAsString(session)
        val editor = sharedPreferences.edit()

        editor.putString(SESSION_KEY, serializedSession)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following loadSession sees the new value.
        editor.apply()
    }

    /**
     * Loads the saved session from the [sharedPreferences].
     *
     * @param sharedPreferences is the shared preferences to use.
     * @return the session, or null if it could not be de-serialized.
     * @throws NoSessionException if no session is saved.
     */
    fun loadSession(sharedPreferences: SharedPreferences): Session? {
        Log.d(getTAG(), "Loading session from preferences.")
        val session: Session?

        val serializedSession = sharedPreferences.getString(SESSION_KEY, null)
                ?: throw NoSessionException()

        // A stored value that fails to parse gives null, not NoSessionException, and stays stored
        // until deleteSession removes it.
        try {
            session = JsonUtility.mapper.readValue(serializedSession, Session::class.java)
        } catch (throwable: Throwable) {
            Log.e(getTAG(), "Error de-serializing session.", throwable)
            return null
        }

        return session
    }

    /**
     * Deletes a currently stored session.
     */
    fun deleteSession(sharedPreferences: SharedPreferences) {
        sharedPreferences.edit().remove(SESSION_KEY).apply()
    }
}
