/*
 * Backs the document guidance screen with two coroutine actions. One creates a document and emits
 * its id to open the add-document screen. The other checks a group for a document of a given
 * descriptor and emits its id to go back. Both run on the injected dispatcher: they set loading,
 * wait a fixed delay, do the service call, and then clear loading. Results are wrapped in Event
 * and sent through LiveData.
 */
package com.torsarel.r2w.features.selection.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.common.VIEW_MODEL_ARTIFICIAL_DELAY
import com.torsarel.r2w.common.extensions.getTAG
import com.torsarel.r2w.common.interfaces.LoadableViewModel
import com.torsarel.r2w.features.documents.services.DocumentGroupService
import com.torsarel.r2w.features.documents.services.DocumentService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DocGuidanceViewModel @Inject constructor(
    private val documentGroupService: DocumentGroupService,
    private val documentService: DocumentService,
    private val dispatcher: CoroutineDispatcher
) : ViewModel(), LoadableViewModel {

    /**
     * Uses postValue throughout because updates come from the dispatcher's thread, not the main
     * thread.
     */
    override val loading = MutableLiveData(false)
    val navigateBack = MutableLiveData<Event<String>>()
    val navigateAddDocument = MutableLiveData<Event<String>>()

    fun createDocument(descriptorId: String, categoryId: String) {
        viewModelScope.launch(dispatcher) {
            loading.postValue(true)

            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            val documentId = documentService.createDocument(descriptorId, categoryId)

            // The navigation event is posted before loading is cleared, so observers see the new
            // id while loading is still true.
            navigateAddDocument.postValue(Event(documentId))

            loading.postValue(false)
        }
    }

    fun checkIfDocumentAdded(groupId: String, descriptorId: String) {
        Log.d(getTAG(this), "Checking if document has been added yet.")
        Log.d(getTAG(this), "Required document: $descriptorId")
        viewModelScope.launch(dispatcher) {
            loading.postValue(true)

            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            val documentGroup = documentGroupService.fetchGroup(groupId)

            // Matches on descriptor id only; if the group holds several such documents, the first
            // in list order is used.
            val addedDocument =
                documentGroup.documents.firstOrNull { it.descriptorId == descriptorId }

            if (addedDocument != null) {
                Log.d(getTAG(this), "Document has been added.")
                navigateBack.postValue(Event(addedDocument.id!!))
            } else {
                Log.d(getTAG(this), "Document has yet to be added.")
            }

            loading.postValue(false)
        }
    }
}
