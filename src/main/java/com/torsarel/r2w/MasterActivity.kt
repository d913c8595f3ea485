/*
 * Hosts the app's navigation. On creation it inflates the layout holding the NavHostFragment, logs
 * a Firebase Analytics screen_view event on each destination change, and then starts an app update
 * check.
 */
package com.torsarel.r2w

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.torsarel.r2w.common.utilities.AppUpdateUtils

class MasterActivity : AppCompatActivity() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        // OBTAIN the Firebase Analytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // This must follow setContentView, since the fragment comes from the inflated layout. The
        // cast throws if that id is absent or is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // LOG a screen view for every navigation destination change
        navHostFragment.navController.addOnDestinationChangedListener { _, destination: NavDestination, _ ->
            Bundle().apply {
                // The destination label is used for both screen name and screen class, so it is
                // cast to String and may be null.
                putString(FirebaseAnalytics.Param.SCREEN_NAME, destination.label as String?)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, destination.label as String?)
                putString(FirebaseAnalytics.Param.LOCATION, destination.route)
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, this)
            }
        }

        // CHECK FOR UPDATES
        AppUpdateUtils.checkForAndStartUpdate(this)
    }

}
