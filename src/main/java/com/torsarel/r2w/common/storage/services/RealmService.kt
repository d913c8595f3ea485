/*
 * Opens an encrypted Realm file for each signed-in user. fetchRealm runs the main-thread check and
 * then derives the file name from the current session's user. It then obtains or creates the key
 * kept in encrypted preferences, and finally builds the configuration and opens the instance.
 * Because the name is resolved first, a missing user fails before any key is generated. Both that
 * case and any failure to open the file surface as RealmException.
 */
package com.torsarel.r2w.common.storage.services

import android.util.Base64
import android.util.Log
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.common.interfaces.IRealmService
import com.torsarel.r2w.common.keychain.EncryptedPreferenceService
import com.torsarel.r2w.common.session.services.SessionService
import com.torsarel.r2w.common.storage.exceptions.RealmException
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration
import java.security.SecureRandom
import javax.inject.Inject
import org.apache.commons.codec.binary.Hex
import org.apache.commons.codec.digest.DigestUtils

/**
 * The [RealmService] provides access to an instance of realm. Configuration for the realm instance
 * is provided here.
 */
class RealmService @Inject constructor(private val sessionService: SessionService) : IRealmService {

    private val REALM_KEY_PREF_KEY = "realm_key"

    override suspend fun fetchRealm(): Realm {
        this.checkMainThread()
        val realmName = realmName()
        val encryptionKey = encryptionKey()
        return realmInstance(realmName, encryptionKey)
    }

    private suspend fun realmName(): String {
        val session = sessionService.currentSession()
        val realmName: String
        // The name is the lowercase hex MD5 of the user id, always 32 characters, so each user
        // gets a separate file.
        if (session.sessionResources.currentUser.id != null) {
            realmName = String(Hex.encodeHex(DigestUtils.md5(session.sessionResources.currentUser.id)))
        } else {
            throw RealmException("Error opening realm, user is not present.", null)
        }
        return realmName
    }

    private suspend fun encryptionKey(): String {
        val encryptedPreferences = EncryptedPreferenceService().encryptedPreferences()
        // One key for the whole process: two first uses at once (e.g. the dashboard's loads) must not each make one
        return synchronized(RealmService::class.java) { if (encryptedPreferences.contains(REALM_KEY_PREF_KEY)) {
            encryptedPreferences.getString(REALM_KEY_PREF_KEY, null)!!
        } else {
            // Realm encryption needs exactly 64 bytes. They are stored as Base64 text and decoded
            // back to 64 bytes in realmConfig.
            val key = ByteArray(64)
            SecureRandom().nextBytes(key)
            val encryptionKey = Base64.encodeToString(key, Base64.DEFAULT)
            // Keeping the key means later opens reuse it. A different key would not open a file
            // already written with this one.
            encryptedPreferences.edit().putString(REALM_KEY_PREF_KEY, encryptionKey).apply()
            encryptionKey
        } }
    }

    private fun realmInstance(realmName: String, encryptionKey: String): Realm {
        return try {
            val realm = Realm.getInstance(realmConfig(realmName, encryptionKey))
            Log.d(TAG, "Opened Realm.")
            realm
        } catch (e: Throwable) {
            e.printStackTrace()
            // Every opening failure is rethrown with the original throwable kept as its cause.
            throw RealmException("Could not open Realm.", e)
        }
    }

    private fun realmConfig(realmName: String, encryptionKey: String): RealmConfiguration {
        // The preference string is turned back into the raw key bytes before the builder uses
        // them.
        val key = Base64.decode(encryptionKey, Base64.DEFAULT)
        val appContext = T4PlatformApplication.instance
        Realm.init(appContext)
        val migration = LogMigration()
        // Because of deleteRealmIfMigrationNeeded, a schema mismatch can drop the local file and
        // its data rather than migrate it.
        return RealmConfiguration.Builder()
                .schemaVersion(11)
                .migration(migration)
                .name(realmName)
                .encryptionKey(key)
                .deleteRealmIfMigrationNeeded()
                .build()
    }

    class LogMigration : RealmMigration {
        /**
         * Only logs the two versions and makes no schema changes.
         */
        override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
            Log.d(TAG, "realmConfig: Old version of realm schema: $oldVersion")
            Log.d(TAG, "realmConfig: New version of realm schema: $newVersion")
            Log.d(TAG, "realmConfig: Migration complete.")
        }

        /**
         * Every LogMigration equals every other, so configurations built by separate realmConfig
         * calls compare equal when Realm checks them against an instance already open for the same
         * file.
         */
        override fun equals(other: Any?): Boolean {
            return other is LogMigration
        }

        override fun hashCode(): Int {
            return 42 // Any number will do
        }
    }
}
