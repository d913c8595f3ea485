/*
 * Base fragment that writes a Crashlytics breadcrumb with the subclass's qualified class name at
 * onCreate, onViewCreated, onResume, onPause and onDestroy. It also sends VIEW_DID_LOAD and
 * VIEW_DID_APPEAR analytics events with that name at the first two. Subclasses that override these
 * callbacks must call super to keep the logging.
 */
package com.torsarel.r2w.common.logging

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

/**
 * Does some Crashlytics logging!
 */
open class LoggingFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Firebase.crashlytics.log("${this::class.qualifiedName} - OnCreate")
        // qualifiedName is null for anonymous or local subclasses, and toString() then sends the
        // text "null" as screen_name.
        AnalyticsEvent.VIEW_DID_LOAD.log(this::class.qualifiedName.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Firebase.crashlytics.log("${this::class.qualifiedName} - OnViewCreated")
        AnalyticsEvent.VIEW_DID_APPEAR.log(this::class.qualifiedName.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        Firebase.crashlytics.log("${this::class.qualifiedName} - OnDestroy")
    }


    override fun onPause() {
        super.onPause()
        Firebase.crashlytics.log("${this::class.qualifiedName} - OnPause")

    }

    override fun onResume() {
        super.onResume()
        Firebase.crashlytics.log("${this::class.qualifiedName} - OnResume")
    }

}
