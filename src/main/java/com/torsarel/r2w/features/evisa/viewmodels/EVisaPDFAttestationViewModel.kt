/*
 * Supports the eVisa PDF attestation screen. loadEVisa reads a stored document and publishes the
 * photo bytes of its first image as a Bitmap. saveDocument adds the document to a group and then
 * posts a back-navigation event carrying the document ID. Both run on Dispatchers.IO and wrap
 * their work in loading posts of true and then false.
 */
package com.torsarel.r2w.features.evisa.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsarel.docformlibrary.common.Event
import com.torsarel.docformlibrary.utilities.BitmapService
import com.torsarel.r2w.common.interfaces.LoadableViewModel
import com.torsarel.r2w.features.documents.services.DocumentGroupService
import com.torsarel.r2w.features.documents.services.DocumentService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EVisaPDFAttestationViewModel @Inject constructor(
    private val documentGroupService: DocumentGroupService,
    private val documentService: DocumentService
) : ViewModel(), LoadableViewModel {
    override val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    val navigateBack: MutableLiveData<Event<String>> = MutableLiveData()

    var pdfImage = MutableLiveData<Bitmap>()
    var attestationResult = MutableLiveData(false)

    fun loadEVisa(documentId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)

            val document = documentService.fetchDocument(documentId)
            // first() throws if documentImages is empty; the safe call only covers a null first
            // element.
            val photoImage = document.documentImages.first()?.photoImage

            // With no photo, pdfImage keeps its previous value, so only the loading flag changes.
            if (photoImage !== null) {
                pdfImage.postValue(BitmapService.convertBytesToBitmap(photoImage))
            }

            loading.postValue(false)
        }
    }

    fun saveDocument(documentId: String, groupId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)

            documentGroupService.addDocumentToGroup(documentId, groupId)

            // The back-navigation event is posted only after addDocumentToGroup returns.
            navigateBack.postValue(Event(documentId))

            loading.postValue(false)
        }
    }
}
