/*
 * Loads required checks page by page into a StateLiveData list for a lazily loading recycler view.
 * fetchMoreItems combines baseQueryParams with userQueryString and runs the request on the
 * injected dispatcher. It either reloads from the first page or appends the next page. A trailing
 * null item signals that more can be loaded. baseQueryParams must be assigned before the first
 * fetch.
 */
package com.torsarel.r2w.features.required.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torsarel.r2w.common.interfaces.LazyLoadRecyclerViewModel
import com.torsarel.r2w.common.state.StateLiveData
import com.torsarel.r2w.features.required.model.RecruiterRequestDTO
import com.torsarel.r2w.features.required.model.RequiredCheckQueryParams
import com.torsarel.r2w.features.required.services.RequiredCheckResourceService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Represents the [androidx.lifecycle.ViewModel] for required checks.
 *
 * @property requiredCheckResourceService the service used for fetching and manipulating required checks
 * */
class RequiredChecksPageViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val requiredCheckResourceService: RequiredCheckResourceService
) : ViewModel(), LazyLoadRecyclerViewModel {
    override var isLoadingNewItems: Boolean = false
    override var allItemsLoaded: Boolean = false
    /**
     * -1 means nothing has been loaded yet, so the next fetch does a full load rather than an
     * append.
     */
    override var lastLoadedPage = -1

    lateinit var baseQueryParams: RequiredCheckQueryParams

    /**
     * The user query string to filter the required checks items that will be displayed.
     * */
    var userQueryString: String? = null

    var requiredCheckItems = StateLiveData<List<RecruiterRequestDTO?>>()

    /**
     * Fetch the requiredCheck items for the list that will be displayed.
     * A trailing null item marks that more items can be loaded.
     *
     * @param refresh indicates if a refresh should be done
     * */
    override fun fetchMoreItems(refresh: Boolean) {
        isLoadingNewItems = true
        
        // The page from baseQueryParams is used only for a full load, since appends replace it
        // through copy.
        val queryParams = RequiredCheckQueryParams(
            baseQueryParams.onlyAssigned,
            baseQueryParams.onlyPoolChecks,
            userQueryString,
            baseQueryParams.page
        )

        viewModelScope.launch(dispatcher) {
            try {
                val completeList: List<RecruiterRequestDTO?>
                // For example, with lastLoadedPage 2 and refresh false, page 3 is requested and
                // appended.
                if (lastLoadedPage != -1 && !refresh) {
                    val itemList = requiredCheckResourceService
                        .fetchRequiredChecks(queryParams.copy(page = lastLoadedPage + 1)).content
                    val mutableList =
                        this@RequiredChecksPageViewModel.requiredCheckItems.value?.data?.toMutableList()
                    // Drops the trailing null marker so it does not end up in the middle of the
                    // merged list.
                    mutableList?.remove(null)

                    val mergedList = (mutableList
                        ?: emptyList()) + itemList

                    // An empty page ends paging, so no marker is added and lastLoadedPage stays
                    // unchanged.
                    if (itemList.isNotEmpty()) {
                        completeList = mergedList + null
                        lastLoadedPage += 1
                    } else {
                        completeList = mergedList
                        allItemsLoaded = true
                    }
                } else {
                    // Loading state is posted only for a full load, so appends keep showing the
                    // current list.
                    this@RequiredChecksPageViewModel.requiredCheckItems.postLoading()
                    completeList = requiredCheckResourceService.fetchRequiredChecks(queryParams).content + null
                    lastLoadedPage = 0
                    allItemsLoaded = false
                }
                this@RequiredChecksPageViewModel.requiredCheckItems.postSuccess(completeList)
            } catch (ex: Throwable) {
                // Paging counters are left as they were, so a later append retries the same next
                // page.
                this@RequiredChecksPageViewModel.requiredCheckItems.postError(ex)
            }
            // Runs after both success and a caught error, so the next fetch is never blocked.
            isLoadingNewItems = false
        }
    }
}
