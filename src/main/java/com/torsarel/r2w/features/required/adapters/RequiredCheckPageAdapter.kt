/*
 * Supplies the two tabs of a ViewPager2: an assigned-to-you page and an organisation-pool page.
 * Each created page gets the host fragment as its listener and is recorded in fragments, so
 * enableAdapter and disableAdapter can unlock or lock every page made so far.
 */
package com.torsarel.r2w.features.required.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torsarel.r2w.common.interfaces.DisableAdapter
import com.torsarel.r2w.features.required.fragments.RequiredCheckPageFragment
import com.torsarel.r2w.features.required.fragments.RequiredChecksFragment
import com.torsarel.r2w.features.required.model.RequiredCheckQueryParams

class RequiredCheckPageAdapter(
    val fragment: RequiredChecksFragment
) : FragmentStateAdapter(fragment), DisableAdapter {

    override var isDisabled: Boolean = false
    /**
     * Read only when a page is created, so it sets the keyword of pages created after it is
     * assigned.
     */
    var latestQueryString: String? = null

    private val tabNames = listOf(
        "Assigned to You",
        "Organisation Pool"
    )

    val fragments = mutableListOf<RequiredCheckPageFragment>()

    /**
     * Mark the adapter as enabled.
     */
    override fun enableAdapter() {
        isDisabled = false
        fragments.forEach { page ->
            page.unlockUi()
        }
    }

    /**
     * Mark the adapter as disabled.
     */
    override fun disableAdapter() {
        isDisabled = true
        fragments.forEach { page ->
            page.lockUi()
        }
    }

    override fun getItemCount(): Int {
        // Must match the size of tabNames, which createFragment indexes by position.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 is the assigned page; any other position falls through to the pool page.
        if (position == 0) {
            val fragment = RequiredCheckPageFragment.newInstance(
                tabNames[0],
                RequiredCheckQueryParams(
                    onlyAssigned = true,
                    keyWord = latestQueryString
                )
            )

            // The host fragment receives page events, and keeping the page in fragments lets lock
            // and unlock reach it.
            fragment.listener = this.fragment
            fragments.add(fragment)

            return fragment
        }

        val fragment =
            RequiredCheckPageFragment.newInstance(
                tabNames[1],
                RequiredCheckQueryParams(
                    onlyPoolChecks = true,
                    keyWord = latestQueryString
                )
            )

        fragment.listener = this.fragment
        fragments.add(fragment)

        return fragment
    }
}
