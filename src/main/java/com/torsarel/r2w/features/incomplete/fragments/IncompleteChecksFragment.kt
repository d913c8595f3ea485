/*
 * Shows the incomplete checks in a vertical RecyclerView and opens the edit-check flow for the
 * item the user picks. On every resume the adapter is locked, and after UI_WAIT_TIME_MS the view
 * model is asked to fetch the checks; pull-to-refresh asks for the same fetch. The UI then follows
 * the view model's LiveData: LOADING shows the spinner and disables the adapter, SUCCESS swaps in
 * the list and toggles the empty placeholder, and ERROR stops the spinner and passes the error to
 * handleException. The binding exists only between onCreateView and onDestroyView, and the adapter
 * outlives it.
 */
package com.torsarel.r2w.features.incomplete.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.safeNavigate
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.UI_WAIT_TIME_MS
import com.torsarel.r2w.common.extensions.handleException
import com.torsarel.r2w.common.interfaces.EmptyDataSet
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.interfaces.SessionDependantInterface
import com.torsarel.r2w.common.interfaces.SwipeRefresh
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.session.services.SessionService
import com.torsarel.r2w.common.state.StateData
import com.torsarel.r2w.databinding.FragmentIncompleteChecksBinding
import com.torsarel.r2w.features.incomplete.adapters.IncompleteChecksAdapter
import com.torsarel.r2w.features.incomplete.viewmodel.IncompleteChecksViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class IncompleteChecksFragment : LoggingFragment(),
    LockUiInterface,
    IncompleteChecksAdapter.IncompleteCheckAdapterListener,
    EmptyDataSet,
    SwipeRefresh,
    FragmentLifecycleMethods,
    SessionDependantInterface {

    private var binding: FragmentIncompleteChecksBinding? = null

    @Inject
    override lateinit var sessionService: SessionService

    @Inject
    lateinit var viewModel: IncompleteChecksViewModel

    private val incompleteChecksAdapter = IncompleteChecksAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are assigned before the
        // superclass's onCreate runs.
        T4PlatformApplication.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIncompleteChecksBinding.inflate(inflater)
        // The binding was assigned on the line above, so this non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The placeholder starts hidden and is shown only after a SUCCESS that leaves the adapter
        // with zero items.
        hidePlaceholder()

        // The non-null assertion relies on onCreateView having set the binding before this
        // callback.
        binding
            ?.contentIncompleteChecks
            ?.incompleteChecksRecyclerView!!
            .apply {
                this.setHasFixedSize(true)
                val mLayoutManager = LinearLayoutManager(requireContext())
                mLayoutManager.orientation = LinearLayoutManager.VERTICAL
                this.layoutManager = mLayoutManager
                this.adapter = incompleteChecksAdapter
            }

        val toolbar = binding?.incompleteChecksToolbar
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)

        viewModel.incompleteCheckItems.observe(viewLifecycleOwner) {
            when(it.status) {
                StateData.DataStatus.SUCCESS -> {
                    // A SUCCESS with null data is treated as an empty list, so the placeholder
                    // appears instead of a crash.
                    incompleteChecksAdapter.datasource = it.data ?: emptyList()
                    // The whole list is replaced, so a full refresh is used rather than per-item
                    // change notifications.
                    incompleteChecksAdapter.notifyDataSetChanged()
                    if (incompleteChecksAdapter.itemCount == 0) showPlaceholder() else hidePlaceholder()
                    swipeRefreshActive(false)
                    unlockUi()
                }
                StateData.DataStatus.ERROR -> {
                    swipeRefreshActive(false)
                    unlockUi()
                    // A missing error falls back to a bare RuntimeException, so handleException
                    // always receives a throwable.
                    handleException(it.error ?: RuntimeException())
                }
                StateData.DataStatus.LOADING -> {
                    swipeRefreshActive(true)
                    lockUi()
                }
                else -> {}
            }
        }

        configureSwipeRefresh()
    }

    override fun onDestroyView() {
        // The adapter is detached because the adapter is a fragment field that lives on while the
        // view and RecyclerView are destroyed.
        binding?.contentIncompleteChecks?.incompleteChecksRecyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The lock set here is released only when the observer sees SUCCESS or ERROR.
        lockUi()
        // Fetch the checks after a short delay
        lifecycleScope.launch {
            // lifecycleScope cancels this wait if the fragment is destroyed first; each resume
            // starts a new delayed fetch.
            delay(UI_WAIT_TIME_MS)
            viewModel.fetchChecks()
        }
    }

    override fun onItemSelected(item: IncompleteChecksAdapter.IncompleteCheckItem) {
        // The selected item's checkId is the only argument passed to the edit-check graph.
        safeNavigate(
            IncompleteChecksFragmentDirections.actionIncompleteChecksFragmentToEditCheckNavGraph(item.checkId)
        )
    }

    override fun lockUi() {
        incompleteChecksAdapter.disableAdapter()
    }

    override fun unlockUi() {
        incompleteChecksAdapter.enableAdapter()
    }

    override fun showPlaceholder() {
        binding?.contentIncompleteChecks?.emptyView?.visibility = View.VISIBLE
    }

    override fun hidePlaceholder() {
        binding?.contentIncompleteChecks?.emptyView?.visibility = View.INVISIBLE
    }

    override fun configureSwipeRefresh() {
        binding?.contentIncompleteChecks?.swipeRefreshLayout?.setOnRefreshListener {
            // This listener only starts a fetch; the spinner and the lock then follow the statuses
            // that the LiveData emits.
            viewModel.fetchChecks()
        }
    }

    override fun swipeRefreshActive(active: Boolean) {
        binding?.contentIncompleteChecks?.swipeRefreshLayout?.isRefreshing = active
    }
}
