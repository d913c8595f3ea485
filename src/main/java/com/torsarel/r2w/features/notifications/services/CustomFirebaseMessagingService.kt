/*
 * Receives Firebase Cloud Messaging events: it stores each refreshed token through
 * FirebaseTokenService and shows incoming messages as notifications. For each message it fetches
 * the current session from the injected SessionService and compares the message's recipient_id
 * with the signed-in user's id. Only a match leads to displayNotification, which builds a
 * notification from the title and content fields. The service must be injected in onCreate before
 * any message handling touches sessionService.
 */
package com.torsarel.r2w.features.notifications.services

import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.common.session.services.SessionService
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CustomFirebaseMessagingService : FirebaseMessagingService() {


    @Inject lateinit var sessionService: SessionService

    /**
     * Injection runs before super.onCreate so sessionService is set before any callback can use
     * it; touching the lateinit field earlier would throw.
     */
    override fun onCreate() {
        (application as T4PlatformApplication).appComponent.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "onNewToken: Firebase cloud messaging token refreshed.")
        // The token is saved on every refresh, so the stored value is always the newest one
        // received.
        FirebaseTokenService.storeToken(token)
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "onMessageReceived: Message received: ${remoteMessage}")
        // The session lookup and check run in a coroutine on GlobalScope, which is not tied to the
        // service's lifetime.
        GlobalScope.launch {
            try {
                val session = sessionService.currentSession()
                Log.d(TAG, "onMessageReceived: Session is started, checking recipient id.")
                // A message without recipient_id, or one meant for another user, is only logged
                // and never shown.
                if (remoteMessage.data["recipient_id"] != null) {
                    if (session.sessionResources.currentUser.id == remoteMessage.data["recipient_id"]) {
                        Log.d(TAG, "onMessageReceived: Recipient id matches the user id.")
                        displayNotification(remoteMessage.data["title"], remoteMessage.data["content"])
                    } else Log.d(TAG, "onMessageReceived: Recipient id doesn't match the current user's id!")
                } else Log.d(TAG, "onMessageReceived: There is no recipient id, cannot deliver notification!")
            } catch (err: Throwable) {
                // Any failure, including a failed session lookup, is printed and no notification
                // is shown.
                err.printStackTrace()
            }
        }
    }

    private fun displayNotification(title: String?, content: String?) {
        // On Android 8 and later the GENERAL channel must already exist, or the system drops the
        // notification.
        val builder = NotificationCompat.Builder(this, "GENERAL")
            .setSmallIcon(R.drawable.ic_status_icon)
            .setChannelId("GENERAL")
            .setStyle(NotificationCompat.BigTextStyle()
                .bigText(content)
                .setBigContentTitle(title))
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 1 makes each new notification replace the one shown before.
        notificationManager.notify(1, builder.build())
    }
}
