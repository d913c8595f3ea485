/*
 * Drives a lazily loaded list of submitted checks. Each fetchMoreItems call launches a coroutine
 * that either reloads page 0 or appends the next page to the posted list. Paging state is kept in
 * lastLoadedPage, allItemsLoaded and isLoadingNewItems. A trailing null item shows that more can
 * be fetched, and it stays until an empty page arrives.
 */
package com.torsarel.r2w.features.submitted.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsarel.r2w.common.interfaces.LazyLoadRecyclerViewModel
import com.torsarel.r2w.common.state.StateLiveData
import com.torsarel.r2w.features.submitted.model.CheckSummaryListItem
import com.torsarel.r2w.features.submitted.services.CheckSummaryService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class SubmittedChecksViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val checkSummaryService: CheckSummaryService,
) : ViewModel(), LazyLoadRecyclerViewModel {

    // a trailing null entry marks that more items can be loaded
    var submittedCheckItems: StateLiveData<List<CheckSummaryListItem?>> = StateLiveData()
    /**
     * -1 means nothing has been loaded yet, which makes the next fetch start from page 0.
     */
    override var lastLoadedPage: Int = -1
    override var allItemsLoaded: Boolean = false
    override var isLoadingNewItems: Boolean = false

    var thumbnailImages: MutableLiveData<Map<String, Bitmap>> = MutableLiveData(mapOf())

    override fun fetchMoreItems(refresh: Boolean) {

        // This is set before the coroutine starts, so the flag is already true when this method
        // returns; it is cleared after both success and error.
        isLoadingNewItems = true

        viewModelScope.launch(dispatcher) {
            try {

                submittedCheckItems.postSuccess(
                    if (lastLoadedPage == -1 || refresh) {
                        // Loading is posted before the fetch, and the result replaces the old list
                        // instead of extending it.
                        submittedCheckItems.postLoading()
                        checkSummaryService.fetchSubmittedChecks().map {
                            CheckSummaryListItem(
                                it,
                                null
                            )
                        }.also {
                            lastLoadedPage = 0
                            allItemsLoaded = false
                        }.plus(null)
                    } else {
                        checkSummaryService.fetchSubmittedChecks(lastLoadedPage + 1).let { checks ->
                            val items = checks.map {
                                CheckSummaryListItem(
                                    it,
                                    null
                                )
                            }.let {
                                (submittedCheckItems.value?.data?.toMutableList()?.apply {
                                    // Drops the trailing null marker before the new items are
                                    // appended, so at most one marker ends the list.
                                    removeAll(
                                        listOf(
                                            null
                                        )
                                    )
                                } ?: listOf()) + it
                            }
                            // For example, if page 0 gave 20 items and page 1 returns 5, the list
                            // becomes 25 items plus a null and lastLoadedPage becomes 1. An empty
                            // page 2 then leaves 25 items with no marker and sets allItemsLoaded.
                            if (checks.isNotEmpty()) {
                                lastLoadedPage += 1
                                items.plus(null)
                            } else {
                                allItemsLoaded = true
                                items
                            }
                        }
                    }
                )

            } catch (throwable: Throwable) {
                // Paging state is left unchanged on error, so the next call retries the same page.
                submittedCheckItems.postError(throwable)
            }
            isLoadingNewItems = false
        }
    }

}
