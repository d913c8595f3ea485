/*
 * Exercises sign-in, token refresh and sign-out through AppAuth against the local identity server,
 * with StandIns playing the browser. The tests check the browser URL that the app chose and the
 * keys left in the encrypted preferences. They also check the navigation destination, and the
 * dialog shown when the identity server is down, answers 404 or refuses a refresh token, or when
 * the device looks rooted. Several tests stop or replace StandIns.identity partway through,
 * reusing its port, because the app's settings fix the address for the whole run.
 */
package com.torsarel.r2w

import android.content.Intent
import android.os.Build
import android.widget.Button
import com.google.android.material.navigation.NavigationView
import com.torsarel.r2w.StandIns.await
import com.torsarel.r2w.StandIns.destination
import com.torsarel.r2w.StandIns.dialogMessage
import com.torsarel.r2w.common.authentication.services.AuthStateService
import com.torsarel.r2w.common.authentication.services.RefreshTokenService
import com.torsarel.r2w.common.keychain.EncryptedPreferenceService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Each instance starts freshly seeded servers, and stop closes whatever StandIns holds at the end,
 * including a server that a test swapped in.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val api = StandIns.start()

    @After fun stop() { StandIns.api.stop(); StandIns.identity.stop() }

    /**
     * The encrypted preferences where the app keeps its auth state and session; runBlocking is
     * needed because encryptedPreferences suspends.
     */
    private fun prefs() = runBlocking { EncryptedPreferenceService().encryptedPreferences() }

    @Test
    fun signsInStoresTheSessionAndOpensTheDashboard() {
        StandIns.signIn()
        // The URL handed to the browser shows that sign-in went to the OpenID Connect
        // authorization endpoint, while registering goes to the registrations endpoint.
        assertTrue(StandIns.lastBrowserUrl!!.contains("/protocol/openid-connect/auth?"))
        assertTrue(prefs().contains("com.rightcheck.auth.state") && prefs().contains("com.rightcheck.session"))
        // Sign-in also registers the device with the REST server.
        assertEquals("Android", api.devices().first()["devicePlatform"])
    }

    @Test
    fun registersThroughTheRegistrationPage() {
        StandIns.signIn(register = true)
        assertTrue(StandIns.lastBrowserUrl!!.contains("/protocol/openid-connect/registrations?"))
    }

    @Test
    fun resumesAStoredSessionAtStart() {
        StandIns.signIn()
        // A second activity with no button clicks can reach the dashboard only from the stored
        // session.
        val again = Robolectric.buildActivity(MasterActivity::class.java).setup().get()
        await { again.destination() == R.id.dashboardFragment }
    }

    @Test
    fun refreshesAnExpiredAccessToken() {
        // AppAuth refreshes tokens that expire within a minute
        StandIns.identity.accessTokenLifetimeSeconds = 30
        StandIns.signIn()
        val first = AuthStateService.currentAuthState(prefs()).accessToken
        // AppAuth answers on the main thread, which runs here while another thread asks
        var fresh: String? = null
        Thread { fresh = runBlocking { RefreshTokenService(EncryptedPreferenceService()).refreshAccessToken() } }.start()
        await { fresh != null }
        assertNotEquals(first, fresh)
        // The new token still belongs to the same user at the identity server.
        assertEquals(StandIns.USER, StandIns.identity.userForAccessToken(fresh!!))
    }

    @Test
    fun signsOutFromTheDrawer() {
        val activity = StandIns.signIn()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.id_signout, 0)
        // Sign-out asks for confirmation; once it is confirmed, the session key must be gone.
        StandIns.confirmDialog()
        await { activity.destination() == R.id.authFragment }
        assertFalse(prefs().contains("com.rightcheck.session"))
    }

    @Test
    fun signsOutWhenTheRefreshTokenIsRefused() {
        StandIns.identity.accessTokenLifetimeSeconds = 30
        val activity = StandIns.signIn()
        // Lets three seconds pass while the looper runs, so sign-in's follow-up work settles
        // before the server is swapped. The 30-second token is already inside the one-minute
        // refresh window, so the next request needs the refresh token, which the new server has
        // never issued.
        val loaded = System.currentTimeMillis() + 3000
        await { System.currentTimeMillis() > loaded }
        // a server that never issued the app's refresh token
        val port = java.net.URI(StandIns.identity.baseUrl).port
        StandIns.identity.stop()
        // A new identity server on the same port, because the app's settings fix the port for the
        // whole run.
        StandIns.identity = standin.identity.IdentityStandIn().start(port)
        // Opening a new check makes a request that needs a fresh access token.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.new_check, 0)
        await { dialogMessage() == "To protect your data, the app requires to you re-authenticate." }
        StandIns.confirmDialog()
        await { activity.destination() == R.id.authFragment }
        assertFalse(prefs().contains("com.rightcheck.session"))
    }

    @Test
    fun reportsAnIdentityServerThatCantBeReached() {
        StandIns.identity.stop()
        // With the identity server stopped, start-up fails to contact it and shows this error in a
        // dialog.
        Robolectric.buildActivity(MasterActivity::class.java).setup()
        await { StandIns.latestDialog()?.isShowing == true }
        assertTrue(dialogMessage()!!.startsWith("An error occurred while contacting the authentication server."))
    }

    @Test
    fun offersToTryAgainWhenTheIdentityServerHasNoSuchRealmThenRetriesTheSignIn() {
        StandIns.installBrowser()
        val port = java.net.URI(StandIns.identity.baseUrl).port
        StandIns.identity.stop()
        // a server on the identity stand-in's port (fixed for the run) that knows no realm
        val notFound = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), port), 0)
        val activity = try {
            // Answers every request with 404 and no body.
            notFound.apply { createContext("/") { it.sendResponseHeaders(404, -1); it.close() }; start() }
            Robolectric.buildActivity(MasterActivity::class.java).setup().get().also {
                val signIn = it.findViewById<Button>(R.id.btn_sign_in)
                // Start-up already shows one failure dialog, and the button must be enabled again
                // before the click can start a new attempt.
                await { StandIns.latestDialog()?.isShowing == true && signIn.isEnabled }
                signIn.performClick()
                // Two dialogs now: the one from start-up and the one from the click.
                await { StandIns.shownDialogs().size == 2 && signIn.isEnabled }
            }
        } finally { notFound.stop(0) }
        assertEquals(activity.getString(R.string.AuthFragment_ErrorMessage_Service_Only_Available_In_EEA), dialogMessage())
        StandIns.identity.start(port)
        StandIns.confirmDialog()
        StandIns.completeBrowserSignIn(activity)
        await { activity.destination() == R.id.dashboardFragment }
    }

    @Test
    fun blocksARootedDevice() {
        // Setting Build.TAGS to test-keys is enough for the app to treat the device as rooted, and
        // it then keeps sign-in disabled.
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "test-keys")
        val activity = Robolectric.buildActivity(MasterActivity::class.java).setup().get()
        await { dialogMessage()?.contains("rooted") == true }
        assertFalse(activity.findViewById<Button>(R.id.btn_sign_in).isEnabled)
    }

    @Test
    fun opensTheSupportAndAccountPages() {
        val activity = StandIns.signIn()
        val drawer = activity.findViewById<NavigationView>(R.id.nav_view).menu
        drawer.performIdentifierAction(R.id.id_contact, 0)
        // Both drawer items only start a viewing activity for a configured URL, and the account
        // page lies under the identity server's issuer.
        assertEquals(BuildConfig.support_site_url, shadowOf(activity).nextStartedActivity.dataString)
        drawer.performIdentifierAction(R.id.id_account, 0)
        val account = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, account.action)
        assertEquals(BuildConfig.profile_url, account.dataString)
        assertTrue(BuildConfig.profile_url.startsWith(StandIns.identity.issuer))
    }
}
