/*
 * Robolectric tests of checks kept on the device. They write and read Check objects through the
 * app's own RealmService on a background thread, and inspect the AlarmManager shadow for the
 * alarms tied to a check's expiry. Where expiry matters, the api's organisation configuration is
 * set before signing in. Checks are seeded with createdAt moved into the past. openFromDrawer
 * idles the main looper until a list has items, then lays it out so its rows exist as children.
 */
package com.torsarel.r2w

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import java.time.Duration
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.torsarel.r2w.StandIns.await
import com.torsarel.r2w.StandIns.destination
import com.torsarel.r2w.common.interfaces.IRealmService
import com.torsarel.r2w.features.checks.entities.Check
import com.torsarel.r2w.jobs.png
import io.realm.Realm
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.util.Date

/** Checks kept on the device: Realm through the app's RealmService, alarms for expiring checks. */
@RunWith(RobolectricTestRunner::class)
class LocalChecksTest {
    private val api = StandIns.start()

    @After fun stop() { StandIns.api.stop(); StandIns.identity.stop() }

    /**
     * Read fresh on each access from the shadow of the application's AlarmManager.
     */
    private val alarms get() = shadowOf(T4PlatformApplication.instance.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    /** The app's RealmService, used off the main thread as the app does. */
    private fun <T> realm(work: (Realm) -> T): T {
        // The service is taken reflectively from the app component's realmServiceProvider field.
        val service = ReflectionHelpers.getField<Any>(T4PlatformApplication.instance.appComponent, "realmServiceProvider")
            .let { @Suppress("UNCHECKED_CAST") (it as Provider<IRealmService>).get() }
        var result: Result<T>? = null
        // Runs on a new thread, fetching a Realm, doing the work and then closing it. Any
        // exception is kept in the Result and rethrown by getOrThrow on the test thread.
        Thread { result = runCatching { runBlocking { service.fetchRealm() }.let { r -> work(r).also { r.close() } } } }.start()
        await { result != null }
        return result!!.getOrThrow()
    }

    /**
     * Each check gets a random UUID and the surname Smith. createdAt is moved back minutesAgo
     * times 60,000 ms, so 61 minutes gives 3,660,000 ms.
     */
    private fun seedCheck(forename: String, minutesAgo: Long, completed: Boolean = false, portrait: ByteArray? = null) = realm { r ->
        r.executeTransaction {
            r.copyToRealm(Check().apply {
                id = java.util.UUID.randomUUID().toString(); candidateForename = forename; candidateSurname = "Smith"
                createdAt = Date(System.currentTimeMillis() - minutesAgo * 60_000); isCheckCompleted = completed; candidatePortrait = portrait
            })
        }
    }

    /**
     * copyFromRealm detaches the results so they can still be read after the Realm is closed.
     */
    private fun storedChecks() = realm { r -> r.where(Check::class.java).findAll().map { r.copyFromRealm(it) } }

    private fun MasterActivity.openFromDrawer(item: Int, list: Int): RecyclerView {
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        lateinit var rv: RecyclerView
        // the list loads after a delay on the main thread, whose clock moves only when told
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); findViewById<RecyclerView?>(list)?.also { rv = it }?.adapter?.itemCount?.let { it > 0 } == true }
        // Measured and laid out at 1000 by 2000, so that the RecyclerView creates child views for
        // titles to read.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        return rv
    }

    /**
     * Titles are read in child order, which is the order the list shows them.
     */
    private fun RecyclerView.titles() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.title_text_view).text.toString() }

    @Test
    fun startsANewCheckFromTheGroupsPresetAndDiscardsIt() {
        val activity = StandIns.signIn()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.new_check, 0)
        await { activity.destination() == R.id.editCheckDetailsFragment }
        val check = storedChecks().single()
        assertEquals(listOf("RIGHT_TO_WORK"), check.requiredDocumentCategories.map { it.documentCategoryId })
        // the organisation's checks expire after 60 minutes: only the alarm at expiry is still ahead
        assertEquals(1, alarms.size)
        // 60 minutes is 3,600,000 ms after createdAt. A 5-second tolerance allows for the time
        // between creating the check and scheduling the alarm.
        val expiry = check.createdAt!!.time + 60 * 60_000
        assertTrue(Math.abs(alarms.single().triggerAtTime - expiry) < 5_000)
        // the form loads after a delay on the main thread; back then offers to discard the check
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); activity.onBackPressedDispatcher.onBackPressed(); StandIns.latestDialog()?.isShowing == true }
        (StandIns.latestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick()
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); activity.destination() == R.id.dashboardFragment }
        // Discarding removes the stored check and cancels its alarm.
        assertTrue(storedChecks().isEmpty() && alarms.isEmpty())
    }

    @Test
    fun schedulesAllThreeAlarmsForLongLivedChecksAndCancelsThemAtSignOut() {
        api.organisationConfiguration = mapOf("mobileClientConfiguration" to mapOf("incompleteCheckExprMins" to 0))
        val activity = StandIns.signIn()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.new_check, 0)
        await { activity.destination() == R.id.editCheckDetailsFragment }
        // 0 means the default of 8 hours: alarms 4 hours and 1 hour before, and at expiry
        val created = storedChecks().single().createdAt!!.time
        // Each actual trigger time is snapped to the nearest of created plus 4, 7 or 8 hours
        // (14,400,000, 25,200,000 and 28,800,000 ms). The sorted result equals the expected list
        // only if each alarm is nearest a different one of those times.
        assertEquals(listOf(4, 7, 8).map { created + it * 3_600_000L },
            alarms.map { it.triggerAtTime }.sorted().map { t -> listOf(4, 7, 8).map { created + it * 3_600_000L }.minBy { Math.abs(it - t) } })
        // the app opened again, on the dashboard
        val again = org.robolectric.Robolectric.buildActivity(MasterActivity::class.java).setup().get()
        await { again.destination() == R.id.dashboardFragment }
        again.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.id_signout, 0)
        StandIns.confirmDialog()
        await { again.destination() == R.id.authFragment }
        assertTrue(alarms.isEmpty())
    }

    @Test
    fun listsIncompleteChecksAndResumesOne() {
        val activity = StandIns.signIn()
        seedCheck("Ann", minutesAgo = 10, portrait = png())
        // The completed check is left out of the incomplete list, and Ann's portrait is shown.
        seedCheck("Cid", minutesAgo = 50, completed = true)
        val list = activity.openFromDrawer(R.id.incomplete_checks, R.id.incomplete_checks_recycler_view)
        assertEquals(listOf("Ann Smith"), list.titles())
        assertTrue(list.getChildAt(0).findViewById<ImageView>(R.id.portrait_image_view).drawable != null)
        list.getChildAt(0).performClick()
        await { activity.destination() == R.id.editCheckDetailsFragment }
    }

    @Test
    fun listsCompletedChecks() {
        val activity = StandIns.signIn()
        seedCheck("Bea", minutesAgo = 20, completed = true)
        seedCheck("Dan", minutesAgo = 5, completed = true)
        seedCheck("Ann", minutesAgo = 10)
        val list = activity.openFromDrawer(R.id.complete_checks_checks, R.id.completed_checks_recycler_view)
        // Only the completed checks are listed, oldest first: Bea, created 20 minutes ago, comes
        // before Dan, created 5 minutes ago.
        assertEquals(listOf("Bea Smith", "Dan Smith"), list.titles())
    }

    @Test
    fun deletesChecksOlderThanTheOrganisationsExpiry() {
        val activity = StandIns.signIn()
        // With the 60-minute expiry, 61 minutes is past it and 59 minutes is not. Opening the list
        // leaves only the newer check stored.
        seedCheck("Old", minutesAgo = 61)
        seedCheck("New", minutesAgo = 59)
        activity.openFromDrawer(R.id.incomplete_checks, R.id.incomplete_checks_recycler_view)
        assertEquals("New", storedChecks().single().candidateForename)
    }

    @Test
    fun keepsChecksForEightHoursWhenTheOrganisationSetsNoExpiry() {
        api.organisationConfiguration = mapOf("mobileClientConfiguration" to mapOf("incompleteCheckExprMins" to 0))
        val activity = StandIns.signIn()
        // With 0 configured, the 8-hour default applies, so 481 minutes is past it and 420 minutes
        // is not.
        seedCheck("Old", minutesAgo = 8 * 60 + 1)
        seedCheck("New", minutesAgo = 7 * 60)
        activity.openFromDrawer(R.id.incomplete_checks, R.id.incomplete_checks_recycler_view)
        assertEquals("New", storedChecks().single().candidateForename)
    }
}
