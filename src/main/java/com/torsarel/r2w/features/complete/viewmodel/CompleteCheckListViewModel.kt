/*
 * Builds the completed-check list for the screen. It deletes expired checks, fetches the completed
 * ones and maps each to an adapter item with a local creation time and an expiry label. Loading,
 * success or error states go out through one StateLiveData.
 */
package com.torsarel.r2w.features.complete.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsarel.r2w.common.state.StateLiveData
import com.torsarel.r2w.features.checks.services.CheckDeletionService
import com.torsarel.r2w.features.checks.services.CheckExpirationService
import com.torsarel.r2w.features.complete.adapters.CompletedChecksAdapter
import com.torsarel.r2w.features.complete.services.CompleteCheckService
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class CompleteCheckListViewModel @Inject constructor(
    private val checkDeletionService: CheckDeletionService,
    private val completeCheckService: CompleteCheckService,
    private val checkExpirationService: CheckExpirationService,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    var completeChecks = StateLiveData<List<CompletedChecksAdapter.CompletedCheckItem>>()

    /**
     * Removes expired checks, then loads the checks that have been completed
     */
    fun loadChecks() {
        // Loading is posted before the coroutine starts, so observers see it even if the work
        // fails at once.
        completeChecks.postLoading()
        viewModelScope.launch(dispatcher) {
            try {
                // This runs before the fetch so that checks which have just expired are already
                // gone and never appear in the list.
                checkDeletionService.deleteExpiredChecks()
                // A null id, createdAt, forename or surname throws here, and the catch below turns
                // that into a posted error rather than a crash.
                val items = completeCheckService.fetchCompletedChecks().map {
                    val remainingTime = checkExpirationService.remainingTimeText(
                        it.createdAt!!.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
                    )
                    CompletedChecksAdapter.CompletedCheckItem(
                        it.id!!,
                        it.createdAt!!.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime(),
                        it.candidateForename!!,
                        it.candidateSurname!!,
                        it.candidateReference,
                        null,
                        "Expires in $remainingTime"
                    )
                }
                completeChecks.postSuccess(items)
            } catch (e: Throwable) {
                completeChecks.postError(e)
            }
        }
    }

}
