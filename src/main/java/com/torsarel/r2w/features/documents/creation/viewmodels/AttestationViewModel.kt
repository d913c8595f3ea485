/*
 * Handles the actions on the attestation screen. Each public method launches a coroutine in
 * viewModelScope on the injected dispatcher, sets loading, waits VIEW_MODEL_ARTIFICIAL_DELAY, runs
 * its service call, posts a one-shot Event for navigation and then clears loading. Adding the
 * document to a group and discarding it both post the document id on navigateBack, while advancing
 * posts an empty string on navigateForwards.
 */
package com.torsarel.r2w.features.documents.creation.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.common.VIEW_MODEL_ARTIFICIAL_DELAY
import com.torsarel.r2w.common.interfaces.LoadableViewModel
import com.torsarel.r2w.features.documents.services.DocumentGroupService
import com.torsarel.r2w.features.documents.services.DocumentService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AttestationViewModel @Inject constructor(
    private val documentGroupService: DocumentGroupService,
    private val documentService: DocumentService,
    private val dispatcher: CoroutineDispatcher
) : ViewModel(), LoadableViewModel {
    override val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val navigateBack: MutableLiveData<Event<String>> = MutableLiveData()
    val navigateForwards: MutableLiveData<Event<String>> = MutableLiveData()

    fun addDocumentToGroup(documentId: String, groupId: String) {
        viewModelScope.launch(dispatcher) {
            // postValue is used because the dispatcher may not be the main thread, and setValue
            // would throw there.
            loading.postValue(true)
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)
            documentGroupService.addDocumentToGroup(documentId, groupId)
            navigateBack.postValue(Event(documentId))
            loading.postValue(false)
        }
    }

    fun advance() {
        viewModelScope.launch(dispatcher) {
            loading.postValue(true)
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)
            navigateForwards.postValue(Event(""))
            loading.postValue(false)
        }
    }

    /**
     * Discarding deletes the document instead of grouping it, but posts the same navigateBack
     * event.
     */
    fun discardDocument(documentId: String) {
        viewModelScope.launch(dispatcher) {
            loading.postValue(true)
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)
            documentService.deleteDocument(documentId)
            navigateBack.postValue(Event(documentId))
            loading.postValue(false)
        }
    }
}
