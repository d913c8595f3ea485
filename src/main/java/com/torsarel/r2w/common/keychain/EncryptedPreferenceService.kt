/*
 * Opens the app's encrypted shared preferences on a coroutine dispatcher. It builds an AES-256-GCM
 * master key from the application instance, then creates the preference file with encrypted keys
 * and encrypted values. Each call builds a new master key and preferences object rather than
 * reusing one.
 */
package com.torsarel.r2w.common.keychain

import android.content.SharedPreferences
import android.os.Looper
import android.util.Log
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.extensions.getTAG
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EncryptedPreferenceService @Inject constructor(private val dispatcher: CoroutineDispatcher) {

    /**
     * The no-argument constructor uses the IO dispatcher by default.
     */
    constructor(): this(Dispatchers.IO)

    suspend fun encryptedPreferences(): SharedPreferences = withContext(dispatcher) {
        // This check runs after switching to the dispatcher. It fires only if that dispatcher runs
        // on the main thread, and then it logs an error and throws.
        if(Looper.myLooper() == Looper.getMainLooper()) {
            Log.e(getTAG(this), "Fetching encrypted shared preferences on main thread!")
            throw RuntimeException("Fetching encrypted shared preferences on main thread!")
        }
        val masterKey = MasterKey.Builder(T4PlatformApplication.instance)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        EncryptedSharedPreferences.create(
            T4PlatformApplication.instance,
            "encrypted_shared_preferences",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
