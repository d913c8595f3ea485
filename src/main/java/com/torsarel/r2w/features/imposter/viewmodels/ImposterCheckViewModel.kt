/*
 * Runs a two-step creation flow on a background dispatcher. First a session is created for the
 * candidate in candidateId and posted to imposterCheckSession. Then createImposterCheck uses that
 * session's id to create the check. Each call sets loading before its request and clears it when
 * the request returns or fails with a RequestException, which is posted to error. So candidateId
 * must be set before the first call, and a session must be present before the second.
 */
package com.torsarel.r2w.features.imposter.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.common.api.exceptions.RequestException
import com.torsarel.r2w.features.imposter.model.ImposterCheckDTO
import com.torsarel.r2w.features.imposter.model.ImposterCheckSessionDTO
import com.torsarel.r2w.features.imposter.model.NewImposterCheckDTO
import com.torsarel.r2w.features.imposter.model.NewImposterCheckSessionDTO
import com.torsarel.r2w.features.imposter.services.ImposterCheckCreationService
import com.torsarel.r2w.features.imposter.services.ImposterCheckSessionCreationService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImposterCheckViewModel @Inject constructor(
        private val imposterCheckCreationService: ImposterCheckCreationService,
        private val imposterCheckSessionCreationService: ImposterCheckSessionCreationService,
        val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    val loading = MutableLiveData(false)
    val imposterCheckSession = MutableLiveData<ImposterCheckSessionDTO>()
    val imposterCheck = MutableLiveData<Event<ImposterCheckDTO>>()
    val error = MutableLiveData<Event<Throwable>>()

    var candidateId: String? = null

    fun createImposterCheckSession() {
        viewModelScope.launch(ioDispatcher) {
            // postValue is used rather than setValue because this coroutine runs on ioDispatcher,
            // not the main thread.
            loading.postValue(true)

            // Copying the property into a local allows the null check to smart-cast it; a null
            // candidateId throws out of the coroutine.
            val candidateId = this@ImposterCheckViewModel.candidateId
                    ?: throw RuntimeException("Candidate ID not set before trying to create a session.")
            val dto = NewImposterCheckSessionDTO(candidateId)

            try {
                val response = imposterCheckSessionCreationService.createResource(dto)

                loading.postValue(false)

                imposterCheckSession.postValue(response)
            } catch (e: RequestException) {
                // Clearing loading on failure as well as on success keeps the loading flag from
                // staying on.
                loading.postValue(false)

                error.postValue(Event(e))
            }
        }
    }

    fun createImposterCheck() {
        viewModelScope.launch(ioDispatcher) {
            loading.postValue(true)

            val imposterCheckSession = this@ImposterCheckViewModel.imposterCheckSession.value
                    ?: throw RuntimeException("Cannot create an imposter check until an imposter check session is present.")
            val dto = NewImposterCheckDTO(imposterCheckSession.id)

            try {
                val response = imposterCheckCreationService.createResource(dto)

                loading.postValue(false)

                // The check is wrapped in an Event, but the session is kept as a plain value
                // because createImposterCheck reads it back later.
                imposterCheck.postValue(Event(response))
            } catch (e: RequestException) {
                loading.postValue(false)

                error.postValue(Event(e))
            }
        }
    }
}
