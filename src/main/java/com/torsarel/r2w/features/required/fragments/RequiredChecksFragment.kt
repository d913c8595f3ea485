/*
 * Shows required checks in two ViewPager2 tabs, with a toolbar search box that reruns the query of
 * the page on screen. The toolbar, tabs, search menu and LiveData observers are all built in
 * onViewCreated and tied to the view's lifecycle. Page fragments call back through
 * requiredCheckTapped and fetchCheckError. A tapped check opens a confirmation dialog that calls
 * the view model's startCheck. Loading state locks the tabs, navigation events open the edit-check
 * or group-selection graphs, and errors go to handleException.
 */
package com.torsarel.r2w.features.required.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.safeNavigate
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.extensions.handleException
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.interfaces.SessionDependantInterface
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.session.services.SessionService
import com.torsarel.r2w.databinding.FragmentRequiredChecksBinding
import com.torsarel.r2w.features.required.adapters.RequiredCheckPageAdapter
import com.torsarel.r2w.features.required.model.RecruiterRequestDTO
import com.torsarel.r2w.features.required.viewmodels.RequiredChecksViewModel
import javax.inject.Inject

/**
 * A Fragment for displaying required checks.
 * The checks are shown in tabs for checks assigned to the user and the organisation pool.
 */
class RequiredChecksFragment : LoggingFragment(), RequiredCheckPageFragment.OnRequiredCheckPageInteractionListener,
    LockUiInterface,
    FragmentLifecycleMethods, SessionDependantInterface {

    /**
     * The session service for session-dependent functionality.
     */
    @Inject
    override lateinit var sessionService: SessionService

    /**
     * The ViewModel handling the data and logic for the required checks displayed in this view.
     */
    @Inject
    lateinit var viewModel: RequiredChecksViewModel
    /**
     * Navigation arguments; only openOrgPools is read, to decide whether the pager opens on the
     * organisation pool tab.
     */
    private val args: RequiredChecksFragmentArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view; methods that use !! on it must only run while the view exists.
     */
    private var binding: FragmentRequiredChecksBinding? = null
    var pageAdapter: RequiredCheckPageAdapter? = null
    /**
     * Held so that onPageSelected can read the current query text; it stays null until the menu
     * has been created.
     */
    var searchView: SearchView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection fills sessionService and viewModel before super.onCreate, so both are set
        // before any later lifecycle step reads them.
        T4PlatformApplication.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequiredChecksBinding.inflate(inflater)
        // The binding was assigned on the line above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar: Toolbar? = binding?.requiredChecksToolbar

        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)

        pageAdapter = RequiredCheckPageAdapter(this)
        setupViewPager()

        setupObservers()

        // Registered with viewLifecycleOwner, so the provider and its search listener are removed
        // when the view is destroyed and added again when the view is recreated.
        requireActivity().addMenuProvider(object: MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_activity_required_checks, menu)
                val searchItem = menu.findItem(R.id.action_search)
                searchView = searchItem.actionView as SearchView
                // Shows the search field expanded instead of as an icon.
                searchView?.isIconifiedByDefault = false

                searchView?.isSubmitButtonEnabled = true

                searchView?.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        search(query)
                        return true
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        // Non-empty edits return false and leave the text to the SearchView; only
                        // clearing the box to empty resets the search, so typing alone never
                        // triggers a query.
                        if (!newText.isNullOrEmpty()) return false
                        clearSearch()
                        return true
                    }
                })
            }

            // Returns true for every item, so any menu selection is treated as handled here.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return true
            }
        }, viewLifecycleOwner)
    }

    private fun setupViewPager() {
        val viewPager: ViewPager2 = binding?.contentRequiredChecks?.viewPager!!
        viewPager.adapter = pageAdapter

        val tabLayout = binding?.tabLayout!!

        // Position 0 gets "Assigned to You"; every other position, here 1, gets "Organisation
        // Pool".
        TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = if (position == 0) "Assigned to You" else "Organisation Pool"
        }.attach()

        // Redirects once to the organisation pool on the first selection when the args ask for it
        var initialPageSet = false

        // Stops the pager from saving and restoring its state through the parent view hierarchy.
        viewPager.setSaveFromParentEnabled(false)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With openOrgPools true, the first selection of page 0 jumps to page 1 without
                // animation; the flag stops later visits to page 0 from jumping again.
                if (position == 0 && !initialPageSet && args.openOrgPools) {
                    viewPager.setCurrentItem(1, false)
                    initialPageSet = true
                }
                val latestQueryString = searchView?.query
                // A query typed on one tab is applied to the newly selected tab as well. With
                // "smith" in the box, swiping to page 1 sets userQueryString to "smith" and reruns
                // that page's queryResources.
                if (latestQueryString != null && latestQueryString.isNotEmpty()) {
                    pageAdapter
                        ?.fragments
                        ?.getOrNull(position)
                        ?.run {
                            viewModel.userQueryString = searchView?.query?.toString()
                            queryResources()
                        }
                }
            }
        })
    }

    fun search(queryString: String?) {
        val viewPager = binding?.contentRequiredChecks?.viewPager!!
        // Stores the query on the adapter, in addition to the visible page's own query below.
        pageAdapter?.latestQueryString = queryString

        // Only the visible page is queried now; other pages pick up the text when selected,
        // through onPageSelected.
        pageAdapter?.fragments?.get(viewPager.currentItem)?.run {
            viewModel.apply {
                userQueryString = queryString
            }
            queryResources()
        }
    }

    fun clearSearch() {
        val viewPager = binding?.contentRequiredChecks?.viewPager!!
        // Clears the stored query on the adapter and then on the visible page, which reruns its
        // query with no filter.
        pageAdapter?.latestQueryString = null

        pageAdapter?.fragments?.getOrNull(viewPager.currentItem)?.run {
            viewModel.apply {
                userQueryString = null
            }
            queryResources()
        }
    }


    /**
     * Shows the reason for the check and starts the check when the user confirms.
     * @param requiredCheckDTO The tapped check request.
     */
    override fun requiredCheckTapped(requiredCheckDTO: RecruiterRequestDTO) {

        val reason = requiredCheckDTO.reason
        // For example, a null or "" reason shows "No reason provided." in the dialog.
        val reasonOrEmpty = if (reason.isNullOrEmpty()) "No reason provided." else reason

        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Check Required")
            .setCancelable(true)
            .setMessage("This candidate requires a check for the following reason: \n\n" +
                    reasonOrEmpty)
            .setPositiveButton("Start Check") { _, _ ->
                viewModel.startCheck(requiredCheckDTO)
            }
            .setNeutralButton("Cancel", null)
            .show()
    }


    /**
     * Sets up the observers and UI updates.
     */
    private fun setupObservers() {
        // While loading is true the tabs are disabled, and they are enabled again when it turns
        // false.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) lockUi() else unlockUi()

        }

        viewModel.navigateToNewCheck.observe(viewLifecycleOwner) {
            // Navigates only when getContentIfNotHandled yields a value, so an event already
            // consumed yields nothing and does not navigate again when the view is recreated.
            it.getContentIfNotHandled()?.let {
                val directions = RequiredChecksFragmentDirections
                    .actionRequiredChecksFragmentToEditCheckNavGraph(checkId = it)

                safeNavigate(directions)
            }
        }

        viewModel.navigateToGroupSelection.observe(viewLifecycleOwner) {
            // The event content is passed as the single argument of the group-selection action.
            it.getContentIfNotHandled()?.let {
                val directions = RequiredChecksFragmentDirections
                    .actionRequiredChecksFragmentToGroupSelectionNavGraph(it)

                safeNavigate(directions)
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { event: Event<Throwable> ->
            event.getContentIfNotHandled()?.let {
                handleException(ex = it)
            }
        }
    }

    /**
     * Errors reported by a page fragment go through the same handleException path as the view
     * model's error events.
     */
    override fun fetchCheckError(ex: Throwable) {
        handleException(ex)
    }


    /**
     * Locks the UI to prevent user interaction.
     */
    override fun lockUi() {
        // Only the tab layout is disabled.
        binding?.tabLayout?.isEnabled = false
    }

    /**
     * Unlocks the UI to allow user interaction.
     */
    override fun unlockUi() {
        binding?.tabLayout?.isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // references.
        binding = null
    }
}
