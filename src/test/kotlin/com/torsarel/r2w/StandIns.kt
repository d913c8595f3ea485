package com.torsarel.r2w

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.torsarel.r2w.nfc.services.requireActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import net.openid.appauth.AuthorizationManagementActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.api.RestApiStandIn
import standin.identity.IdentityStandIn
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

/** The run's side of the app: the server stand-ins on this machine, and the browser's part of sign-in. */
object StandIns {
    private val identityPort = ServerSocket(0).use { it.localPort }
    private val apiPort = ServerSocket(0).use { it.localPort }
    lateinit var identity: IdentityStandIn
    lateinit var api: RestApiStandIn
    const val USER = "recruiter@example.com"
    var lastBrowserUrl: String? = null

    /** The app's settings (BuildConfig) read these once, so the ports stay the same for the whole run. */
    fun pointSettingsHere() {
        System.setProperty("r2w.issuerUri", "http://127.0.0.1:$identityPort/auth/realms/rtw")
        System.setProperty("r2w.resource_server_url", "http://127.0.0.1:$apiPort/")
        System.setProperty("r2w.support_site_url", "http://127.0.0.1:$apiPort/support/")
    }

    /** Fresh servers with a user, a group with its preset, and the organisation's configuration. */
    fun start(): RestApiStandIn {
        if (::identity.isInitialized) { api.stop(); identity.stop() }
        identity = IdentityStandIn().start(identityPort)
        api = RestApiStandIn(identity).start(apiPort)
        val preset = api.seedConfigPreset("Right to work", documentCategories = mapOf("RIGHT_TO_WORK" to true))
        api.seedUser(USER, "Rita", "Recruiter")
        api.seedGroup("Head Office", preset, members = listOf(USER))
        identity.signInAs(USER)
        return api
    }

    /** Runs the main looper until [done] holds, letting the app's background work (network, IO) finish. */
    fun await(seconds: Int = 20, done: () -> Boolean) {
        val until = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < until) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Plays the browser: takes the authorization request that [activity] started through AppAuth,
     * opens its URL at the identity stand-in, and hands the redirect back to the app.
     */
    fun completeBrowserSignIn(activity: Activity) {
        val shadow = shadowOf(activity)
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        await { shadow.nextStartedActivityForResult?.also { request = it } != null }
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, request!!.intent).setup()
        val browserIntent = shadowOf(management.get()).nextStartedActivity
        lastBrowserUrl = browserIntent.data.toString()
        val connection = URL(browserIntent.data.toString()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val redirect = Uri.parse(connection.getHeaderField("Location"))
        management.newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(activity, redirect)).resume()
        val result = shadowOf(management.get())
        shadow.receiveResult(request!!.intent, result.resultCode, result.resultIntent)
    }

    fun MasterActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /** Starts the app and signs in (or registers) through its sign-in screen; returns on the dashboard. */
    fun signIn(register: Boolean = false): MasterActivity {
        installBrowser()
        val activity = Robolectric.buildActivity(MasterActivity::class.java).setup().get()
        val button = activity.findViewById<Button>(if (register) R.id.btn_register else R.id.btn_sign_in)
        await { button.isEnabled }
        button.performClick()
        completeBrowserSignIn(activity)
        await { activity.destination() == R.id.dashboardFragment }
        return activity
    }

    /** The fragment that the nav host shows. */
    fun MasterActivity.shownFragment() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.first()

    /**
     * The dialogs that this test's app has shown. Work that an earlier test left running can still show
     * dialogs on that test's activity when the main looper runs here; those are left out.
     */
    fun shownDialogs() = ShadowDialog.getShownDialogs().filter { it.context.requireActivity().application === RuntimeEnvironment.getApplication() }
    /** The latest of them, and its message while it shows. */
    fun latestDialog() = shownDialogs().lastOrNull()
    fun dialog() = latestDialog() as? AlertDialog
    fun dialogMessage() = latestDialog()?.takeIf { it.isShowing }?.message()
    fun Dialog.message() = findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Clicks the positive button of the dialog on screen. */
    fun confirmDialog() {
        (latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** A browser for AppAuth to find in the package manager. */
    fun installBrowser() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val browser = ComponentName("org.browser", "org.browser.Browser")
        pm.installPackage(PackageInfo().apply { packageName = browser.packageName; signatures = arrayOf(Signature("00")) })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
        })
    }
}
