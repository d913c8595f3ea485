package com.torsarel.r2w.common.logging

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * An enum with some default event raw values and some parameters having values that are usual.
 */
enum class AnalyticsEvent(val displayName: String) {
    /**
     * Is being triggered after a successful login
     * @param user_ID The ID of the successfully logged in user
     */
    LOGIN_SUCCESS("login_success"),

    /**
     * Is being called, when the login failed
     * @param reason Reason of the failed login
     */
    LOGIN_FAILURE("login_failure"),

    /**
     * Is being called on account registration
     * @param user_ID The ID of the registered user
     */
    REGISTER("register"),

    /**
     * Is being logged when a biometric scan has been successful
     */
    BIOMETRIC_SCAN_SUCCESS("biometric_scan_success"),

    /**
     * Is to be logged when starting a biometric scan fails
     * @param reason Error as string
     */
    BIOMETRIC_SCAN_ERROR("biometric_scan_error"),

    /**
     * Is to be logged when a check has been submitted to the backend successfully
     * @param check_id An identification of the newly created check transmission
     */
    CHECK_SUBMITTED("check_submitted"),

    /**
     * Is to be logged when a check submission has failed
     * @param reason Error message as string
     */
    CHECK_SUBMISSION_FAILURE("check_submission_failure"),

    /**
     * Is to be logged every time in [Fragment.onCreate]
     * @param screen_name Screen name to log
     */
    VIEW_DID_LOAD("view_did_load"),

    /**
     * Is to be logged every time in [Fragment.onViewCreated]
     * @param screen_name Screen name to log
     */
    VIEW_DID_APPEAR("view_did_appear"),

    /**
     * Is to be logged when a link to an app store page is being opened
     */
    OPEN_APP_STORE("open_app_store"),

    /**
     * Is to be logged when [OPEN_APP_STORE] fails
     * @param reason Error when opening app store link
     */
    OPEN_APP_STORE_FAILED("open_app_store_failed");

    /**
     * Sends this event to Firebase Analytics under displayName. The bundle holds at most one
     * string entry, keyed by the event. BIOMETRIC_SCAN_SUCCESS and OPEN_APP_STORE have no key, so
     * any param passed for them is dropped and an empty bundle is sent.
     */
    @Suppress("unused", "RedundantSuppression")
    fun log(
        param: String? = null,
    ) = Bundle().also { bundle ->
        when (this) {
            // These keys must match the @param names documented on each constant. A null param
            // still puts the key, with a null value.
            LOGIN_SUCCESS -> "user_ID"
            LOGIN_FAILURE -> "reason"
            REGISTER -> "user_ID"
            BIOMETRIC_SCAN_ERROR -> "reason"
            CHECK_SUBMITTED -> "check_id"
            CHECK_SUBMISSION_FAILURE -> "reason"
            VIEW_DID_LOAD -> "screen_name"
            VIEW_DID_APPEAR -> "screen_name"
            OPEN_APP_STORE_FAILED -> "reason"
            else -> null
        }?.let { bundle.putString(it, param) }
    }.let { Firebase.analytics.logEvent(displayName, it) }

}
