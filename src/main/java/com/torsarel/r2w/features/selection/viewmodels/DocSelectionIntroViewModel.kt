/*
 * Decides where the selection flow goes after a choice is made, and publishes one navigation event
 * per completed call through LiveData. addSelectionResult runs on the injected IO dispatcher and
 * raises loading before checking, in order, for an explicit next node and then for documents still
 * required in the category. Only when neither applies does it ask checkService to add the group's
 * transient documents to the check and then navigate back. Observers watch the three navigation
 * fields, each wrapping its payload in an Event, and every return path sets loading back to false.
 */
package com.torsarel.r2w.features.selection.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.common.VIEW_MODEL_ARTIFICIAL_DELAY
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.common.interfaces.ICheckService
import com.torsarel.r2w.common.interfaces.LoadableViewModel
import com.torsarel.r2w.features.documents.services.DocumentGroupService
import com.torsarel.r2w.features.library.DocumentLibraryConverter
import com.torsarel.r2w.features.selection.model.DocSelectionResult
import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.model.documents.CheckSubmissionStatus
import com.torsarel.rtw.model.documents.DocumentDescriptor
import com.torsarel.rtw.services.RequiredDocumentService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DocSelectionIntroViewModel @Inject constructor(
    val checkService: ICheckService,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val documentGroupService: DocumentGroupService,
) : ViewModel(), LoadableViewModel {

    /**
     * Updated with postValue rather than set, because every change happens on the background
     * dispatcher.
     */
    override val loading = MutableLiveData(false)

    val navigateBack = MutableLiveData<Event<String>>()
    val navigateToNode = MutableLiveData<Event<String>>()
    /**
     * Carries the descriptors still outstanding, so the next screen receives the full list.
     */
    val navigateToRequiredDocuments = MutableLiveData<Event<List<DocumentDescriptor>>>()

    fun addSelectionResult(
        selectionResult: DocSelectionResult,
        categoryId: String,
        groupId: String,
        rightcheckLibrary: RightcheckLibrary,
        checkId: String,
    ) {
        Log.d(this.TAG, "Updating view model state from selection result.")

        // Because the work runs off the main thread, all state is published with postValue, and
        // nothing is decided until VIEW_MODEL_ARTIFICIAL_DELAY has elapsed.
        viewModelScope.launch(ioDispatcher) {
            loading.postValue(true)
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            // A next node takes priority over everything else: categoryId, groupId and checkId are
            // not used on this path, and no document lookup happens.
            if (selectionResult.nextNodeId != null) {
                Log.d(this.TAG, "Selection result has a nextNodeId.")
                navigateToNode.postValue(Event(selectionResult.nextNodeId))
                loading.postValue(false)
                return@launch
            }

            Log.d(this.TAG, "No destination on selection result.")
            Log.d(
                this.TAG,
                "Checking if any further documents are required."
            )

            val group = documentGroupService.fetchGroup(groupId)
            val documents = group.documents
            // The group's current documents are passed as the completed set and checked against
            // the category for NOT_SUBMITTED status, so an empty result means the category needs
            // nothing more.
            val requiredDocuments: List<DocumentDescriptor> =
                RequiredDocumentService(rightcheckLibrary).requiredDocumentsForDocumentsInCategory(
                    completedDocuments = DocumentLibraryConverter.toLibraryDocuments(documents),
                    categoryId = categoryId,
                    forStatus = CheckSubmissionStatus.NOT_SUBMITTED
                )

            if (!requiredDocuments.isEmpty()) {
                Log.d(this.TAG, "Further documents are required.")
                navigateToRequiredDocuments.postValue(Event(requiredDocuments))
                loading.postValue(false)
                return@launch
            }

            Log.d(this.TAG, "No further documents are required.")
            Log.d(
                this.TAG,
                "Adding transient documents to check as category is complete."
            )
            // Reached only when there is no next node and no outstanding document, and the
            // transient documents are attached before navigateBack is posted.
            checkService.addTransientDocumentsToCheck(
                documentGroupId = groupId,
                checkId = checkId,
            )
            navigateBack.postValue(Event(groupId))
            loading.postValue(false)
        }
    }

}
