/*
 * Hosts the main dashboard screen and turns LiveData from DashboardViewModel into UI state,
 * navigation and dialogs. onCreate injects the view model and session service, onCreateView binds
 * the layout, and onViewCreated wires the back handler, bottom sheet, toolbar, drawer, list and
 * menu, then registers observers and starts the first loads. User actions come from the drawer,
 * the bottom sheet, the overflow menu and list taps, and most are ignored while viewModel.loading
 * is true. The binding, sheet and adapter live only as long as the view and are cleared in
 * onDestroyView, so most view code reaches them through safe calls.
 */
package com.torsarel.r2w.features.dashboard.fragments

import com.torsarel.r2w.BuildConfig
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.GravityCompat
import androidx.core.view.MenuProvider
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.safeNavigate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.extensions.getTAG
import com.torsarel.r2w.common.extensions.handleException
import com.torsarel.r2w.common.extensions.handleSignOut
import com.torsarel.r2w.common.interfaces.EmptyDataSet
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.interfaces.SessionDependantInterface
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.session.services.SessionService
import com.torsarel.r2w.common.utilities.DebouncedOnClickListener
import com.torsarel.r2w.databinding.FragmentDashboardBinding
import com.torsarel.r2w.features.candidate.precheck.entities.CandidateCreationMode
import com.torsarel.r2w.features.dashboard.adapters.DashboardItemsAdapter
import com.torsarel.r2w.features.dashboard.model.DashboardItem
import com.torsarel.r2w.features.dashboard.viewmodel.DashboardViewModel
import com.torsarel.r2w.features.roles.Role
import javax.inject.Inject

class DashboardFragment : LoggingFragment(),
        NavigationView.OnNavigationItemSelectedListener,
        LockUiInterface,
        DashboardItemsAdapter.DashboardItemListener,
        EmptyDataSet,
        FragmentLifecycleMethods,
        SessionDependantInterface {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is only valid between those calls;
     * observers use ?. because they reach the view only through this field.
     */
    private var binding: FragmentDashboardBinding? = null

    /**
     * Rebuilt each time the view is created in configureBottomSheet, dismissed by lockUi, and
     * dismissed and dropped in onDestroyView.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Created in configureRecyclerView, which onViewCreated calls before registering the
     * dashboardItems observer, so the observer finds an adapter to fill.
     */
    private var dashboardItemsAdapter: DashboardItemsAdapter? = null

    @Inject
    lateinit var viewModel: DashboardViewModel

    @Inject
    override lateinit var sessionService: SessionService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onCreateView, because onCreateView reads viewModel and
        // an unset lateinit would throw UninitializedPropertyAccessException.
        T4PlatformApplication.instance.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; data binding gets the view model, and viewLifecycleOwner lets
        // bound LiveData stop updating when the view is destroyed rather than when the fragment
        // is.
        val binding = FragmentDashboardBinding.inflate(inflater)
        this.binding = binding
        binding.viewmodel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // configureBottomSheet and configureRecyclerView must run before the observers below,
        // because those observers use bottomSheetDialog and dashboardItemsAdapter.
        configureBackHandler()
        configureBottomSheet()
        configureToolbar()
        configureNavDrawer()
        hidePlaceholder()
        configureRecyclerView()
        configureMenuProvider()

        // Only an explicit true locks; false or a null value both unlock.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it == true) {
                lockUi()
            } else {
                unlockUi()
            }
        }

        // While a fetch runs, the refresh spinner shows and the adapter is disabled; when it ends,
        // both are reversed.
        viewModel.dashboardItemsLoading.observe(viewLifecycleOwner) { loading ->
            if (loading == true) {
                hidePlaceholder()
                binding?.contentDashboard?.swipeRefreshLayout?.isRefreshing = true
                dashboardItemsAdapter?.disableAdapter()
            } else {
                binding?.contentDashboard?.swipeRefreshLayout?.isRefreshing = false
                dashboardItemsAdapter?.enableAdapter()
            }
        }

        // Replaces the whole list; a null value becomes an empty list, which then takes the
        // showPlaceholder branch since itemCount is 0.
        viewModel.dashboardItems.observe(viewLifecycleOwner) { dashboardItems ->
            dashboardItemsAdapter?.items = dashboardItems ?: emptyList()
            dashboardItemsAdapter?.notifyDataSetChanged()
            // Also cleared here so the spinner stops when items arrive, whatever
            // dashboardItemsLoading last reported.
            binding?.contentDashboard?.swipeRefreshLayout?.isRefreshing = false
            dashboardItemsAdapter?.enableAdapter()

            if (dashboardItemsAdapter?.itemCount == 0) {
                showPlaceholder()
            } else {
                hidePlaceholder()
            }
        }

        // getContentIfNotHandled gates the navigation: the ?.let only runs when it returns a
        // request id, which then opens the edit-check graph.
        viewModel.navigateToNewCheck.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { requestId ->
                safeNavigate(
                    DashboardFragmentDirections.actionDashboardFragmentToEditCheckNavGraph(requestId)
                )
            }
        }

        viewModel.navigateToGroupSelection.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                // Unlocks before leaving, so the screen is usable if the user returns while
                // loading is still true.
                unlockUi()
                safeNavigate(
                    DashboardFragmentDirections.actionDashboardFragmentToGroupSelectionNavGraph()
                )
            }
        }

        viewModel.organisationName.observe(viewLifecycleOwner) {
            // All header fields live in header view 0 of the drawer; the update is skipped when
            // the view is gone.
            val headerView = binding?.navView?.getHeaderView(0) ?: return@observe
            headerView.findViewById<TextView>(R.id.organisationNameTextView).text = it
        }

        viewModel.username.observe(viewLifecycleOwner) {
            val headerView = binding?.navView?.getHeaderView(0) ?: return@observe
            headerView.findViewById<TextView>(R.id.userNameTextView).text = it
        }

        viewModel.role.observe(viewLifecycleOwner) { role ->
            val headerView = binding?.navView?.getHeaderView(0) ?: return@observe
            headerView.findViewById<TextView>(R.id.roleNameTextView).text = role.displayName
            // Shows the new candidate request drawer item only for roles comparing at or above
            // Role.RECRUITER, and hides it otherwise, so it follows role changes both ways.
            binding?.navView?.menu?.findItem(R.id.new_candidate_request)?.isVisible =
                (role.enumValue >= Role.RECRUITER)
        }

        viewModel.showRequireStartCheckFromOrgPool.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                showRequireStartFromOrgPoolMsgFragment()
            }
        }

        // Each error is handled once through handleException; if handling itself throws, the
        // original error is logged and the exception thrown by the handler is sent to Crashlytics,
        // so neither escapes the observer.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error.getContentIfNotHandled()?.let { error ->
                try {
                    handleException(error)
                } catch (exception: Throwable) {
                    Log.e(this.getTAG(), "Error swallowed.", error)
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
        }

        // Runs on every view creation, after all observers are registered, so the sidebar and item
        // list reload each time the user returns to this screen.
        viewModel.loadSidebarDetails()
        viewModel.fetchDashboardItems()

        // Answer from the require-start-from-org screen: start_anyway true starts a check through
        // the view model; false, including a missing key since getBoolean defaults to false, opens
        // the required checks graph with true as its argument.
        setFragmentResultListener("require_start_from_org") { _, bundle ->
            val startAnyway = bundle.getBoolean("start_anyway")
            if (startAnyway) {
                viewModel.startCheck()
            } else {
                safeNavigate(
                    DashboardFragmentDirections.actionDashboardFragmentToRequiredCheckNavGraph(true)
                )
            }
        }
    }

    // Back closes an open drawer first, otherwise sends the app to the background.
    private fun configureBackHandler() {
        // Registered against viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed; that is why binding!! below only runs while binding is set.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                with(binding!!) {
                    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        drawerLayout.closeDrawer(GravityCompat.START)
                    } else {
                        // Moves the whole task to the background instead of finishing the
                        // activity, so this screen stays as it was.
                        requireActivity().moveTaskToBack(true)
                    }
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Makes the fragment's toolbar the activity's action bar; the title is hidden so only the
     * layout's own content shows.
     */
    private fun configureToolbar() {
        val toolbar = binding?.toolbar
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun configureNavDrawer() {
        val toolbar = binding?.toolbar
        // The toggle puts the drawer icon on the toolbar and must be added as a drawer listener to
        // follow open and close; syncState sets the icon to match the current drawer state.
        val drawerToggle = ActionBarDrawerToggle(
                requireActivity(),
                binding?.drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        )

        binding?.drawerLayout?.addDrawerListener(drawerToggle)
        drawerToggle.syncState()

        // Drawer item taps go to onNavigationItemSelected in this fragment.
        binding?.navView?.setNavigationItemSelectedListener(this)
    }

    private fun configureRecyclerView() {
        // setHasFixedSize tells the RecyclerView that item changes do not alter its own size; taps
        // come back through itemSelected because the fragment is passed as the adapter's listener.
        binding!!.contentDashboard.dashboardItemRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
            dashboardItemsAdapter = DashboardItemsAdapter(this@DashboardFragment)
            adapter = dashboardItemsAdapter
        }

        // A pull to refresh refetches items; the dashboardItemsLoading and dashboardItems
        // observers later stop the spinner.
        binding?.contentDashboard?.swipeRefreshLayout?.setOnRefreshListener { viewModel.fetchDashboardItems() }
    }

    private fun configureBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(requireContext())
        // Inflated with no parent because the dialog supplies its own container through
        // setContentView.
        val sheetView = View.inflate(requireContext(), R.layout.fragment_dashboard_bottomsheet, null)
        bottomSheetDialog?.setContentView(sheetView)

        sheetView.findViewById<RelativeLayout>(R.id.fragment_dashboard_bottomsheet_new_check).let {
            // Each sheet option follows the same steps: debounced click, dismiss the sheet, run
            // the same action the drawer uses, then record last_UI_action in Crashlytics so crash
            // reports show the last choice.
            it.setLoggedOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    bottomSheetDialog?.dismiss()
                    handleNewCheck()

                    Firebase.crashlytics.setCustomKey("last_UI_action", "bottom_sheet_new_check")
                }
            })
        }

        sheetView.findViewById<RelativeLayout>(R.id.fragment_dashboard_bottomsheet_new_imposter_check)
            .let {
                it.setLoggedOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {
                        bottomSheetDialog?.dismiss()
                        showImposterCheck()

                        Firebase.crashlytics.setCustomKey(
                            "last_UI_action",
                            "bottom_sheet_new_imposter_check"
                        )
                    }
                })
            }

        val candidateStartCheck =
            sheetView.findViewById<RelativeLayout>(R.id.fragment_dashboard_bottomsheet_new_candidate_app_check)
        candidateStartCheck.let {
            it.setLoggedOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    bottomSheetDialog?.dismiss()
                    handleNewCandidateRequest()

                    Firebase.crashlytics.setCustomKey(
                        "last_UI_action",
                        "bottom_sheet_new_candidate_check"
                    )
                }
            })
        }
        // The sheet is rebuilt with each view, so this option starts visible and is hidden once
        // the role is below Role.RECRUITER; this observer only sets GONE.
        viewModel.role.observe(viewLifecycleOwner) { role ->
            if (role.enumValue < Role.RECRUITER) {
                candidateStartCheck.visibility = View.GONE
            }
        }

        sheetView.findViewById<RelativeLayout>(R.id.fragment_dashboard_bottomsheet_incomplete_checks)
            .let {
                it.setLoggedOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {
                        bottomSheetDialog?.dismiss()
                        showIncompleteChecks()

                        Firebase.crashlytics.setCustomKey(
                            "last_UI_action",
                            "bottom_sheet_incomplete_checks"
                        )
                    }
                })
            }

        sheetView.findViewById<RelativeLayout>(R.id.fragment_dashboard_bottomsheet_completed_checks)
            .let {
                it.setLoggedOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {
                        bottomSheetDialog?.dismiss()
                        showCompleteChecks()

                        Firebase.crashlytics.setCustomKey(
                            "last_UI_action",
                            "bottom_sheet_complete_checks"
                        )
                    }
                })
            }

        sheetView.findViewById<RelativeLayout>(R.id.fragment_dashboard_bottomsheet_submitted_checks)
            .let {
                it.setLoggedOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {
                        bottomSheetDialog?.dismiss()
                        showSubmittedChecks()

                        Firebase.crashlytics.setCustomKey(
                            "last_UI_action",
                            "bottom_sheet_submitted_checks"
                        )
                    }
                })
            }

        sheetView.findViewById<RelativeLayout>(R.id.fragment_dashboard_bottomsheet_required_checks)
            .let {
                it.setLoggedOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {
                        bottomSheetDialog?.dismiss()
                        showRequiredChecks()

                        Firebase.crashlytics.setCustomKey(
                            "last_UI_action",
                            "bottom_sheet_required_checks"
                        )
                    }
                })
            }

        // The floating action button only opens the sheet; every choice is made inside it.
        binding?.dashboardFab?.let {
            it.setLoggedOnClickListener {
                bottomSheetDialog?.show()
            }
        }
    }

    private fun configureMenuProvider() {
        (requireActivity()).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.dashboard, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_help -> {
                        handleSupportDesk()
                        true
                    }

                    else -> false
                }
            }
        }, viewLifecycleOwner)
    }

    /**
     * Shared entry point for drawer items; the drawer closes after every tap, including ids not
     * listed and actions that returned early because loading is true.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.new_check -> handleNewCheck()
            R.id.new_candidate_request -> handleNewCandidateRequest()
            R.id.new_imposter_check -> showImposterCheck()
            R.id.required_checks -> showRequiredChecks()
            R.id.incomplete_checks -> showIncompleteChecks()
            R.id.submitted_checks -> showSubmittedChecks()
            R.id.complete_checks_checks -> showCompleteChecks()
            R.id.id_messages -> showInbox()
            R.id.id_contact -> handleSupportDesk()
            R.id.id_about -> showAbout()
            R.id.id_account -> showProfile()
            R.id.id_signout -> showSignOutDialog()
        }
        binding?.drawerLayout?.closeDrawer(GravityCompat.START)
        return true
    }

    private fun showProfile() {
        // Opens the profile page from BuildConfig.profile_url in a Custom Tab rather than a
        // separate browser activity.
        val intent = CustomTabsIntent.Builder().build()
        intent.launchUrl(requireContext(), Uri.parse(BuildConfig.profile_url))
    }

    private fun handleSupportDesk() {
        showSupportDesk()
    }

    private fun showSupportDesk() {
        // Hands the support site URL from BuildConfig to whatever app handles ACTION_VIEW for it.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(BuildConfig.support_site_url))
        startActivity(browserIntent)
    }

    private fun showAbout() {
        safeNavigate(DashboardFragmentDirections.actionDashboardFragmentToAppDetailsFragment())
    }

    private fun showInbox() {
        safeNavigate(DashboardFragmentDirections.actionDashboardFragmentToMessagesNavGraph())
    }

    private fun handleNewCheck() {
        // handleNewCheck, showRequiredChecks, showSubmittedChecks, showIncompleteChecks,
        // showSignOutDialog, showCompleteChecks and itemSelected all return without acting while
        // loading is true; the candidate, imposter, about and inbox actions have no such check.
        if (viewModel.loading.value == true) return

        // No navigation happens here; any result comes back through the view model LiveData
        // observed in onViewCreated, such as showRequireStartCheckFromOrgPool or
        // navigateToNewCheck.
        viewModel.checkForRequireOrgPoolMsgAndStartCheck()
    }

    private fun showRequireStartFromOrgPoolMsgFragment() {
        safeNavigate(DashboardFragmentDirections.actionDashboardFragmentToRequireStartFromOrg())
    }

    private fun handleNewCandidateRequest() {
        // The creation mode is passed as its toString() text, so the destination must read it back
        // from that string.
        safeNavigate(
            DashboardFragmentDirections.actionDashboardFragmentToCandidateCreationFragment(
                CandidateCreationMode.CandidateRequest.toString()
            )
        )
    }

    private fun showRequiredChecks() {
        if (viewModel.loading.value == true) return

        safeNavigate(DashboardFragmentDirections.actionDashboardFragmentToRequiredCheckNavGraph())
    }

    private fun showImposterCheck() {
        safeNavigate(DashboardFragmentDirections.actionDashboardFragmentToCandidateLookup())
    }

    private fun showSubmittedChecks() {
        if (viewModel.loading.value == true) return

        safeNavigate(DashboardFragmentDirections.actionDashboardFragmentToSubmittedCheckNavGraph())
    }

    private fun showIncompleteChecks() {
        if (viewModel.loading.value == true) return

        safeNavigate(DashboardFragmentDirections.actionDashboardFragmentToIncompleteCheckNavGraph())
    }

    private fun showSignOutDialog() {
        if (viewModel.loading.value == true) return

        // Sign-out runs only on Continue; Cancel has a null listener, so it and tapping outside
        // just close the dialog.
        MaterialAlertDialogBuilder(requireContext())
                .setTitle("Sign Out")
                .setCancelable(true)
                .setMessage("Are you sure you want to sign out?")
                .setPositiveButton("Continue") { _, _ ->
                    this.handleSignOut()
                }
                .setNegativeButton("Cancel", null)
                .show()
    }

    private fun showCompleteChecks() {
        if (viewModel.loading.value == true) return

        safeNavigate(DashboardFragmentDirections.actionDashboardFragmentToCompleteChecksNavGraph())
    }

    /**
     * Locks the drawer closed, closes the sheet, and disables and dims the list to half opacity so
     * the user cannot start another action mid-load.
     */
    override fun lockUi() {
        binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        bottomSheetDialog?.dismiss()
        binding?.contentDashboard?.dashboardItemRecyclerView?.isEnabled = false
        binding?.contentDashboard?.dashboardItemRecyclerView?.alpha = 0.5f
    }

    /**
     * Reverses lockUi except for the sheet, which stays closed until the button is pressed again.
     */
    override fun unlockUi() {
        binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        binding?.contentDashboard?.dashboardItemRecyclerView?.isEnabled = true
        binding?.contentDashboard?.dashboardItemRecyclerView?.alpha = 1f
    }

    override fun hidePlaceholder() {
    }

    override fun showPlaceholder() {
    }

    /**
     * Picks one destination by the first non-null field in this order: incomplete check, completed
     * check, unread messages, required check, then the new-features flag; for example, an item
     * with both incompleteCheckId and unreadMessages set opens the edit-check graph. An item
     * matching none does nothing.
     */
    override fun itemSelected(selectedItem: DashboardItem) {
        if (viewModel.loading.value == true) return

        if (selectedItem.incompleteCheckId != null) {
            safeNavigate(
                    DashboardFragmentDirections.actionDashboardFragmentToEditCheckNavGraph(selectedItem.incompleteCheckId!!)
            )
            Firebase.crashlytics.setCustomKey("last_UI_action", "pressed_incomplete_check")
        } else if (selectedItem.completedCheckId != null) {
            safeNavigate(DashboardFragmentDirections.actionDashboardFragmentToCompleteChecksNavGraph())
            Firebase.crashlytics.setCustomKey("last_UI_action", "pressed_complete_check")
        } else if (selectedItem.unreadMessages != null) {
            safeNavigate(DashboardFragmentDirections.actionDashboardFragmentToMessagesNavGraph())
            Firebase.crashlytics.setCustomKey("last_UI_action", "pressed_unread_message")
        } else if (selectedItem.requiredCheck != null) {
            safeNavigate(DashboardFragmentDirections.actionDashboardFragmentToRequiredCheckNavGraph())
            Firebase.crashlytics.setCustomKey("last_UI_action", "pressed_required_check")
        } else if (selectedItem.showNewFeatures) {
            safeNavigate(DashboardFragmentDirections.actionDashboardFragmentToAppDetailsFragment())
            Firebase.crashlytics.setCustomKey("last_UI_action", "pressed_show_new_features")
        }
    }

    /**
     * The fragment can outlive its view, so view-bound objects are released here; the sheet is
     * dismissed before it is dropped so it does not stay open after its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
        this.bottomSheetDialog?.dismiss()
        this.bottomSheetDialog = null
        this.dashboardItemsAdapter = null
    }
}
