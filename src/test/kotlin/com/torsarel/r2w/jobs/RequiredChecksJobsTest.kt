package com.torsarel.r2w.jobs

import android.widget.EditText
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.r2w.MasterActivity
import com.torsarel.r2w.R
import com.torsarel.r2w.StandIns
import com.torsarel.r2w.StandIns.destination
import com.torsarel.r2w.features.required.fragments.RequiredCheckPageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class RequiredChecksJobsTest {
    private val api = StandIns.start()
    /** The candidates' group, whose preset names no categories; the user is no member of it. */
    private val bare = api.seedGroup("Bare", api.seedConfigPreset("Bare"))

    @After fun stop() { StandIns.api.stop(); StandIns.identity.stop() }

    private fun request(surname: String, assignedTo: String? = StandIns.USER, categories: Map<String, Boolean> = mapOf("RIGHT_TO_WORK" to true)) =
        api.seedRequiredCheck(api.seedCandidate("Cal", surname, LocalDate.of(1980, 1, 1), bare), assignedTo, reason = "Renewal",
            documentCategories = categories)

    private fun MasterActivity.openRequired(): RecyclerView {
        drawer(R.id.required_checks)
        await { destination() == R.id.requiredChecksFragment && page() != null }
        return list()
    }
    /**
     * The shown tab's page. ViewPager2 takes the page it stops showing out of the view tree (on the pool tab
     * its list is the only one there), so the page is found by its fragment, which FragmentStateAdapter tags "f<position>".
     */
    private fun MasterActivity.page() = findViewById<androidx.viewpager2.widget.ViewPager2?>(R.id.view_pager)?.let { pager ->
        androidx.fragment.app.FragmentManager.findFragment<androidx.fragment.app.Fragment>(pager).childFragmentManager.findFragmentByTag("f${pager.currentItem}")?.view
    }
    private fun MasterActivity.list() = page()!!.findViewById<RecyclerView>(R.id.required_check_recycler_view)
    private fun names(list: RecyclerView) = texts(list).filter { it.startsWith("Cal ") }

    /** Seeds a request for Cal [surname], signs in, taps it in the required checks and confirms "Start Check". */
    private fun startFromRequest(surname: String, categories: Map<String, Boolean> = mapOf("RIGHT_TO_WORK" to true)): MasterActivity {
        request(surname, categories = categories)
        val activity = StandIns.signIn()
        val list = activity.openRequired()
        await { names(list) == listOf("Cal $surname") }
        list.getChildAt(0).performClick()
        StandIns.confirmDialog()
        return activity
    }

    @Test
    fun startsACheckFromARequiredCheck() {
        val activity = startFromRequest("Archer")
        await { activity.destination() == R.id.editCheckDetailsFragment }
    }

    @Test
    fun aRequestWithoutCategoriesFromAUserWithSeveralGroupsGoesThroughGroupSelection() {
        api.seedGroup("Branch", api.seedConfigPreset("Branch"), members = listOf(StandIns.USER))
        val activity = startFromRequest("Baker", categories = emptyMap())
        await { activity.destination() == R.id.groupsFragment }
        val groups = activity.findViewById<RecyclerView>(R.id.groups_list_vew)
        await { texts(groups) == listOf("Head Office", "Branch") }
        activity.findViewById<EditText>(R.id.group_name_search).setText("head")
        await { texts(groups) == listOf("Head Office") }
        groups.getChildAt(0).performClick()
        await { activity.destination() == R.id.editCheckDetailsFragment }
    }

    @Test
    fun aRequestWithoutCategoriesFromAUserWithOneGroupTakesThatGroupsPreset() {
        val activity = startFromRequest("Dunn", categories = emptyMap())
        await { activity.destination() == R.id.editCheckDetailsFragment }
        await { "Right to Work" in activity.screen() }
    }

    @Test
    fun thePoolTabListsUnassignedRequestsAndPullToRefreshReloadsIt() {
        request("Mine")
        request("Pooled", assignedTo = null)
        val activity = StandIns.signIn()
        activity.openRequired()
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        // the first page's loading row starts a load of the next page; a refresh racing it would be overwritten by it
        await { activity.page() != null && names(activity.list()) == listOf("Cal Pooled") && activity.list().adapter!!.itemCount == 1 &&
            !(androidx.fragment.app.FragmentManager.findFragment<RequiredCheckPageFragment>(activity.page()!!)).viewModel.isLoadingNewItems }
        request("Later", assignedTo = null)
        pullToRefresh(activity.page()!!.findViewById(R.id.swipe_refresh_layout))
        await { names(activity.list()) == listOf("Cal Pooled", "Cal Later") }
    }

    @Test
    fun searchAndPagingOverTwenty() {
        (1..25).forEach { request("Assigned%02d".format(it)) }
        val activity = StandIns.signIn()
        activity.openRequired()
        await { activity.list().adapter!!.itemCount == 21 }
        val list = activity.list()
        // scrolling to the last row loads the next page, until a page comes back empty
        await { list.scrollToPosition(list.adapter!!.itemCount - 1); list.adapter!!.itemCount == 25 }
        val toolbar = activity.findViewById<Toolbar>(R.id.required_checks_toolbar)
        (toolbar.menu.findItem(R.id.action_search).actionView as SearchView).setQuery("Assigned07", true)
        await { names(list) == listOf("Cal Assigned07") }
    }

    @Test
    fun showsTheEmptyView() {
        val activity = StandIns.signIn()
        activity.openRequired()
        await { activity.findViewById<android.view.View>(R.id.empty_view).visibility == android.view.View.VISIBLE }
    }
}
