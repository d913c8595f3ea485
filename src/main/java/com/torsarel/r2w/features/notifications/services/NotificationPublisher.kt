/*
 * Turns scheduled broadcasts into local notifications about expiring checks, and registers the
 * notification channels they are posted on. onReceive reads a type and an id from the intent
 * extras, maps the type to a fixed title and text, builds the notification and posts it under that
 * id. On API 26+, configureNotificationChannels has to run before a broadcast arrives, because
 * buildNotification targets the "EXPIRING_CHECKS" channel that configureCheckExpiryChanel creates.
 * The companion's string constants are the extra keys a sender must put on the intent.
 */
package com.torsarel.r2w.features.notifications.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication

class NotificationPublisher : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.d(TAG, "onReceive: Received notification!")

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A missing extra gives -1, which matches none of the branches below.
        val nType =
            intent.getIntExtra(NOTIFICATION_TYPE, -1)

        // Both stay null when the type matches none of the three cases, and the notification is
        // then built with no title or text.
        var nTitle: String? = null
        var nText: String? = null

        when (nType) {
            LocalNotificationService.DELAY_CHECK_EXPIRED -> {
                nTitle = "Check Expired"
                nText = "An un-submitted check has expired."
            }
            LocalNotificationService.DELAY_1_HOUR_LEFT -> {
                nTitle = "Check Expiring"
                nText = "You have an un-submitted check that will expire in 1 hour"
            }
            LocalNotificationService.DELAY_4_HOURS_LEFT -> {
                nTitle = "Check Expiring"
                nText = "You have an un-submitted check that will expire in 4 hours"
            }
        }

        val notification = buildNotification(context, nTitle, nText)
        // Defaults to 0 when absent; notify replaces a showing notification with the same id, so
        // senders need distinct ids to keep several visible.
        val notificationId =
            intent.getIntExtra(NOTIFICATION_ID, 0)
        notificationManager.notify(notificationId, notification)
    }

    private fun buildNotification(context: Context, title: String?, text: String?): Notification {
        // The channel passed here is replaced by setChannelId below, so notifications go to
        // "EXPIRING_CHECKS", which must match the id registered in configureCheckExpiryChanel.
        return NotificationCompat.Builder(
            context,
            "default"
        )
            .setContentTitle(title)
            .setContentText(text)
            .setChannelId("EXPIRING_CHECKS")
            .setSmallIcon(R.drawable.baseline_assignment_black_18)
            .build()
    }

    companion object {
        private const val TAG = "NotificationPublisher"
        /**
         * Intent extra keys shared with the code that sends the broadcast.
         */
        const val NOTIFICATION_ID = "notification_id"
        const val NOTIFICATION_TYPE = "notification_type"
        const val CHECK_ID = "check_id"

        /**
         * Sets up the different notification channels.
         */
        fun configureNotificationChannels() {
            configureCheckExpiryChanel()
            configureGeneralChanel()
        }

        private fun configureCheckExpiryChanel() {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Higher importance than the default level used for the general channel.
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel(
                    "EXPIRING_CHECKS",
                    "Expiring Checks",
                    importance
                )
                channel.description =
                    "Notifications that triggered by expiring checks on the local device."
                // Register the channel with the system; you can't change the importance
                // or other notification behaviors after this
                val notificationManager: NotificationManager =
                    T4PlatformApplication.instance.getSystemService(
                        NotificationManager::class.java
                    )
                // Uses the application instance rather than a passed Context, so the companion
                // functions can be called without one.
                notificationManager.createNotificationChannel(channel)
            }
        }

        /**
         * Same registration as the expiring-checks channel, but at default importance.
         */
        private fun configureGeneralChanel() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(
                    "GENERAL",
                    "General",
                    importance
                )
                channel.description =
                    "General notifications."
                // Register the channel with the system; you can't change the importance
                // or other notification behaviors after this
                val notificationManager: NotificationManager =
                    T4PlatformApplication.instance.getSystemService(
                        NotificationManager::class.java
                    )
                notificationManager.createNotificationChannel(channel)
            }
        }
    }
}
