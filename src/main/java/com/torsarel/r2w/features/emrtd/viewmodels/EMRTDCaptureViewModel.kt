/*
 * Saves smart-card data read from an eMRTD onto a document, then picks the next screen from the
 * attestation behaviour of the document's descriptor. updateDocument stores the data through
 * DocumentService on the injected dispatcher, then hands off to navigateToNextStep. If the
 * behaviour is SKIPS_ATTESTATIONS, the document is added to its group after a delay and
 * navigateBack fires. For any other behaviour, navigateToAttestations fires with the document id.
 * The init block's injection must run before any method touches the dispatcher or either service.
 */
package com.torsarel.r2w.features.emrtd.viewmodels

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.VIEW_MODEL_ARTIFICIAL_DELAY
import com.torsarel.r2w.features.documents.repositories.DocumentRepository
import com.torsarel.r2w.features.documents.services.DocumentGroupService
import com.torsarel.r2w.features.documents.services.DocumentService
import com.torsarel.r2w.nfc.model.EMRTDData
import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.model.documents.AttestationBehaviour
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EMRTDCaptureViewModel(val checkId: String, val documentId: String,
                            private val descriptorId: String, val categoryId: String,
                            val documentGroupId: String, val rightcheckLibrary: RightcheckLibrary): ViewModel() {

    @Inject
    @SuppressLint("VisibleForTests")
    lateinit var dispatcher: CoroutineDispatcher

    @Inject
    lateinit var documentGroupService: DocumentGroupService

    @Inject
    lateinit var documentService: DocumentService

    val smartCardData = MutableLiveData<Event<EMRTDData>>()
    val navigateToAttestations = MutableLiveData<Event<String>>()
    val navigateBack = MutableLiveData<Event<String>>()

    init {
        // This fills the lateinit fields below; reading any of them before this call throws
        // UninitializedPropertyAccessException.
        T4PlatformApplication.instance.appComponent.inject(this)
    }

    fun updateDocument(smartCardData: EMRTDData) {
        viewModelScope.launch(dispatcher) {
            val request = DocumentRepository.LocalRecordUpdateDocumentRequest()
            request.smartcardData = smartCardData
            documentService.updateDocument(documentId, request)
            // This is called only after updateDocument returns, and it starts its own coroutine
            // instead of running in this one.
            navigateToNextStep()
        }
    }

    fun navigateToNextStep() {
        viewModelScope.launch(dispatcher) {
            val behaviour = rightcheckLibrary
                .documentDescriptorWithIdInCategory(descriptorId, categoryId)
                .attestationBehaviour

            // Only SKIPS_ATTESTATIONS bypasses the attestation screen; every other value of the
            // enum falls to the else branch.
            when(behaviour) {
                AttestationBehaviour.SKIPS_ATTESTATIONS -> {
                    addDocumentToGroup(documentId, documentGroupId)
                }
                else -> navigateToAttestations.postValue(Event(documentId))
            }
        }
    }

    private suspend fun addDocumentToGroup(documentId: String, groupId: String) {
        // The delay suspends the coroutine without blocking a thread of the dispatcher.
        delay(VIEW_MODEL_ARTIFICIAL_DELAY)
        documentGroupService.addDocumentToGroup(documentId, groupId)
        // postValue is used rather than setValue because this code runs on the injected
        // dispatcher, which may not be the main thread.
        navigateBack.postValue(Event(documentId))
    }
}
