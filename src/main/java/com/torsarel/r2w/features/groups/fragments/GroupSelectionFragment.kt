/*
 * Shows the user's groups in a list with a search field that filters both that list and a dropdown
 * popup of suggestions. Tapping a group in the main list hands it to the view model, which either
 * starts a new check or updates the check passed in the navigation arguments. The view model's
 * LiveData drives the rest: navigation to the check editor, a progress bar that locks the UI, and
 * an error dialog. Setup must run in order: inject in onCreate, inflate the binding, build the
 * main adapter, build the popup once the search field has been laid out, and only then register
 * observers, because they write to both adapters.
 */
package com.torsarel.r2w.features.groups.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.safeNavigate
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.extensions.getTAG
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.databinding.FragmentGroupSelectionBinding
import com.torsarel.r2w.databinding.PopupGroupsDropdownBinding
import com.torsarel.r2w.features.groups.adapters.GroupSelectionListAdapter
import com.torsarel.r2w.features.groups.model.UserGroupDTO
import com.torsarel.r2w.features.groups.viewmodels.GroupSelectionViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Implements LockUiInterface so the loading observer can disable every input while a request runs.
 */
class GroupSelectionFragment: LoggingFragment(), LockUiInterface {
    /**
     * Set in onCreateView and cleared in onDestroyView, so all later access goes through safe
     * calls and does nothing once the view is gone.
     */
    var binding: FragmentGroupSelectionBinding? = null

    @Inject lateinit var mainDispatcher: CoroutineDispatcher
    /**
     * Holds the last unfiltered list from the view model; each query filters from this copy, so
     * making a query shorter brings back the groups a longer one hid.
     */
    private lateinit var originalGroups: List<UserGroupDTO>
    private lateinit var groupsAdapter: GroupSelectionListAdapter
    /**
     * Only created inside setupGroupSearch, so nothing may touch it before the search field's
     * first layout.
     */
    private lateinit var autocompleteAdapter: GroupSelectionListAdapter
    private val navArgs: GroupSelectionFragmentArgs by navArgs()
    @Inject lateinit var viewModel: GroupSelectionViewModel
    /**
     * Created lazily with the autocomplete adapter; onDestroyView checks isInitialized because the
     * view can be destroyed before the first layout.
     */
    lateinit var popupWindow : PopupWindow
    /**
     * The pending debounced search; every text change replaces it.
     */
    var searchJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGroupSelectionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so viewModel and mainDispatcher are set before any
        // later lifecycle callback reads them.
        T4PlatformApplication.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // groupsAdapter must exist before setupGroupSearch, which may call addObservers at once,
        // and the groups observer submits to it.
        setupGroupsList()
        setupGroupSearch()
        // If observers are registered later, after a deferred layout, LiveData still delivers the
        // latest value to them, so this result is not lost.
        viewModel.loadGroups()
    }

    private fun setupGroupsList() {
        // Init RecyclerView-List
        groupsAdapter = GroupSelectionListAdapter {
            // With a checkId in the arguments, the chosen group is attached to that existing
            // check; otherwise a new check is started with it.
            if (navArgs.checkId != null) {
                viewModel.updateGroupAndStartCheck(navArgs.checkId!!, it)
            }
            else {
                viewModel.startCheck(it)
            }
        }
        binding?.groupsListVew?.adapter = groupsAdapter
        binding?.groupsListVew?.layoutManager = LinearLayoutManager(requireContext())
        val dividerItemDecoration = DividerItemDecoration(binding?.groupsListVew?.context, DividerItemDecoration.VERTICAL)
        binding?.groupsListVew?.addItemDecoration(dividerItemDecoration)
    }

    private fun setupGroupSearch() {
        // Event-Handling for Group Name Auto Completion
        binding?.groupNameSearch?.let { searchView ->
            if (searchView.isLaidOut && !searchView.isLayoutRequested) {
                // Taken only when the field already has a final size, so its width can set the
                // popup's width.
                val dropdownBinding = PopupGroupsDropdownBinding.inflate(layoutInflater, null, false)
                // A width of 0 would give an invisible popup, so it falls back to WRAP_CONTENT and
                // sizes to its content.
                val initialWidth = if (searchView.width > 0) searchView.width else ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow = PopupWindow(
                    dropdownBinding.popupContentFrame,
                    initialWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                popupWindow.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.popup_background))
                popupWindow.elevation = 5f
                popupWindow.isOutsideTouchable = true
                // Not focusable, so typing focus stays in the search field while the popup shows;
                // a touch outside closes it.
                popupWindow.isFocusable = false

                // Picking a suggestion writes its name into the field, which fires the text
                // watcher again and narrows both lists to names containing it.
                autocompleteAdapter = GroupSelectionListAdapter {
                    binding?.groupNameSearch?.setText(it.name)
                    popupWindow.dismiss()
                }

                dropdownBinding.recyclerView.adapter = autocompleteAdapter
                dropdownBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                val dividerItemDecoration = DividerItemDecoration(dropdownBinding.recyclerView.context, DividerItemDecoration.VERTICAL)
                dropdownBinding.recyclerView.addItemDecoration(dividerItemDecoration)

                binding?.groupNameSearch?.doAfterTextChanged {
                    // debounce the search query
                    searchJob?.cancel()
                    // Each change cancels the previous job, so only the last edit in a 500 ms
                    // window runs a search; typing "a" then "ab" quickly filters once, for "ab".
                    searchJob = CoroutineScope(mainDispatcher).launch {
                        delay(500)
                        // Guards against a cancel that lands just as the delay ends.
                        if (!isActive) return@launch
                        this@GroupSelectionFragment.onQueryChanged(it?.toString() ?: "")
                        // One character filters the lists but opens no popup; two or more open it
                        // if it is closed; clearing the text closes it.
                        if (!it.isNullOrEmpty() && (!popupWindow.isShowing && it.length > 1)) {
                            popupWindow.showAsDropDown(binding?.groupNameSearch)
                        } else if(it.isNullOrEmpty()) {
                            popupWindow.dismiss()
                        }
                    }
                }

                // Search or Done closes the popup and consumes the action; any other action
                // returns false so the default handling runs.
                binding?.groupNameSearch?.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                        popupWindow.dismiss()
                        true
                    } else false
                }

                // only now it is possible safely access groups etc.
                addObservers()
            } else {
                // Runs the same setup as the branch above, but deferred until the field's first
                // layout gives it a real width.
                searchView.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so later layout passes do not build another popup or add
                        // more text watchers and observers.
                        searchView.removeOnLayoutChangeListener(this)
                        // now that searchView has been laid out, it's safe to initialize the PopupWindow
                        val dropdownBinding = PopupGroupsDropdownBinding.inflate(layoutInflater, null, false)
                        val initialWidth = if (searchView.width > 0) searchView.width else ViewGroup.LayoutParams.WRAP_CONTENT
                        popupWindow = PopupWindow(
                            dropdownBinding.popupContentFrame,
                            initialWidth,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        popupWindow.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.popup_background))
                        popupWindow.elevation = 5f
                        popupWindow.isOutsideTouchable = true
                        popupWindow.isFocusable = false

                        autocompleteAdapter = GroupSelectionListAdapter {
                            binding?.groupNameSearch?.setText(it.name)
                            popupWindow.dismiss()
                        }

                        dropdownBinding.recyclerView.adapter = autocompleteAdapter
                        dropdownBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                        val dividerItemDecoration = DividerItemDecoration(dropdownBinding.recyclerView.context, DividerItemDecoration.VERTICAL)
                        dropdownBinding.recyclerView.addItemDecoration(dividerItemDecoration)

                        binding?.groupNameSearch?.doAfterTextChanged {
                            // debounce the search query
                            searchJob?.cancel()
                            // Same 500 ms debounce as the branch above.
                            searchJob = CoroutineScope(mainDispatcher).launch {
                                delay(500)
                                if (!isActive) return@launch
                                this@GroupSelectionFragment.onQueryChanged(it?.toString() ?: "")
                                if (!it.isNullOrEmpty() && (!popupWindow.isShowing && it.length > 1)) {
                                    popupWindow.showAsDropDown(binding?.groupNameSearch)
                                } else if(it.isNullOrEmpty()) {
                                    popupWindow.dismiss()
                                }
                            }
                        }

                        binding?.groupNameSearch?.setOnEditorActionListener { _, actionId, _ ->
                            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                                popupWindow.dismiss()
                                true
                            } else false
                        }

                        // only now it is possible safely access groups etc.
                        addObservers()
                    }
                })
            }
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they detach when the view is destroyed and are
     * added again with a new view.
     */
    private fun addObservers() {
        // Observers
        viewModel.groups.observe(viewLifecycleOwner) { result ->
            originalGroups = result.toMutableList()
            // The full list goes to both adapters, then the current query is applied again, so
            // text typed before the load still filters the result.
            groupsAdapter.submitList(originalGroups)
            autocompleteAdapter.submitList(originalGroups)
            onQueryChanged(binding?.groupNameSearch?.text.toString())
        }

        viewModel.navigateToNewCheck.observe(viewLifecycleOwner) { event ->
            val checkId = event.getContentIfNotHandled()
            // Navigates only when the event yields an id from getContentIfNotHandled, so the same
            // event does not navigate a second time.
            if(checkId != null) {
                val action = GroupSelectionFragmentDirections.actionGroupsFragmentToEditCheckNavGraph(checkId)
                safeNavigate(action)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if(isLoading) {
                // INVISIBLE rather than GONE keeps the bar's space in the layout, so content does
                // not shift when loading ends.
                binding?.progressBar?.visibility = View.VISIBLE
                lockUi()
            } else {
                binding?.progressBar?.visibility = View.INVISIBLE
                unlockUi()
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            val contentIfNotHandled = error.getContentIfNotHandled()
            // Only an unconsumed error shows a dialog; if the dialog cannot be built, for example
            // without a context, the original error is logged instead.
            if(contentIfNotHandled != null) {
                try {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle("Group Fetch Error")
                        .setMessage("Group Fetch Failed: ${contentIfNotHandled.localizedMessage}")
                        .setPositiveButton("Ok") { _, _-> }
                        .show()
                }
                catch (e: Throwable) {
                    // showing the dialog failed, log the original error instead
                    Log.e(getTAG(this), "Error swallowed.", contentIfNotHandled)
                }
            }
        }

    }

    // filters the groups whose name contains `query`, ignoring case
    fun onQueryChanged(query: String) {
        // The match ignores case, and an empty query matches every group: "ops" matches "DevOps",
        // and "" returns the whole list.
        val list = originalGroups.filter { match ->
            match.name.contains(query, true)
        }
        // Both lists always show the same filtered result.
        groupsAdapter.submitList(list)
        autocompleteAdapter.submitList(list)
    }

    /**
     * Disables the list and the field, plus the adapters' own item clicks, so no second check can
     * start during loading.
     */
    override fun lockUi() {
        binding?.groupsListVew?.isEnabled = false
        binding?.groupNameSearch?.isEnabled = false
        groupsAdapter.disableAdapter()
        autocompleteAdapter.disableAdapter()
    }

    /**
     * Re-enables everything that lockUi disabled.
     */
    override fun unlockUi() {
        groupsAdapter.enableAdapter()
        autocompleteAdapter.enableAdapter()
        binding?.groupsListVew?.isEnabled = true
        binding?.groupNameSearch?.isEnabled = true
    }

    override fun onDestroyView() {
        // Cancels a pending search so it cannot run after the view is gone.
        searchJob?.cancel()
        if (this::popupWindow.isInitialized) popupWindow.dismiss()
        super.onDestroyView()
        // Cleared after super, so every later binding access is a no-op.
        binding = null
    }
}
