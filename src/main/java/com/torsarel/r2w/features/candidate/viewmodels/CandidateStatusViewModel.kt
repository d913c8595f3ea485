/*
 * Loads a candidate's details, grant actions and optional thumbnail on a background dispatcher and
 * exposes them as LiveData for a status screen. Callers must set candidateId and grantDescriptorId
 * before calling fetchCandidate. The fetched candidate, its grants sorted by listPriority and the
 * descriptor id are passed to GrantActionProvider to build the action list. The display strings
 * are derived from the candidate LiveData, and any failure is posted once, wrapped in an Event.
 */
package com.torsarel.r2w.features.candidate.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.features.candidate.model.CandidateDTO
import com.torsarel.r2w.features.candidate.services.CandidateFetchService
import com.torsarel.r2w.features.grants.model.GrantAction
import com.torsarel.r2w.features.grants.services.GrantActionProvider
import com.torsarel.r2w.features.grants.services.GrantFetchService
import com.torsarel.r2w.features.images.model.ImageSize
import com.torsarel.r2w.features.images.services.CheckImageFetchService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CandidateStatusViewModel @Inject constructor(
    private val candidateFetchService: CandidateFetchService,
    private val grantFetchService: GrantFetchService,
    private val imageService: CheckImageFetchService,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    var candidateId: String? = null
    var grantDescriptorId: String? = null

    val loading = MutableLiveData(false)
    val candidate = MutableLiveData<CandidateDTO>()
    /**
     * Each mapped value recomputes whenever a new candidate is posted.
     */
    val candidateName: LiveData<String> = candidate.map { dto ->
        "${dto.forename} ${dto.surname}"
    }
    val candidateReference: LiveData<String> = candidate.map { dto ->
        dto.candidateReference ?: "No reference number"
    }
    val candidateContactNumber: LiveData<String> = candidate.map { dto ->
        dto.mobileNumber ?: "No mobile number"
    }
    val candidateEmail: LiveData<String> = candidate.map { dto ->
        dto.email ?: "No email"
    }
    val candidateImage = MutableLiveData<ByteArray>()

    val actions = MutableLiveData<List<GrantAction>>()
    val error = MutableLiveData<Event<Throwable>>()

    fun fetchCandidate() {
        viewModelScope.launch(ioDispatcher) {
            // postValue is used because this coroutine runs off the main thread.
            loading.postValue(true)
            try {
                // If either id is unset, the non-null assertion throws; the catch below turns that
                // into an error event.
                val candidateDTO = candidateFetchService.fetchResource(candidateId!!)
                var grants = grantFetchService.fetchResources(candidateId!!)
                    .sortedBy {
                        it.listPriority
                    }

                val resolvedGrantActions = GrantActionProvider.actionsForGrant(
                    grantDescriptorId!!,
                    candidateDTO,
                    grants
                )
                // These are posted before the image fetch. If the thumbnail fails, the details and
                // actions still show while the error is reported.
                candidate.postValue(candidateDTO)
                actions.postValue(resolvedGrantActions)
                // With no portrait image, candidateImage keeps whatever value it already held.
                candidateDTO.portraitCheckImage?.let { checkImageDTO ->
                    val imageArray = imageService.fetchResource(checkImageDTO.id, ImageSize.THUMBNAIL)
                    candidateImage.postValue(imageArray)
                }
                loading.postValue(false)
            } catch (ex: Exception) {
                error.postValue(Event(ex))
                loading.postValue(false)
            }
        }
    }

}
