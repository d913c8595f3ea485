/*
 * Handles a tap on a document selection list and the return from adding a document. selectItem
 * either moves to a follow-up node or creates a new document for the item's required descriptor
 * and navigates to it. checkIfDocumentAdded later re-reads the group and navigates back once a
 * document with that descriptor exists. Both run on the injected dispatcher, post their results as
 * LiveData Events and lower loading before finishing.
 */
package com.torsarel.r2w.features.selection.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.common.VIEW_MODEL_ARTIFICIAL_DELAY
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.common.interfaces.LoadableViewModel
import com.torsarel.r2w.features.documents.services.DocumentGroupService
import com.torsarel.r2w.features.documents.services.DocumentService
import com.torsarel.r2w.features.selection.model.DocumentSelectionItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DocSelectionListViewModel @Inject constructor(
    private val documentGroupService: DocumentGroupService,
    private val documentService: DocumentService,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel(), LoadableViewModel {

    override val loading = MutableLiveData(false)

    val navigateBack = MutableLiveData<Event<String>>()
    val navigateToAddDocument = MutableLiveData<Event<String>>()
    val navigateToNode = MutableLiveData<Event<String>>()

    /**
     * Assigned inside the coroutine after the delay, so it still holds the previous item just
     * after selectItem returns.
     */
    var selectedItem: DocumentSelectionItem? = null

    fun selectItem(item: DocumentSelectionItem, categoryId: String) {
        viewModelScope.launch(dispatcher) {
            loading.postValue(true)
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            selectedItem = item

            // Without a required document id, only move on to the next node if there is one
            if (item.requiredDocumentId == null) {
                // With neither a required document nor a next node, no navigation is posted and
                // only loading is reset.
                if (item.nextNode != null) {
                    navigateToNode.postValue(
                        Event(item.nextNode)
                    )
                }

                loading.postValue(false)
                return@launch
            }

            // The add-document screen receives the id of this new document, not the descriptor id.
            val newDocumentId =
                documentService.createDocument(item.requiredDocumentId, categoryId)

            navigateToAddDocument.postValue(Event(newDocumentId))
            loading.postValue(false)
        }
    }

    fun checkIfDocumentAdded(groupId: String, descriptorId: String) {
        Log.d(this@DocSelectionListViewModel.TAG, "Checking if document has been added yet.")
        Log.d(this@DocSelectionListViewModel.TAG, "Required document: $descriptorId")

        viewModelScope.launch(dispatcher) {
            loading.postValue(true)
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            val group = documentGroupService.fetchGroup(groupId)
            val selectedDocument = group.documents
                .find { doc -> doc.descriptorId == descriptorId }

            if (selectedDocument != null) {
                Log.d(this.TAG, "Document has been added.")
                navigateBack.postValue(Event(selectedDocument.id!!))
            } else {
                // No event is posted on this branch, so observers only see loading return to
                // false.
                Log.d(this.TAG, "Document has yet to be added.")
            }
            loading.postValue(false)
        }
    }

}
