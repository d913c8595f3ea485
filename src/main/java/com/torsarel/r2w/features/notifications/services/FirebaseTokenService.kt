/*
 * Keeps the latest Firebase messaging token in the app's private shared preferences under a single
 * key, so it can be stored and read back later.
 */
package com.torsarel.r2w.features.notifications.services

import android.content.Context
import com.torsarel.r2w.T4PlatformApplication

object FirebaseTokenService {
    private const val KEY_FCM_TOKEN = "firebase-token"
    /**
     * Returns null until storeToken has saved a token.
     */
    fun fcmToken(): String? {
        val preferences = T4PlatformApplication.instance.getSharedPreferences("com.rightcheck", Context.MODE_PRIVATE)
        return preferences.getString(KEY_FCM_TOKEN, null)
    }

    fun storeToken(fcmToken: String) {
        val preferences = T4PlatformApplication.instance.getSharedPreferences("com.rightcheck", Context.MODE_PRIVATE)
        // The outer apply puts the value, and the inner Editor.apply then writes it to disk in the
        // background.
        preferences.edit().apply {
            putString(KEY_FCM_TOKEN, fcmToken)
        }.apply()
    }
}
