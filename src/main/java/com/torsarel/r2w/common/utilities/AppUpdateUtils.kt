/*
 * Checks Google Play for a newer version and hands control to Play's full-screen update flow. The
 * call returns at once, and the outcome arrives later in the task listeners. A failure is logged,
 * and any result other than an available update that allows the immediate type does nothing.
 */
package com.torsarel.r2w.common.utilities

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.torsarel.r2w.common.extensions.TAG

object AppUpdateUtils {
    /**
     * Asks the store for an update and, when one is available, starts the in-app (immediate)
     * update flow over the activity.
     */
    fun checkForAndStartUpdate(activity: AppCompatActivity) {
        // A new manager is created on every call, so nothing is kept between checks.
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    appUpdateManager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
                }
            }
            .addOnFailureListener { Log.w(TAG, "App update check failed.", it) }
    }
}
