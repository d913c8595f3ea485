/*
 * Drives the signed-in app under Robolectric through the dashboard, its navigation drawer, its
 * floating-button sheet and the new-check flow, and checks which screen each action opens. Each
 * test seeds data through `api`, then calls `StandIns.signIn()` to open `MasterActivity`. It then
 * polls with `await`, which advances the main looper 50 ms per try so that posted work and layout
 * run between checks. Screens are told apart by their navigation destination id, and their content
 * is read with `texts`, which collects visible TextView text depth-first. The package-level
 * helpers here are also used by RequiredChecksJobsTest.
 */
package com.torsarel.r2w.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.torsarel.r2w.MasterActivity
import com.torsarel.r2w.R
import com.torsarel.r2w.StandIns
import com.torsarel.r2w.StandIns.destination
import com.torsarel.r2w.features.dashboard.fragments.DashboardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** [StandIns.await], also letting the fake clock run so that frames lay out lists. */
fun await(seconds: Int = 20, done: () -> Boolean) =
    StandIns.await(seconds) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); done() }

/** All texts shown under [v]. */
fun texts(v: View?): List<String> = when (v) {
    is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Fires the drawer menu item's action directly by its id, without opening the drawer; flag 0 asks
 * for no extra menu behaviour.
 */
fun MasterActivity.drawer(id: Int) = findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
/**
 * SwipeRefreshLayout has no public way to fire its listener, so the private `mListener` field is
 * read by reflection and `onRefresh` is called as a swipe would call it; if no listener is set,
 * the cast of null to a non-null type throws.
 */
fun pullToRefresh(layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) =
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
/**
 * Pops back to the dashboard and keeps it (inclusive is false); if the dashboard is not on the
 * back stack, nothing is popped and the call returns false.
 */
fun MasterActivity.back() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment)
    .navController.popBackStack(R.id.dashboardFragment, false)
/**
 * Covers only the activity's own window; dialogs have their own windows, which is why dialogs are
 * read through `StandIns.latestDialog()` instead.
 */
fun MasterActivity.screen() = texts(window.decorView)

@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {
    // JUnit makes a new instance for each test, so every test starts `api` afresh, and `stop`
    // shuts it down afterwards.
    private val api = StandIns.start()

    // Seeds a separate group with its own preset and no members listed; candidates for the
    // dashboard and required checks are placed in it.
    private fun otherGroup() = api.seedGroup("Elsewhere", api.seedConfigPreset("Other"))

    // Stops both `StandIns.api` and `StandIns.identity` after each test so the next test's `start`
    // does not meet a running server.
    @After fun stop() { StandIns.api.stop(); StandIns.identity.stop() }

    @Test
    fun dashboardListsRequiredChecksUnreadMessagesAndNews() {
        // The data is seeded before sign-in, so the dashboard's first load already holds one
        // required check and one unread message.
        val candidate = api.seedCandidate("Ann", "Archer", LocalDate.of(1990, 1, 2), otherGroup())
        api.seedRequiredCheck(candidate, StandIns.USER)
        api.seedMessage(StandIns.USER, "Hello", "Body")
        val activity = StandIns.signIn()
        val list = activity.findViewById<RecyclerView>(R.id.dashboard_item_recycler_view)
        // The candidate's name only appears once the items are laid out; after that, the message
        // card's text is checked, with the list's texts as the failure message.
        await { texts(list).any { it.contains("Ann Archer") } }
        assertTrue(texts(list).toString(), texts(list).any { it.contains("1 unread message") })
        // the required check's card has an action and shows its button; the unread messages' card has none
        assertEquals(listOf(true, false), (0..1).map { list.getChildAt(it).findViewById<View>(R.id.action_button).isShown })
        // Header view 0 is the drawer header, which is filled from the signed-in session.
        val header = activity.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        // Organisation, user and role must appear in this order in their three header views.
        assertEquals(listOf("Stand-in Organisation", StandIns.USER, "Recruiter"),
            listOf(R.id.organisationNameTextView, R.id.userNameTextView, R.id.roleNameTextView).map { header.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun aboutShowsNameAndVersion() {
        val activity = StandIns.signIn()
        activity.drawer(R.id.id_about)
        await { activity.destination() == R.id.appDetailsFragment }
        // Matching any text that starts with "Version " keeps the test independent of the build's
        // version number.
        assertTrue(activity.screen().toString(), activity.screen().any { it.startsWith("Version ") })
    }

    @Test
    fun drawerItemsOpenTheirScreens() {
        val activity = StandIns.signIn()
        // Each pair maps a drawer item to the destination it must open; after each item, `back`
        // returns to the dashboard before the next one runs.
        mapOf(R.id.new_check to R.id.editCheckDetailsFragment, R.id.required_checks to R.id.requiredChecksFragment,
            R.id.new_candidate_request to R.id.candidateCreationFragment, R.id.new_imposter_check to R.id.candidateLookupFragment).forEach { (item, screen) ->
            await { activity.dashboardIdle() }
            activity.drawer(item)
            await { activity.destination() == screen }
            activity.back()
        }
    }

    // Used only to check that the dashboard has laid out at least one item after returning to it.
    private fun MasterActivity.items() = findViewById<RecyclerView>(R.id.dashboard_item_recycler_view)
    /** The dashboard is shown and done loading: while it loads, it ignores the drawer's actions and its items' taps. */
    private fun MasterActivity.dashboardIdle() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as? DashboardFragment)
        ?.takeIf { it.view != null }?.viewModel?.run { loading.value != true && dashboardItemsLoading.value != true } == true
    // Taps the dashboard row whose texts include [title]. It taps the row's action button when
    // that button has a click listener, otherwise the row's lookup card. It first waits for an
    // idle dashboard, because taps are ignored while it loads.
    private fun MasterActivity.tapItem(title: String) {
        // Searches only the rows that are currently attached as children, so a row scrolled out of
        // view is not found; returns null when the list itself is absent.
        fun row() = findViewById<RecyclerView?>(R.id.dashboard_item_recycler_view)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { title in texts(it) } }
        await { dashboardIdle() && row() != null }
        val row = row()!!
        (row.findViewById<View>(R.id.action_button).takeIf { it.hasOnClickListeners() } ?: row.findViewById(R.id.lookup_card)).performClick()
    }

    @Test
    fun eachItemOpensItsScreenAndPullToRefreshReloads() {
        val activity = StandIns.signIn()
        // The "What's new" row opens the same app details screen as About in the drawer.
        activity.tapItem("What's new")
        await { activity.destination() == R.id.appDetailsFragment }
        activity.back()
        // Seeded after the first load, so the "Unread messages" and "Required check" rows only
        // appear once the dashboard reloads, which the pull-to-refresh below triggers.
        api.seedMessage(StandIns.USER, "Hello", "Body")
        api.seedRequiredCheck(api.seedCandidate("Ann", "Archer", LocalDate.of(1990, 1, 2), otherGroup()), StandIns.USER)
        await { activity.destination() == R.id.dashboardFragment && activity.items().childCount > 0 }
        // `tapItem` then waits for the reload to finish and for the named row to be laid out.
        pullToRefresh(activity.findViewById(R.id.swipe_refresh_layout))
        activity.tapItem("Unread messages")
        await { activity.destination() == R.id.messagesFragment }
        activity.back()
        activity.tapItem("Required check")
        await { activity.destination() == R.id.requiredChecksFragment }
        activity.back()
        await { activity.dashboardIdle() }
        // Opening a new check here comes before the "Incomplete check" tap below, which expects
        // such a row to exist on the dashboard.
        activity.drawer(R.id.new_check)
        await { activity.destination() == R.id.editCheckDetailsFragment }
        activity.back()
        activity.tapItem("Incomplete check")
        await { activity.destination() == R.id.editCheckDetailsFragment }
    }

    @Test
    fun candidateRequestsAreOfferedFromRecruiterUp() {
        // Seeds a user with the USER role, puts them in their own group and makes them the
        // identity's account, so the sign-in below uses them rather than `StandIns.USER`.
        api.seedUser("user@example.com", "Uma", "User", role = "USER")
        api.seedGroup("Desk", api.seedConfigPreset("Desk"), members = listOf("user@example.com"))
        StandIns.identity.signInAs("user@example.com")
        val activity = StandIns.signIn()
        val header = activity.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        // The header shows this user's email once their session has loaded; the checks below rely
        // on that role being in effect.
        await { header.findViewById<TextView>(R.id.userNameTextView).text.toString() == "user@example.com" }
        // With the USER role, candidate requests are hidden both in the drawer and in the sheet
        // that the floating button opens.
        assertEquals(false, activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.new_candidate_request).isVisible)
        activity.findViewById<View>(R.id.dashboard_fab).performClick()
        // The sheet is the most recently shown dialog; `!!` fails the test if the button opened
        // none.
        val sheet = StandIns.latestDialog()!!
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.fragment_dashboard_bottomsheet_new_candidate_app_check).visibility)
    }

    @Test
    fun bottomSheetRowsOpenTheirScreens() {
        val activity = StandIns.signIn()
        // Each round waits for the dashboard and its floating button, opens the sheet again, taps
        // one row, checks the destination and goes back.
        listOf(R.id.fragment_dashboard_bottomsheet_new_check to R.id.editCheckDetailsFragment,
            R.id.fragment_dashboard_bottomsheet_new_imposter_check to R.id.candidateLookupFragment,
            R.id.fragment_dashboard_bottomsheet_new_candidate_app_check to R.id.candidateCreationFragment,
            R.id.fragment_dashboard_bottomsheet_incomplete_checks to R.id.incompleteChecksFragment,
            R.id.fragment_dashboard_bottomsheet_completed_checks to R.id.completeCheckListFragment,
            R.id.fragment_dashboard_bottomsheet_submitted_checks to R.id.submittedChecksFragment,
            R.id.fragment_dashboard_bottomsheet_required_checks to R.id.requiredChecksFragment).forEach { (row, screen) ->
            await { activity.destination() == R.id.dashboardFragment && activity.findViewById<View>(R.id.dashboard_fab) != null }
            activity.findViewById<View>(R.id.dashboard_fab).performClick()
            StandIns.latestDialog()!!.findViewById<View>(row).performClick()
            await { activity.destination() == screen }
            activity.back()
        }
    }

    @Test
    fun poolNoticeAnswers() {
        // With `requireStartCheckFromPool` set, New check stops first at the pool notice screen
        // (`requireStartFromOrg`), as the next waits show.
        api.organisationConfiguration = mapOf("mobileClientConfiguration" to mapOf(
            "incompleteCheckExprMins" to 60, "candidateReferenceMandatory" to false, "requireStartCheckFromPool" to true))
        val activity = StandIns.signIn()
        activity.drawer(R.id.new_check)
        await { activity.destination() == R.id.requireStartFromOrg }
        // The notice's action button opens required checks with tab 1 selected; the next two waits
        // check both.
        activity.findViewById<View>(R.id.actionButton).performClick()
        await { activity.destination() == R.id.requiredChecksFragment }
        await { activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).selectedTabPosition == 1 }
        activity.back()
        await { activity.destination() == R.id.dashboardFragment }
        activity.drawer(R.id.new_check)
        await { activity.destination() == R.id.requireStartFromOrg }
        // The notice text must hold exactly one ClickableSpan, or `single()` throws; calling its
        // onClick acts as a tap on the start-anyway link.
        val link = activity.findViewById<TextView>(R.id.start_anyway_text_view)
        (link.text as android.text.Spanned).getSpans(0, link.text.length, android.text.style.ClickableSpan::class.java).single().onClick(link)
        await { activity.destination() == R.id.editCheckDetailsFragment }
    }

    @Test
    fun pickingAGroupCreatesACheckInIt() {
        // A second group with the user as a member gives them two groups, so New check goes to
        // group selection; this group's preset turns on the RIGHT_TO_WORK category.
        api.seedGroup("Branch", api.seedConfigPreset("Branch preset", documentCategories = mapOf("RIGHT_TO_WORK" to true)), members = listOf(StandIns.USER))
        val activity = StandIns.signIn()
        activity.drawer(R.id.new_check)
        await { activity.destination() == R.id.groupsFragment }
        val groups = activity.findViewById<RecyclerView>(R.id.groups_list_vew)
        // Two rows are expected: the "Branch" group seeded here and the group the user already
        // had.
        await { texts(groups).size == 2 }
        // The filter ignores case: typing "bran" leaves only "Branch".
        activity.findViewById<android.widget.EditText>(R.id.group_name_search).setText("bran")
        await { texts(groups) == listOf("Branch") }
        groups.getChildAt(0).performClick()
        await { activity.destination() == R.id.editCheckDetailsFragment }
    }

    // Returns the title and message of the latest dialog while it is showing, or null otherwise;
    // either entry is null when its view is absent.
    private fun dialog() = StandIns.latestDialog()?.takeIf { it.isShowing }
        ?.let { d -> listOf(androidx.appcompat.R.id.alertTitle, android.R.id.message).map { d.findViewById<TextView>(it)?.text?.toString() } }

    @Test
    fun withTheServerDownGroupSelectionOffersTheSessionsGroupsAndReportsThePresetFetch() {
        api.seedGroup("Branch", api.seedConfigPreset("Branch preset"), members = listOf(StandIns.USER))
        val activity = StandIns.signIn()
        // The dashboard must finish loading before the API stops, so that the session already
        // holds the user's groups; group selection below still lists them with the server down.
        await { activity.dashboardIdle() }
        api.stop()
        activity.drawer(R.id.new_check)
        await { activity.destination() == R.id.groupsFragment }
        val groups = activity.findViewById<RecyclerView>(R.id.groups_list_vew)
        await { texts(groups) == listOf("Head Office", "Branch") }
        // Child 1 is "Branch"; picking it needs its preset from the server, so the fetch fails, an
        // error dialog opens and the app stays on group selection.
        groups.getChildAt(1).performClick()
        await { dialog() != null }
        assertEquals(listOf("Group Fetch Error", "Group Fetch Failed: A network error occurred. Check that your device has an internet connection."), dialog())
        assertEquals(R.id.groupsFragment, activity.destination())
    }

    @Test
    fun aUserInNoGroupIsToldThereIsNoGroupsConfiguration() {
        // The user is seeded with no group, so New check shows the no-groups dialog and stays on
        // the dashboard.
        api.seedUser("loner@example.com", "Lou", "Loner")
        StandIns.identity.signInAs("loner@example.com")
        val activity = StandIns.signIn()
        await { activity.dashboardIdle() }
        activity.drawer(R.id.new_check)
        await { dialog() != null }
        // Index 1 is the dialog's message; only its start is checked, so the rest of the text may
        // vary.
        assertTrue(dialog().toString(), dialog()!![1]!!.startsWith("No groups configuration found."))
        assertEquals(R.id.dashboardFragment, activity.destination())
    }
}
