package com.torsarel.r2w

import android.app.Application
import android.util.Log
import com.datatheorem.android.trustkit.TrustKit
import com.torsarel.r2w.common.di.AppModule
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.features.notifications.services.NotificationPublisher

/**
 * Implements a singleton called [T4PlatformApplication], which behaves like the standard [Application] class.
 * As the explicit Application instance, it provides no real application logic, but enables precise definition of the
 * entry-point after manifest parsing; in particular are the initializations of notification channels for
 * Firebase Cloud Messaging accompanied thereby, as well as the hash pinning of certificates with *TrustKit*.
 */
open class T4PlatformApplication : Application() {

    /************************/
    /** Fields **/
    /**********************/

    /** The static Application reference, which is a singleton. */
    companion object {

        /** Access get-only to the current application running on the present device. */
        lateinit var instance: T4PlatformApplication
            /**
             * Only onCreate assigns this. Reading it earlier throws
             * UninitializedPropertyAccessException, and the component below is built before that
             * happens.
             */
            private set

    }

    /** The dependency injection container for the entire application, built and initialized on opening. */
    val appComponent = DaggerApplicationComponent.builder().appModule(AppModule(this)).build()

    /** Initializes the notification channels for Firebase Cloud Messaging. */
    override fun onCreate() {

        // The instance is set only after the framework's own setup has run.
        super.onCreate()

        // ASSIGN the applications current state to the static instance of T4PlatformApplication
        instance = this

        // Initializing TrustKit a second time in the same process throws IllegalStateException.
        // Only the two already-initialized messages are swallowed; any other state error still
        // aborts start-up.
        try {
            // INITIALIZE certificate pinning with TrustKit from the network security configuration (XML)
            TrustKit.initializeWithNetworkSecurityConfiguration(
                this,

                // ACCOUNT for HTTPS pinning based on build type
                if (BuildConfig.FLAVOR_stage.contains("dev")) {
                    R.xml.network_security_config_dev
                } else {
                    R.xml.network_security_config
                }
            )
            // CATCH initialization errors simply due to successful execution - singleton pattern
        } catch (e: IllegalStateException) {

            // VERIFY if expected error message
            if (e.message != "TrustKit has already been initialized" && e.message != "TrustManagerBuilder has already been initialized") {
                // THROW illegal state exception for any other possibilities
                throw e
            }

        }

        // Reached only when TrustKit is newly initialized or was already initialized. Any other
        // state error has been rethrown above.
        Log.i(TAG, "Category configuration service was configured successfully.")

        // ESTABLISH the notification channels for Firebase Cloud Messaging
        NotificationPublisher.configureNotificationChannels()

    }

    /** Discover the human-readable name of the platform currently present on the device. */
    fun applicationName(): String =
        applicationInfo.let {

            // FETCH the raw application label
            if (it.labelRes == 0) {
                // USE the non-localized label as is
                it.nonLocalizedLabel.toString()
            } else {
                // FETCH the localized application label using basic value resource
                getString(it.labelRes)
            }

        }

}
