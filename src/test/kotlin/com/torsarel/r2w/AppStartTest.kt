package com.torsarel.r2w

import android.os.Looper
import android.widget.Button
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsOnTheSignInScreenAndReportsIt() {
        val activity = Robolectric.buildActivity(MasterActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // the application and the activity start, the nav host opens the sign-in screen
        assertTrue(activity.findViewById<Button>(R.id.btn_sign_in).isShown)
        assertTrue(activity.findViewById<Button>(R.id.btn_register).isShown)
        assertTrue(texts(activity.window.decorView).contains(activity.getString(R.string.app_name)))
        // the destination is reported as a screen view
        val screenViews = FirebaseAnalytics.getInstance(activity).events.filter { it.first == FirebaseAnalytics.Event.SCREEN_VIEW }
        assertEquals(listOf("Sign in"), screenViews.map { it.second.getString(FirebaseAnalytics.Param.SCREEN_NAME) })
        // the update check asked the store, which this host lacks, and its failure was handled
        assertTrue(ShadowLog.getLogs().any { it.msg == "App update check failed." })
    }

    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
