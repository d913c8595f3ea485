/*
 * Drives the required-documents screen. Each public action launches a coroutine on ioDispatcher,
 * posts loading true, waits VIEW_MODEL_ARTIFICIAL_DELAY, does its work and posts loading false.
 * Results reach the UI only through LiveData set with postValue, which works from a background
 * thread, and one-shot navigation is wrapped in Event. fetchRequiredDocuments fills
 * requiredDocuments from AvailableDocumentsService. itemSelected creates a document and routes to
 * photos or details, and finishCategory adds a group's documents to the check and navigates back.
 */
package com.torsarel.r2w.features.documents.required.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.common.VIEW_MODEL_ARTIFICIAL_DELAY
import com.torsarel.r2w.common.interfaces.ICheckService
import com.torsarel.r2w.common.interfaces.LoadableViewModel
import com.torsarel.r2w.features.documents.required.utilities.AvailableDocumentsService
import com.torsarel.r2w.features.documents.services.DocumentGroupService
import com.torsarel.r2w.features.documents.services.DocumentService
import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.model.documents.DocumentDescriptor
import com.torsarel.rtw.model.documents.PhotoBehaviour
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ioDispatcher is a constructor parameter so another dispatcher can be supplied, and it defaults
 * to Dispatchers.IO.
 */
class RequiredDocumentsViewModel @Inject constructor(
    val checkService: ICheckService,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    val documentGroupService: DocumentGroupService,
    val documentService: DocumentService,
) : ViewModel(), LoadableViewModel {

    override val loading: MutableLiveData<Boolean> = MutableLiveData()

    var requiredDocuments: MutableLiveData<List<DocumentDescriptor>> = MutableLiveData()

    var navigateBack: MutableLiveData<Event<String>> = MutableLiveData()

    /**
     * Carries the created document id first and the descriptor's document identifier second, and
     * navigateToDocumentDetails uses the same order.
     */
    var navigateToAddPhotos: MutableLiveData<Event<Pair<String, String>>> = MutableLiveData()

    var navigateToDocumentDetails: MutableLiveData<Event<Pair<String, String>>> =
        MutableLiveData()


    fun fetchRequiredDocuments(
        checkId: String,
        categoryId: String,
        documentLibrary: RightcheckLibrary,
    ) {
        viewModelScope.launch(ioDispatcher) {
            loading.postValue(true)
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            val check = checkService.fetchCheck(checkId)
            // getAvailableDocumentsForCheckInCategory switches to Dispatchers.Default itself, and
            // this coroutine resumes on ioDispatcher before posting the result.
            val allRequiredDocuments = AvailableDocumentsService.getAvailableDocumentsForCheckInCategory(
                    check,
                    categoryId,
                    documentLibrary
            )

            requiredDocuments.postValue(allRequiredDocuments)
            loading.postValue(false)
        }
    }

    fun finishCategory(documentGroupId: String, checkId: String) {
        viewModelScope.launch (ioDispatcher){
            loading.postValue(true)
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            val group = documentGroupService.fetchGroup(documentGroupId)

            //  nothing to add to the check
            if (group.documents.isEmpty()) {
                // An empty group clears loading and returns without posting navigateBack, so the
                // screen stays where it is.
                loading.postValue(false)
                return@launch
            }

            // The group's documents are added to the check before navigateBack is posted, so
            // navigation only follows a completed add.
            checkService.addTransientDocumentsToCheck(documentGroupId, checkId)
            navigateBack.postValue(Event(documentGroupId))
            loading.postValue(false)
        }
    }

    fun itemSelected(item: DocumentDescriptor,documentLibrary: RightcheckLibrary){
        viewModelScope.launch(ioDispatcher) {
            loading.postValue(true)
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            val documentId = documentService.createDocument(
                item.documentIdentifier,
                item.categoryIdentifier
            )

            // The descriptor is looked up again in the library by document and category identifier
            // instead of using item directly, and its photoBehaviour decides the route.
            val descriptor = documentLibrary.documentDescriptorWithIdInCategory(
                item.documentIdentifier,
                item.categoryIdentifier
            )

            // Only PHOTOS_REQUIRED leads to adding photos, and every other photo behaviour opens
            // the document details.
            if (descriptor.photoBehaviour == PhotoBehaviour.PHOTOS_REQUIRED) {
                navigateToAddPhotos.postValue(
                    Event(
                        Pair(
                            documentId,
                            item.documentIdentifier
                        )
                    )
                )
            } else {
                navigateToDocumentDetails.postValue(
                    Event(
                        Pair(
                            documentId,
                            item.documentIdentifier
                        )
                    )
                )
            }
            loading.postValue(false)
        }
    }

}
