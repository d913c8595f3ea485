/*
 * Shows the user's completed checks in a list and opens the submission screen for the one they
 * tap. Dependencies are injected in onCreate. onViewCreated sets up the toolbar, the list and
 * pull-to-refresh, then observes the view model's completeChecks data. Each LOADING, SUCCESS or
 * ERROR status sets the refresh spinner, the adapter's enabled state, the lock flag and the empty
 * placeholder. Loading starts from onResume after a short delay or from a swipe, and both call the
 * same loadChecks. A selected item's checkId goes into the directions object used for navigation.
 */
package com.torsarel.r2w.features.complete.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.safeNavigate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.UI_WAIT_TIME_MS
import com.torsarel.r2w.common.extensions.handleException
import com.torsarel.r2w.common.interfaces.EmptyDataSet
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.interfaces.SessionDependantInterface
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.session.services.SessionService
import com.torsarel.r2w.common.state.StateData.DataStatus
import com.torsarel.r2w.databinding.FragmentCompleteChecksBinding
import com.torsarel.r2w.features.complete.adapters.CompletedChecksAdapter
import com.torsarel.r2w.features.complete.viewmodel.CompleteCheckListViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CompleteCheckListFragment : LoggingFragment(), LockUiInterface,
    CompletedChecksAdapter.CompletedCheckAdapterListener, EmptyDataSet, FragmentLifecycleMethods,
    SessionDependantInterface {

    private var binding: FragmentCompleteChecksBinding? = null

    @Inject
    override lateinit var sessionService: SessionService

    /** Is the UI locked? */
    private var uiLocked = false

    // Complete checks view model
    @Inject
    lateinit var viewModel: CompleteCheckListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before the rest of
        // creation runs.
        T4PlatformApplication.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompleteChecksBinding.inflate(inflater)
        // binding was assigned on the line above, so the non-null assertion cannot fail here.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding?.completedChecksToolbar
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        val recyclerView = binding?.completedChecksRecyclerView!!
        recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
            // completedChecksAdapter is declared at the end of the class, but as a property
            // initializer it is built when the fragment is constructed, so it already exists here.
            adapter = completedChecksAdapter
        }
        binding?.swipeRefreshLayout?.apply {
            // A swipe calls the same loadChecks as onResume, and its results arrive through the
            // observer below.
            setOnRefreshListener(viewModel::loadChecks)
        }
        // The placeholder stays hidden until the first SUCCESS shows whether the list is empty.
        hidePlaceholder()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // re-created view does not collect duplicate observers.
        viewModel.completeChecks.observe(viewLifecycleOwner, { data ->
            when (data.status) {
                DataStatus.SUCCESS -> {
                    // Re-enables the adapter that was disabled during LOADING.
                    completedChecksAdapter.enableAdapter()
                    binding?.swipeRefreshLayout?.isRefreshing = false
                    unlockUi()
                    // A null payload counts as an empty list: with data.data null, itemCount is 0
                    // and the placeholder is shown.
                    completedChecksAdapter.datasource = (data.data ?: emptyList())
                    completedChecksAdapter.notifyDataSetChanged()
                    if (completedChecksAdapter.itemCount == 0) {
                        showPlaceholder()
                    } else {
                        hidePlaceholder()
                    }
                }
                DataStatus.ERROR -> {
                    binding?.swipeRefreshLayout?.isRefreshing = false
                    unlockUi()
                    // A missing error is still reported, as a plain RuntimeException.
                    handleException(data.error ?: RuntimeException())
                }
                DataStatus.LOADING -> {
                    binding?.swipeRefreshLayout?.isRefreshing = true
                    completedChecksAdapter.disableAdapter()
                    lockUi()
                }
                else -> {}
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // lifecycleScope cancels this coroutine if the fragment is destroyed before
        // UI_WAIT_TIME_MS has elapsed, so no load starts after that.
        lifecycleScope.launch {
            delay(UI_WAIT_TIME_MS)
            viewModel.loadChecks()
        }
    }

    override fun onItemSelected(item: CompletedChecksAdapter.CompletedCheckItem) {
        submitCheck(item.checkId)
    }

    // Navigate to the check submission screen
    private fun submitCheck(checkId: String) {
        val action =
            CompleteCheckListFragmentDirections.actionCompleteCheckListFragmentToCheckSubmissionFragment2(
                checkId
            )
        safeNavigate(action)
    }

    // Empty Data Set
    override fun showPlaceholder() {
        binding?.emptyView?.visibility = View.VISIBLE
    }

    override fun hidePlaceholder() {
        // INVISIBLE hides the empty view but, unlike GONE, keeps its layout space.
        binding?.emptyView?.visibility = View.INVISIBLE
    }

    override fun lockUi() {
        // The flag is set during LOADING and cleared on SUCCESS or ERROR.
        uiLocked = true
    }

    override fun unlockUi() {
        uiLocked = false
    }

    // Adapter
    private val completedChecksAdapter = CompletedChecksAdapter(this)
}
