/*
 * Runs a candidate search in the background and publishes its state through LiveData: a loading
 * flag, the results sorted newest first, per-candidate thumbnail bytes and wrapped errors.
 * queryParams must be set before lookupCandidates is called, or the coroutine throws before any
 * query is made. After the results are posted, thumbnails are fetched one candidate at a time, so
 * images appear after the list.
 */
package com.torsarel.r2w.features.candidate.viewmodels

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.features.candidate.model.CandidatePagedResults
import com.torsarel.r2w.features.candidate.model.CandidateQueryParams
import com.torsarel.r2w.features.candidate.services.CandidateQueryService
import com.torsarel.r2w.features.images.model.ImageSize
import com.torsarel.r2w.features.images.services.CheckImageFetchService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CandidateLookupResultsViewModel @Inject constructor(
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    val queryService: CandidateQueryService,
    val imageService: CheckImageFetchService
) : ViewModel() {

    /**
     * True only while the search request itself runs; thumbnail fetching does not affect it.
     */
    val queryingCandidates = MutableLiveData<Boolean>(false)

    private var _queryParams: CandidateQueryParams? = null
    /**
     * Stored with no checks; lookupCandidates reads it once at the start of each run.
     */
    var queryParams: CandidateQueryParams?
        get() = _queryParams
        set(value) {
            _queryParams = value
        }

    /**
     * Error
     */
    val error = MutableLiveData<Event<Exception>>()

    /**
     * Query Results
     */
    val candidates = MutableLiveData<CandidatePagedResults?>(null)
    /**
     * Maps candidate id to thumbnail bytes and keeps entries from earlier lookups.
     */
    val candidateImages = MutableLiveData<MutableMap<String, ByteArray?>>(mutableMapOf())

    fun lookupCandidates() {
        viewModelScope.launch(ioDispatcher)  {

            // Set is querying
            candidates.value?.let {
                // The flag is raised only when there are no results yet or the previous results
                // were empty, so a repeat search over a filled list shows no loading state.
                if (it.empty) queryingCandidates.postValue(true)
            } ?: queryingCandidates.postValue(true)

            val searchParams = this@CandidateLookupResultsViewModel.queryParams
                ?: throw RuntimeException("Query cannot be performed until candidate query params are present.")

            val results: CandidatePagedResults =
                try {
                    // The returned object's content list is replaced in place, so results are
                    // already sorted when observers receive them.
                    queryService.queryResources(searchParams).also {
                        // Re-sort results by descending creation date
                        it.content = it.content.sortedByDescending { dto -> dto.createdAt }
                    }
                } catch (error: Exception) {
                    // On failure the loading flag is cleared, the error is posted once and the
                    // coroutine exits, so earlier candidates and images stay as they were.
                    queryingCandidates.postValue(false)
                    error.also { this@CandidateLookupResultsViewModel.error.postValue(Event(it)) }
                    return@launch
                }

            Log.d(TAG, "Finished querying candidates, found ${results.content.size} results.")
            queryingCandidates.postValue(false)
            candidates.postValue(results)

            Log.d(TAG, "Looking up candidate images...")
            // Starts from the current map so that thumbnails from earlier lookups are kept, and a
            // later fetch for the same candidate id overwrites its entry.
            val fetchedImages: MutableMap<String, ByteArray?> = candidateImages.value.orEmpty().toMutableMap()
            results.content.forEach { candidate ->
                candidate.portraitCheckImage?.let { portraitImage ->
                    Log.d(TAG, "Candidate has an image, fetching image data...")
                    try {
                        // Each fetch is sequential. If one fails, an error event is posted and the
                        // loop moves on to the next candidate.
                        val data = imageService.fetchResource(portraitImage.id, ImageSize.THUMBNAIL)
                        Log.d(TAG, "Image data fetched, updating datasource.")
                        // A fresh copy of the map is posted, so observers are notified once
                        // per thumbnail, keyed by candidate id.
                        fetchedImages[candidate.id] = data
                        candidateImages.postValue(fetchedImages.toMutableMap())
                    } catch (ex: Exception) {
                        this@CandidateLookupResultsViewModel.error.postValue(Event(ex))
                    }
                }
            }
        }
    }
}
