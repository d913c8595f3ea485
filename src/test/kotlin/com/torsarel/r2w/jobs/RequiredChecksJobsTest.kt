package com.torsarel.r2w.jobs

import android.widget.EditText
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.r2w.MasterActivity
import com.torsarel.r2w.R
import com.torsarel.r2w.StandIns
import com.torsarel.r2w.StandIns.destination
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
    private val bare = api.seedGroup("Bare", api.seedConfigPreset("Bare"), members = listOf(StandIns.USER))

    @After fun stop() { StandIns.api.stop(); StandIns.identity.stop() }

    private fun request(surname: String, assignedTo: String? = StandIns.USER, categories: Map<String, Boolean> = mapOf("RIGHT_TO_WORK" to true)) =
        api.seedRequiredCheck(api.seedCandidate("Cal", surname, LocalDate.of(1980, 1, 1), bare), assignedTo, reason = "Renewal",
            documentCategories = categories)

    private fun MasterActivity.openRequired(): RecyclerView {
        drawer(R.id.required_checks)
        await { destination() == R.id.requiredChecksFragment }
        return list()
    }
    private fun MasterActivity.list() = findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)
        .let { pager -> findViewsWithId(window.decorView, R.id.required_check_recycler_view)[pager.currentItem] }
    private fun findViewsWithId(v: android.view.View, id: Int): List<RecyclerView> =
        (if (v.id == id) listOf(v as RecyclerView) else emptyList()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { findViewsWithId(g.getChildAt(it), id) } } ?: emptyList())
    private fun names(list: RecyclerView) = texts(list).filter { it.startsWith("Cal ") }

    @Test
    fun startsACheckFromARequiredCheck() {
        request("Archer")
        val activity = StandIns.signIn()
        val list = activity.openRequired()
        await { names(list) == listOf("Cal Archer") }
        list.getChildAt(0).performClick()
        StandIns.confirmDialog()
        await { activity.destination() == R.id.editCheckDetailsFragment }
    }

    @Test
    fun aRequestWithoutCategoriesFromAUserWithSeveralGroupsGoesThroughGroupSelection() {
        request("Baker", categories = emptyMap())
        val activity = StandIns.signIn()
        val list = activity.openRequired()
        await { names(list) == listOf("Cal Baker") }
        list.getChildAt(0).performClick()
        StandIns.confirmDialog()
        await { activity.destination() == R.id.groupsFragment }
        val groups = activity.findViewById<RecyclerView>(R.id.groups_list_vew)
        await { texts(groups).containsAll(listOf("Head Office", "Bare")) }
        activity.findViewById<EditText>(R.id.group_name_search).setText("head")
        await { texts(groups) == listOf("Head Office") }
        groups.getChildAt(0).performClick()
        await { activity.destination() == R.id.editCheckDetailsFragment }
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
