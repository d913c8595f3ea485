/*
 * Schedules and cancels up to three alarms per check: at expiry, one hour before and four hours
 * before. Each alarm sends a broadcast to NotificationPublisher carrying the check id, a
 * notification id and the notification type. scheduleNotificationForCheck calls the three internal
 * schedule functions. Each one derives a notification id from the check id hash minus its offset,
 * then hands it to scheduleNotification, which builds the Intent and PendingIntent and sets the
 * alarm only while its time is still ahead. Cancellation rebuilds PendingIntents with the same
 * request codes and passes them to AlarmManager.cancel, either for one check or for every
 * incomplete check read from Realm. The offset constants serve both as the notification type and
 * as the lead time in milliseconds.
 */
package com.torsarel.r2w.features.notifications.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.annotation.WorkerThread
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.common.interfaces.IRealmService
import com.torsarel.r2w.features.checks.entities.Check
import com.torsarel.r2w.features.checks.services.CheckExpirationService
import dagger.Lazy
import io.realm.Sort
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Manage notification scheduling and cancellation.
 */
class LocalNotificationService @Inject constructor(
    private val checkExpirationService: Lazy<CheckExpirationService>,
    private val realmService: Lazy<IRealmService>,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Schedule notifications for the designated [checkId]
     */
    suspend fun scheduleNotificationForCheck(checkId: String) = withContext(dispatcher) {
        checkMainThread()
        Log.d(TAG, "scheduleNotificationForCheck: Scheduling notifications with check with id: $checkId")
        // The three alarms are registered independently, so a past-due one is skipped without
        // affecting the others.
        scheduleCheckExpiredAlert(checkId)
        scheduleOneHourAlert(checkId)
        scheduleFourHoursAlert(checkId)
    }

    /**
     * Schedule a notification for the designated [checkId] for 1 hour before it expires.
     */
    @WorkerThread
    internal suspend fun scheduleOneHourAlert(checkId: String) {
        Log.d(TAG, "scheduleOneHourAlert: Scheduling 1 hour alert.")
        // For the one-hour alert the offset is 3,600,000 ms, so the id is the check id hash minus
        // 3,600,000.
        val notificationID: Int = notificationIdFor(DELAY_1_HOUR_LEFT.toLong(), checkId)
        scheduleNotification(
            checkID = checkId,
            notificationID = notificationID,
            notificationType = DELAY_1_HOUR_LEFT
        )
    }

    /**
     * Schedule a notification for the designated [checkId] for 4 hours before it expires.
     */
    @WorkerThread
    internal suspend fun scheduleFourHoursAlert(checkId: String) {
        Log.d(TAG, "scheduleFourHoursAlert: Scheduling 4 hours alert.")
        val notificationID: Int = notificationIdFor(DELAY_4_HOURS_LEFT.toLong(), checkId)
        scheduleNotification(
            checkID = checkId,
            notificationID = notificationID,
            notificationType = DELAY_4_HOURS_LEFT
        )
    }

    /**
     * Schedule a notification for the designated [checkId] for the check expired alert.
     */
    @WorkerThread
    internal suspend fun scheduleCheckExpiredAlert(checkId: String) {
        Log.d(TAG, "scheduleCheckExpiredAlert: Scheduling expired check alert.")
        scheduleNotification(
            checkID = checkId,
            notificationID = notificationIdFor(DELAY_CHECK_EXPIRED.toLong(), checkId),
            notificationType = DELAY_CHECK_EXPIRED
        )
    }

    /**
     * Schedule a notification for the designated [checkID] of notification type [notificationType]
     * with a [notificationID].
     */
    @WorkerThread
    private suspend fun scheduleNotification(
        checkID: String,
        notificationID: Int,
        notificationType: Int
    ) {
        val context: Context = T4PlatformApplication.instance.applicationContext
        Log.d(TAG, "scheduleNotification: Scheduling notification with id: $notificationID")
        val notificationIntent = notificationIntent(checkID, notificationID, notificationType)
        // The notification id doubles as the PendingIntent request code, which is what lets
        // cancelNotificationsForCheck rebuild a matching PendingIntent later.
        val pendingIntent = pendingIntent(context, notificationID, notificationIntent)
        // The expiry moment comes from CheckExpirationService as a time relative to now.
        val expiryDate = checkExpirationService.get().expiryDateFromNow()
        Log.d(TAG, "scheduleNotification: Check will expire at: $expiryDate")
        // The type is subtracted as a lead time. An expiry of 18:00 with DELAY_4_HOURS_LEFT
        // (14,400,000 ms) gives 14:00, and DELAY_CHECK_EXPIRED (0) gives the expiry itself.
        val notificationTime = expiryDate.minus(notificationType.toLong(), ChronoUnit.MILLIS)
        Log.d(TAG, "scheduleNotification: Notification time: $notificationTime")
        // Times already passed are dropped silently. If now is 15:00, the 14:00 four-hour alert is
        // not set, while the 17:00 one-hour alert and the expiry alert still are.
        if (notificationTime.isAfter(LocalDateTime.now())) {
            // The remaining gap is added to a Calendar set to the current time, which turns the
            // local date-time into the epoch milliseconds that AlarmManager expects.
            val timeToNotification = ChronoUnit.MILLIS.between(LocalDateTime.now(), notificationTime)
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MILLISECOND, timeToNotification.toInt())
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // RTC_WAKEUP fires at wall-clock time and wakes the device. Calling set again with an
            // equal PendingIntent replaces the earlier alarm, so rescheduling a check does not
            // stack duplicates.
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        }
    }

    /**
     * Create a [PendingIntent]
     */
    @WorkerThread
    internal fun pendingIntent(
        context: Context,
        notificationID: Int,
        notificationIntent: Intent
    ): PendingIntent {
        // The request code notificationID is what keeps the three alarms of one check apart.
        // FLAG_IMMUTABLE stops the receiver side from altering the intent.
        return PendingIntent.getBroadcast(
            context,
            notificationID,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Generate an [Intent] for a [NotificationPublisher]
     */
    @WorkerThread
    internal fun notificationIntent(
        checkID: String,
        notificationID: Int,
        notificationType: Int
    ): Intent {
        val intent = Intent(
            T4PlatformApplication.instance.applicationContext,
            NotificationPublisher::class.java
        )
        // These three extra keys are what the broadcast receives when the alarm fires. A key
        // renamed here must be renamed wherever it is read.
        intent.putExtra("notification_id", notificationID)
        intent.putExtra("notification_type", notificationType)
        intent.putExtra("check_id", checkID)
        return intent
    }

    /**
     * Cancel all notifications for checks that aren't completed.
     */
    suspend fun cancelNotifications() = withContext(dispatcher) {
        // Realm is thread confined, so it is fetched, used and closed within this dispatcher.
        Log.d(TAG, "Cancelling notifications.")
        // The realm is opened here and closed only after every matching check has had its alarms
        // cancelled.
        val realm = realmService.get().fetchRealm()
        Log.d(TAG, "Fetching checks to cancel notifications for.")

        /*
         Fetch checks that aren't completed, oldest first.
        */
        val checks: List<Check> = realm.where(Check::class.java)
            .equalTo(Check::isCheckCompleted.name, false)
            .findAll()
            .sort(
                Check::createdAt.name, Sort.ASCENDING
            )

        Log.d(TAG, "Found checks with notifications: ${checks.size}")
        // check.id!! throws a NullPointerException for any incomplete check whose id is null.
        checks.forEach { check ->
            cancelNotificationsForCheck(checkId = check.id!!)
        }
        realm.close()
    }

    /**
     * Cancel notifications for a check with [checkId].
     */
    suspend fun cancelNotificationsForCheck(checkId: String) = withContext(dispatcher) {
        Log.d(TAG, "cancelNotificationsForCheck: Cancelling notifications for check with id: $checkId")
        val alarmManager =
            T4PlatformApplication.instance.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val context = T4PlatformApplication.instance.applicationContext
        // The ids are derived exactly as during scheduling, so the rebuilt PendingIntents carry
        // the same request codes and target component as the originals.
        val id1h: Int = notificationIdFor(DELAY_1_HOUR_LEFT.toLong(), checkId)
        val id4h: Int = notificationIdFor(DELAY_4_HOURS_LEFT.toLong(), checkId)
        val idExpired: Int = notificationIdFor(DELAY_CHECK_EXPIRED.toLong(), checkId)
        val intent1h = notificationIntent(checkId, id1h, DELAY_1_HOUR_LEFT)
        val pendingIntent1h = pendingIntent(context, id1h, intent1h)
        val intent4h = notificationIntent(checkId, id1h, DELAY_4_HOURS_LEFT)
        val pendingIntent4h = pendingIntent(context, id4h, intent4h)
        val intentExpired = notificationIntent(checkId, id1h, DELAY_CHECK_EXPIRED)
        val pendingIntentExpired = pendingIntent(context, idExpired, intentExpired)
        // Each cancel stands alone. An alarm that was skipped at scheduling time or has already
        // fired simply has nothing to match.
        alarmManager.cancel(pendingIntent1h)
        alarmManager.cancel(pendingIntent4h)
        alarmManager.cancel(pendingIntentExpired)
        Log.d(TAG, "cancelNotificationsForCheck: Notifications cancelled for check with id: $checkId")
    }

    /**
     * Derive a notification id from the hash of [checkID] and the [delay].
     */
    @WorkerThread
    internal fun notificationIdFor(delay: Long, checkID: String?): Int {
        // A null check id hashes as 0, which gives the ids 0, -3,600,000 and -14,400,000.
        val checkIdHash = (checkID?.hashCode() ?: 0)
        // With a hash of 5,000,000 the ids are 5,000,000 for expired, 1,400,000 for one hour and
        // -9,400,000 for four hours. Int subtraction wraps around on overflow.
        return checkIdHash - delay.toInt()
    }

    companion object {
        /**
         * The values are milliseconds: 0, 14,400,000 and 3,600,000. All fit in Int, so toInt is
         * exact here.
         */
        val DELAY_CHECK_EXPIRED = TimeUnit.HOURS.toMillis(0).toInt()
        val DELAY_4_HOURS_LEFT = TimeUnit.HOURS.toMillis(4).toInt()
        val DELAY_1_HOUR_LEFT = TimeUnit.HOURS.toMillis(1).toInt()
    }
}
