/*
 * Works out how long an incomplete check stays valid, and turns that into display text, a future
 * expiry time, a past cutoff time, or a countdown from a creation time. The window comes from the
 * current session's organisation configuration, with eight hours as the fallback. Each public
 * method switches to the injected dispatcher and runs checkMainThread before anything else. Each
 * one then reads the window afresh through checkExpiryMinutes, so a configuration change applies
 * on the next call.
 */
package com.torsarel.r2w.features.checks.services

import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.common.session.services.SessionService
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CheckExpirationService @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val sessionService: SessionService
) {

    /**
     * 480 minutes, used whenever the configured value is 0.
     */
    private val DEFAULT_CHECK_EXPIRY_MINUTES = 8 * 60

    private suspend fun checkExpiryMinutes(): Long = withContext(dispatcher) {
        checkMainThread()

        var checkExpiryMinutes = DEFAULT_CHECK_EXPIRY_MINUTES

        // A configured value of 0 means "not set", so the default is kept
        sessionService.currentSession().sessionResources.organisationConfiguration.mobileClientConfiguration.incompleteCheckExprMins
            .takeIf { it != 0 }
            ?.let { value -> checkExpiryMinutes = value}

        checkExpiryMinutes.toLong()
    }

    suspend fun checkExpiryText(): String = withContext(dispatcher) {
        checkMainThread()

        val minutes = checkExpiryMinutes()
        // For example, 90 minutes gives "1 hours and 30 minutes", 45 gives "45 minutes" and 120
        // gives "2 hours".
        val hours = minutes / 60
        val remainingMinutes = minutes % 60
        if (hours.toInt() == 0) {
            "$remainingMinutes minutes"
        } else if (remainingMinutes.toInt() == 0) {
            "$hours hours"
        } else {
            "$hours hours and $remainingMinutes minutes"
        }
    }

    suspend fun expiryDateFromNow(): LocalDateTime = withContext(dispatcher) {
        checkMainThread()

        LocalDateTime.now().plusMinutes(checkExpiryMinutes())
    }

    suspend fun cutoffDateFromNow(): LocalDateTime = withContext(dispatcher) {
        checkMainThread()

        // Checks created before this instant are already outside the window.
        LocalDateTime.now().minusMinutes(checkExpiryMinutes())
    }

    suspend fun remainingTimeText(creationDate: LocalDateTime): String = withContext(dispatcher) {
        checkMainThread()

        val expiryDateTime = creationDate.plusMinutes(checkExpiryMinutes())
        val totalSecondsLeft = ChronoUnit.SECONDS.between(LocalDateTime.now(), expiryDateTime)
        val hoursLeft = totalSecondsLeft / 3600
        // These are the minutes left within the current hour: 5430 seconds gives 1 hour and 90 %
        // 60 = 30 minutes.
        val minutesLeft = totalSecondsLeft / 60 % 60

        // Division truncates toward zero, so anything down to 59 seconds past expiry still shows
        // "0 minutes". "Expired" appears only once a full minute has passed.
        if (hoursLeft < 0 || minutesLeft < 0) {
            "Expired"
        } else if (hoursLeft == 0L) {
            "$minutesLeft minutes"
        } else {
            "$hoursLeft hours and $minutesLeft minutes"
        }
    }
}
