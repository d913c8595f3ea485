/*
 * Drives the signed-in app through Robolectric against the local REST and identity servers, which
 * StandIns.start seeds afresh for each test instance, and checks what reaches the screen or the
 * server. The list tests open a drawer item and step the main looper's clock until the list holds
 * the expected row count. They then scroll or refresh and wait again. The push tests hand Intents
 * to Firebase's ServiceStarter and then build CustomFirebaseMessagingService by hand from the
 * Intent it recorded. The version tests read version_config.json from the app's own assets, or
 * from a temporary package whose AssetManager replaces the app's.
 */
package com.torsarel.r2w

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.ServiceStarter
import com.torsarel.r2w.StandIns.await
import com.torsarel.r2w.StandIns.destination
import com.torsarel.r2w.common.session.services.SessionService
import com.torsarel.r2w.features.library.RightcheckLibraryConfigService
import com.torsarel.r2w.features.notifications.services.CustomFirebaseMessagingService
import com.torsarel.r2w.features.selection.services.DocumentSelectionConfigService
import com.torsarel.r2w.features.versioning.VersionConfigService
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Submitted checks, messages, push messages and the library version. */
@RunWith(RobolectricTestRunner::class)
class ServerListsAndPushTest {
    /**
     * Built with each test instance, so every test starts on freshly seeded servers;
     * StandIns.start also stops any servers left from the previous test.
     */
    private val api = StandIns.start()

    /**
     * Stops the servers StandIns holds, not the api field, so a server that a test swapped in is
     * stopped too.
     */
    @After fun stop() { StandIns.api.stop(); StandIns.identity.stop() }

    private val app get() = T4PlatformApplication.instance

    /**
     * Opens a drawer item and returns the RecyclerView with id list once its adapter holds count
     * rows.
     */
    private fun MasterActivity.openFromDrawer(item: Int, list: Int, count: Int): RecyclerView {
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        // Captured inside the await condition, because the view exists only after the screen has
        // loaded.
        lateinit var rv: RecyclerView
        // the list loads after a delay on the main thread, whose clock moves only when told
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); findViewById<RecyclerView?>(list)?.also { rv = it }?.adapter?.itemCount == count }
        // The list gets an explicit 1000 by 2000 size so that rows are bound, and
        // findViewHolderForAdapterPosition can return them to text.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        return rv
    }

    /**
     * Reads a TextView in the row at position; it throws if that row has no view holder, for
     * example when it lies outside the laid-out area.
     */
    private fun RecyclerView.text(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun pagesSubmittedChecksNewestFirstAndRefreshes() {
        val group = api.seedGroup("Branch", api.seedConfigPreset("Other"))
        val start = LocalDateTime.now().minusDays(30)
        repeat(25) { api.seedSubmittedCheck(StandIns.USER, api.seedCandidate("C$it", "Doe", LocalDate.of(1990, 1, 1), group), start.plusHours(it.toLong())) }
        val activity = StandIns.signIn()
        // 20 checks and the row that loads more
        val list = activity.openFromDrawer(R.id.submitted_checks, R.id.submitted_checks_recycler_view, 21)
        assertEquals("C24 Doe", list.text(0, R.id.title_text_view))
        list.scrollToPosition(20)
        await { list.adapter!!.itemCount == 26 }
        list.scrollToPosition(25)
        await { list.adapter!!.itemCount == 25 } // the empty page ends the list
        // A check seeded after the others, which the refresh must bring to the top.
        api.seedSubmittedCheck(StandIns.USER, api.seedCandidate("New", "Doe", LocalDate.of(1990, 1, 1), group))
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // Calls the listener that SwipeRefreshLayout keeps in its private mListener field, as a
        // swipe would. The refresh reloads only the first page, so the list goes back to 20 rows
        // plus the load-more row, with the new check first.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(refresh, "mListener").onRefresh()
        await { list.adapter!!.itemCount == 21 && list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.title_text_view)?.text == "New Doe" }
    }

    @Test
    fun showsTheInboxOpensAMessageAndMarksItRead() {
        // Only the two messages for USER are listed, the newer one first. Opening that one marks
        // it read on the server and leaves the older one unread.
        api.seedMessage(StandIns.USER, "Older", "First body", sentAt = LocalDateTime.now().minusDays(2))
        val id = api.seedMessage(StandIns.USER, "Welcome", "Hello Rita")
        // A message to another recipient, which the expected count of 2 leaves out.
        api.seedMessage("someone@example.com", "Not yours", "x")
        val activity = StandIns.signIn()
        val list = activity.openFromDrawer(R.id.id_messages, R.id.messages_recycler_vew, 2)
        assertEquals("Welcome", list.text(0, R.id.personNameTextView))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await { activity.findViewById<TextView?>(R.id.body_text_view)?.text?.toString() == "Hello Rita" }
        // The read flag reaches the server after the body has shown, so it is awaited rather than
        // asserted at once.
        await { api.messages().single { it["id"] == id }["messageRead"] == true }
        assertTrue(api.messages().single { it["subject"] == "Older" }["messageRead"] == false)
    }

    /** As the platform does: Firebase's receiver queues the event and starts the app's messaging service. */
    private fun deliver(intent: Intent) {
        (ReflectionHelpers.callStaticMethod<Any>(ServiceStarter::class.java, "getInstance") as ServiceStarter).startMessagingService(app, intent)
        // Under Robolectric the start is only recorded, so the recorded Intent is taken, or a bare
        // MESSAGING_EVENT Intent if none was recorded.
        val started = shadowOf(app).nextStartedService ?: Intent("com.google.firebase.MESSAGING_EVENT")
        // Runs onStartCommand once, with start id 1, so the service handles the event that
        // ServiceStarter queued.
        Robolectric.buildService(CustomFirebaseMessagingService::class.java, started).create().startCommand(0, 1)
    }

    /**
     * Returns the signed-in user's id from the app's SessionService, got through the app
     * component's private sessionServiceProvider field.
     */
    private fun userId(): String {
        val sessions = ReflectionHelpers.getField<Any>(app.appComponent, "sessionServiceProvider")
            .let { @Suppress("UNCHECKED_CAST") (it as Provider<SessionService>).get() }
        var id: String? = null
        // currentSession runs on its own thread while await keeps the main looper turning, in case
        // the session work needs that looper.
        Thread { id = runBlocking { sessions.currentSession() }.sessionResources.currentUser.id }.start()
        await { id != null }
        return id!!
    }

    @Test
    fun sendsANewPushTokenAtTheNextSignIn() {
        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-token-1"))
        await { app.getSharedPreferences("com.rightcheck", Context.MODE_PRIVATE).getString("firebase-token", null) == "push-token-1" }
        StandIns.signIn()
        assertEquals("push-token-1", api.devices().last()["deviceToken"])
    }

    @Test
    fun notifiesOnlyTheSignedInRecipient() {
        StandIns.signIn()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        fun message(recipient: String?) = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("title", "New request").putExtra("content", "A check is waiting").apply { recipient?.let { putExtra("recipient_id", it) } }
        deliver(message("someone-else"))
        deliver(message(null))
        // No notification is expected, so there is nothing to await. The sleep gives the service's
        // background work 1.5 seconds, then the looper runs whatever that work posted, before the
        // list is checked as empty.
        Thread.sleep(1500); shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(notifications.allNotifications.isEmpty())
        deliver(message(userId()))
        await { notifications.allNotifications.isNotEmpty() }
        val shown = notifications.allNotifications.single()
        assertEquals("GENERAL", shown.channelId)
        assertEquals("New request", shown.extras.getString("android.title.big"))
    }

    @Test
    fun takesTheLibraryVersionFromTheNewestStartedEntry() {
        val version = VersionConfigService.currentVersionConfig(app)
        assertEquals(2, version.version)
        assertEquals(version.version, RightcheckLibraryConfigService.libraryConfig(app, emptyList()).versionIdentifier)
        assertNotNull(DocumentSelectionConfigService.selectionDescriptorForCategory(app, "RIGHT_TO_WORK"))
    }

    /** The version the service picks from [entries], read as version_config.json from a package's assets, as the app's own are. */
    private fun versionOf(vararg entries: Pair<LocalDate, Int>): Int {
        // A temporary zip laid out like a package, so that addAssetPath finds
        // assets/version_config.json inside it.
        val apk = java.io.File.createTempFile("assets", ".apk").apply { deleteOnExit() }
        java.util.zip.ZipOutputStream(apk.outputStream()).use { zip ->
            zip.putNextEntry(java.util.zip.ZipEntry("assets/version_config.json"))
            // Each pair becomes one object, for example {"afterDate":"<ISO date>","version":3},
            // and the objects are joined into a JSON array.
            zip.write(entries.joinToString(",", "[", "]") { (date, version) -> """{"afterDate":"$date","version":$version}""" }.toByteArray())
        }
        // The AssetManager constructor and addAssetPath are not public API, so both are reached by
        // reflection.
        val assets = android.content.res.AssetManager::class.java.getConstructor().newInstance()
        android.content.res.AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, apk.path)
        // Wraps the app in a context whose assets are only this package's, so the service reads
        // just these entries.
        return VersionConfigService.currentVersionConfig(object : android.content.ContextWrapper(app) { override fun getAssets() = assets }).version
    }

    @Test
    fun takesNoEntryBeforeItsDateAndFailsWhenNoneHasStarted() {
        val today = LocalDate.now()
        assertEquals(3, versionOf(LocalDate.of(2020, 1, 1) to 2, today to 3, today.plusDays(1) to 4))
        org.junit.Assert.assertThrows(NoSuchElementException::class.java) { versionOf(today.plusDays(1) to 4) }
    }
}
