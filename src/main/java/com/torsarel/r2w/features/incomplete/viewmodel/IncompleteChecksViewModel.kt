/*
 * Builds the rows for the incomplete-checks list and publishes them through a state LiveData.
 * fetchChecks posts a loading state, then on a background coroutine deletes expired checks before
 * reading the remaining incomplete ones, so expired checks are not listed. Each check becomes an
 * adapter item with an optional portrait thumbnail, its creation time in the device's time zone
 * and an expiry label. Anything thrown along the way, including during deletion, is posted as an
 * error state instead of a success.
 */
package com.torsarel.r2w.features.incomplete.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.torsarel.r2w.common.images.services.ListItemThumbnailService
import com.torsarel.r2w.common.state.StateLiveData
import com.torsarel.r2w.features.checks.services.CheckDeletionService
import com.torsarel.r2w.features.checks.services.CheckExpirationService
import com.torsarel.r2w.features.incomplete.adapters.IncompleteChecksAdapter
import com.torsarel.r2w.features.incomplete.services.IncompleteChecksService
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IncompleteChecksViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val incompleteChecksService: IncompleteChecksService,
    application: Application,
    private val checkDeletionService: CheckDeletionService,
    private val checkExpirationService: CheckExpirationService
) : AndroidViewModel(application) {
    var incompleteCheckItems =
        StateLiveData<List<IncompleteChecksAdapter.IncompleteCheckItem>>()

    fun fetchChecks() {
        incompleteCheckItems.postLoading()
        // The dispatcher defaults to Dispatchers.IO, which keeps the Realm queries and thumbnail
        // work off the main thread.
        viewModelScope.launch(dispatcher) {
            try {
                checkDeletionService.deleteExpiredChecks()

                val checks = incompleteChecksService.fetchIncompleteChecks()

                val checkItems = checks.map {
                    val candidatePortrait = it.candidatePortrait
                    // A check with no portrait still gets a row, with a null thumbnail.
                    val thumbnail = candidatePortrait?.let { image ->
                        ListItemThumbnailService.thumbnailFromImage(
                            image,
                            getApplication()
                        )
                    }

                    // The id and createdAt are asserted non-null, so one check missing either
                    // throws, and the whole fetch posts an error rather than skipping that row.
                    val createdAt = it.createdAt!!
                    val dateTime =
                        createdAt
                            .toInstant()
                            .atZone(ZoneId.systemDefault())
                            .toLocalDateTime()
                    val expirationText = checkExpirationService.remainingTimeText(dateTime)

                    IncompleteChecksAdapter.IncompleteCheckItem(
                        it.id!!,
                        dateTime,
                        it.candidateForename,
                        it.candidateSurname,
                        it.candidateReference,
                        thumbnail,
                        "Expires in $expirationText"
                    )
                }

                incompleteCheckItems.postSuccess(checkItems)
            } catch (e: Throwable) {
                incompleteCheckItems.postError(e)
            }
        }
    }
}
