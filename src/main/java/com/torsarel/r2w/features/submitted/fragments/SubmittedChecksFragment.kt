/*
 * Shows the submitted checks as a vertical list that pages in more items when the user scrolls to
 * its last row, and calls fetchMoreItems(true) on swipe-to-refresh and after each resume. The view
 * model's submittedCheckItems live data drives the screen. LOADING disables the adapter and shows
 * the refresh spinner. SUCCESS replaces the adapter's whole data source and toggles the empty
 * placeholder. ERROR re-enables the adapter and passes the error to handleException.
 */
package com.torsarel.r2w.features.submitted.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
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
import com.torsarel.r2w.common.state.StateData
import com.torsarel.r2w.databinding.FragmentSubmittedChecksBinding
import com.torsarel.r2w.features.submitted.adapters.SubmittedCheckAdapter
import com.torsarel.r2w.features.submitted.viewmodel.SubmittedChecksViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class SubmittedChecksFragment : LoggingFragment(), LockUiInterface, FragmentLifecycleMethods, EmptyDataSet, SessionDependantInterface {

    private var binding: FragmentSubmittedChecksBinding? = null

    @Inject
    override lateinit var sessionService: SessionService

    @Inject
    lateinit var viewModel: SubmittedChecksViewModel

    private val submittedCheckAdapter = SubmittedCheckAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are assigned before any
        // later lifecycle callback reads them; reading one unassigned would throw
        // UninitializedPropertyAccessException.
        T4PlatformApplication.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Nothing in this class resets binding to null, so the !! dereferences later in this class
        // hold once onCreateView has run.
        binding = FragmentSubmittedChecksBinding.inflate(inflater)
        return binding!!.root
    }

    @Suppress("unchecked_cast")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.contentSubmittedChecks?.submittedChecksRecyclerView!!.apply {
            this.setHasFixedSize(true)

            this.layoutManager = LinearLayoutManager(requireContext()).apply {
                this.orientation = LinearLayoutManager.VERTICAL
            }

            this.adapter = submittedCheckAdapter
        }

        // Swipe-to-refresh passes true, like onResume, while scroll paging below calls
        // fetchMoreItems with no argument.
        binding?.contentSubmittedChecks?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.fetchMoreItems(true)
        }

        // hide placeholder by default
        hidePlaceholder()

        // The observer is tied to viewLifecycleOwner, so it is dropped with the view and not
        // stacked again when the view is recreated.
        viewModel.submittedCheckItems.observe(
            this@SubmittedChecksFragment.viewLifecycleOwner,
            { data ->
                when (data.status) {
                    StateData.DataStatus.SUCCESS -> {
                        submittedCheckAdapter.enableAdapter()
                        binding?.contentSubmittedChecks?.swipeRefreshLayout?.isRefreshing = false
                        // Each SUCCESS replaces the whole list. Null data becomes an empty list,
                        // and notifyDataSetChanged then rebinds every row.
                        submittedCheckAdapter.datasource = (data.data ?: emptyList()).toMutableList()
                        submittedCheckAdapter.notifyDataSetChanged()

                        // show placeholder if needed
                        if (submittedCheckAdapter.itemCount == 0) {
                            showPlaceholder()
                        } else {
                            hidePlaceholder()
                        }
                    }
                    StateData.DataStatus.ERROR -> {
                        submittedCheckAdapter.enableAdapter()
                        binding?.contentSubmittedChecks?.swipeRefreshLayout?.isRefreshing = false

                        // A null error becomes a plain RuntimeException so handleException always
                        // gets a throwable.
                        this@SubmittedChecksFragment.handleException(data.error ?: RuntimeException())
                    }
                    StateData.DataStatus.LOADING -> {
                        // Both SUCCESS and ERROR undo this by enabling the adapter and stopping
                        // the spinner.
                        submittedCheckAdapter.disableAdapter()
                        binding?.contentSubmittedChecks?.swipeRefreshLayout?.isRefreshing = true
                    }
                    else -> Unit
                }
            }
        )

        // add scroll listener
        binding?.contentSubmittedChecks?.submittedChecksRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The cast relies on the LinearLayoutManager installed in onViewCreated.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                // Check if the user has reached the bottom of the list and new items are available.
                if (viewModel.submittedCheckItems.value?.data != null && !viewModel.isLoadingNewItems && !viewModel.allItemsLoaded && lastVisibleItemPosition == viewModel.submittedCheckItems.value?.data!!.size - 1) {
                    viewModel.fetchMoreItems()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // The delay runs in lifecycleScope, so the fetch is cancelled if the fragment is
            // destroyed while waiting.
            delay(UI_WAIT_TIME_MS)
            viewModel.fetchMoreItems(true)
        }
    }

    override fun lockUi() {
        // Dims the list to half opacity and disables it; unlockUi restores full opacity and
        // enables it.
        binding?.contentSubmittedChecks?.submittedChecksRecyclerView?.setAlpha(0.5f)
        binding?.contentSubmittedChecks?.submittedChecksRecyclerView?.isEnabled = false
    }

    override fun unlockUi() {
        binding?.contentSubmittedChecks?.submittedChecksRecyclerView?.setAlpha(1f)
        binding?.contentSubmittedChecks?.submittedChecksRecyclerView?.isEnabled = true
    }

    override fun showPlaceholder() {
        binding?.contentSubmittedChecks?.emptyView?.visibility = View.VISIBLE
    }

    override fun hidePlaceholder() {
        // INVISIBLE hides the placeholder but keeps its layout space, unlike GONE.
        binding?.contentSubmittedChecks?.emptyView?.visibility = View.INVISIBLE
    }
}
