package com.torsarel.r2w.features.required.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.UI_WAIT_TIME_MS
import com.torsarel.r2w.common.extensions.getTAG
import com.torsarel.r2w.common.extensions.hideKeyboard
import com.torsarel.r2w.common.interfaces.EmptyDataSet
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.state.StateData
import com.torsarel.r2w.databinding.FragmentRequiredCheckPageBinding
import com.torsarel.r2w.features.required.adapters.RequiredCheckAdapter
import com.torsarel.r2w.features.required.model.RecruiterRequestDTO
import com.torsarel.r2w.features.required.model.RequiredCheckQueryParams
import com.torsarel.r2w.features.required.viewmodels.RequiredChecksPageViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment to display a list of [RecruiterRequestDTO] items.
 */
class RequiredCheckPageFragment :
    LoggingFragment(),
    RequiredCheckAdapter.RequiredCheckAdapterListener, LockUiInterface, EmptyDataSet, FragmentLifecycleMethods {

    private lateinit var checkAdapter: RequiredCheckAdapter
    private var binding: FragmentRequiredCheckPageBinding? = null

    private lateinit var baseQueryParams: RequiredCheckQueryParams

    private lateinit var tabTitle: String

    // region dependency injection
    @Inject
    lateinit var viewModel: RequiredChecksPageViewModel

    // endregion

    // region life cycle methods

    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModel is set before the arguments block
        // below calls into it.
        T4PlatformApplication.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        // Arguments must come from newInstance. A missing key throws at the !!. A null bundle
        // leaves baseQueryParams unset, so the adapter construction below throws.
        arguments?.also {
            tabTitle = it.getString(TAB_TITLE_PARAM)!!
            baseQueryParams = it.getParcelable(BASE_QUERY_PARAM)!!
            viewModel.userQueryString = baseQueryParams.keyWord
        }

        // The adapter lives as long as the fragment, not its view, so a recreated view reattaches
        // the same instance in onViewCreated.
        checkAdapter = RequiredCheckAdapter(this, baseQueryParams, requireActivity())

        viewModel.baseQueryParams = baseQueryParams
    }

    override fun onResume() {
        super.onResume()

        // Clear the list and fetch the latest items
        checkAdapter.datasource = (emptyList())
        // The query waits 200 ms after the list is cleared. It runs in lifecycleScope, so it is
        // cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            delay(UI_WAIT_TIME_MS)
            queryResources()
        }
    }

    // endregion

    // region aux methods

    /**
     * Command the view model to query the necessary data from the server and overwrites the already existing data.
     */
    fun queryResources() = viewModel.fetchMoreItems(true)

    // endregion

    // region view methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequiredCheckPageBinding.inflate(inflater)
        return binding!!.root
    }

    @ExperimentalCoroutinesApi
    @ExperimentalStdlibApi
    @FlowPreview
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Default hide the place holder
        hidePlaceholder()

        val requiredCheckRecyclerView: RecyclerView = view.findViewById(R.id.required_check_recycler_view)
        // This tells RecyclerView that adapter changes never change its own size.
        requiredCheckRecyclerView.setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        requiredCheckRecyclerView.layoutManager = layoutManager

        requiredCheckRecyclerView.adapter = checkAdapter

        binding?.swipeRefreshLayout?.apply {
            // Fetch the latest items on refresh
            setOnRefreshListener {
                // The keyboard is hidden on refresh.
                hideKeyboard()
                queryResources()
            }
        }

        // Add listener to know when we have reached the end of the recycler view
        requiredCheckRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                // Paging is skipped while a page is loading or after the last page, so one scroll
                // never triggers duplicate requests.
                if (viewModel.requiredCheckItems.value?.data != null &&
                    !viewModel.isLoadingNewItems &&
                    !viewModel.allItemsLoaded
                ) {
                    // The next page is requested only when the final loaded item is exactly the
                    // last visible one, e.g. with 20 items, when position 19 becomes last visible.
                    if (lastVisibleItemPosition == viewModel.requiredCheckItems.value!!.data!!.size - 1) {
                        viewModel.fetchMoreItems()
                    }
                }
            }
        })

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, before
        // binding is cleared.
        viewModel.requiredCheckItems.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                StateData.DataStatus.SUCCESS -> {
                    checkAdapter.enableAdapter()
                    binding?.swipeRefreshLayout?.isRefreshing = false
                    // Supply the data to the adapter
                    checkAdapter.datasource = (state.data ?: emptyList())
                    // Show or hide the place holder item based on the size
                    if (checkAdapter.itemCount == 0) showPlaceholder() else hidePlaceholder()
                }
                StateData.DataStatus.LOADING -> {
                    // Taps are blocked while a request is running. SUCCESS and ERROR both unblock
                    // them.
                    checkAdapter.disableAdapter()
                    binding?.swipeRefreshLayout?.isRefreshing = true
                }
                StateData.DataStatus.ERROR -> {
                    checkAdapter.enableAdapter()
                    binding?.swipeRefreshLayout?.isRefreshing = false
                    // A missing error is replaced with a plain RuntimeException. With no listener
                    // set, the error is dropped.
                    listener?.fetchCheckError(state.error ?: RuntimeException())
                }
                else -> {}
            }
        }
    }

    // endregion

    // region view interaction methods

    /**
     * Handle the interaction when the user taps on an item of the list.
     */
    override fun onItemSelected(item: RecruiterRequestDTO) {
        Log.d(getTAG(this), "Required check item was selected.")
        listener?.requiredCheckTapped(item)
    }

    /**
     * Lock the user interface to not allow for any interactions.
     */
    override fun lockUi() {
        checkAdapter.disableAdapter()
    }

    /**
     * Unlock the user interface to allow for interactions.
     */
    override fun unlockUi() {
        checkAdapter.enableAdapter()
    }

    // endregion

    // region empty data set interface methods

    /**
     * Show the place holder, which is inside of the linear layout.
     */
    override fun showPlaceholder() {
        binding?.emptyView?.visibility = View.VISIBLE
    }

    /**
     * Hide the place holder, which is the view inside of the linear layout.
     */
    override fun hidePlaceholder() {
        // INVISIBLE keeps the placeholder's layout space, unlike GONE.
        binding?.emptyView?.visibility = View.INVISIBLE
    }

    // endregion

    // region interfaces

    interface OnRequiredCheckPageInteractionListener {
        fun requiredCheckTapped(requiredCheckDTO: RecruiterRequestDTO)
        fun fetchCheckError(ex: Throwable)
    }

    var listener: OnRequiredCheckPageInteractionListener? = null

    // endregion

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view. Every other access goes through ?. because it can
        // be null after this.
        binding = null
    }

    companion object {
        private const val BASE_QUERY_PARAM = "queryParams"
        private const val TAB_TITLE_PARAM = "tabTitle"

        fun newInstance(tabTitle: String, baseQueryParams: RequiredCheckQueryParams) = RequiredCheckPageFragment().apply {
                val args = Bundle()
                args.putString(TAB_TITLE_PARAM, tabTitle)
                args.putParcelable(BASE_QUERY_PARAM, baseQueryParams)
                arguments = args
            }
    }

    private var currentPage = 1
}
