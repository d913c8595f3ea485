/*
 * Backs the shared document-photos screen logic with data and actions from DocumentService. Each
 * overridden action follows the same steps: launch on the injected dispatcher, turn loading on,
 * wait the artificial delay, do its work, post a result Event to LiveData held by the base class,
 * then turn loading off. loadImages rebuilds the grid from the stored document. discardDocument
 * deletes the document before asking to navigate back. finishAddingPhotos only emits the document
 * id for the details screen.
 */
package com.torsarel.r2w.features.documents.creation.viewmodels

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.torsarel.docformlibrary.adapters.DocumentImageRecyclerViewAdapter
import com.torsarel.docformlibrary.common.Event
import com.torsarel.docformlibrary.utilities.BitmapService
import com.torsarel.docformlibrary.viewmodels.BaseDocumentPhotosViewModel
import com.torsarel.r2w.common.VIEW_MODEL_ARTIFICIAL_DELAY
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.features.documents.services.DocumentService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DocumentPhotosViewModel @Inject constructor(
    private val documentService: DocumentService,
    private val dispatcher: CoroutineDispatcher
) : BaseDocumentPhotosViewModel() {
    override fun loadImages(documentId: String) {
        viewModelScope.launch(dispatcher) {
            loading.postValue(true)
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)
            val document = documentService.fetchDocument(documentId)
            Log.d(TAG, "Fetched document, refreshing datasource.")
            // This builds one grid item per document image, in the document's order; a document
            // with no images posts an empty list.
            documentImageGridItems.postValue(document.documentImages.map {
                // Every image must have non-null photoImage and id here, because !! throws if
                // either is null.
                val checkImage = it.photoImage!!
                DocumentImageRecyclerViewAdapter.DocumentImageGridItem(
                    imageId = it.id!!,
                    imageByteArray = checkImage,
                    thumbnail = BitmapService.thumbnailForDocumentImage(
                        checkImage
                    )
                )
            })
            loading.postValue(false)
        }
    }

    override fun discardDocument(documentId: String) {
        viewModelScope.launch(dispatcher) {
            loading.postValue(true)
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)
            // navigateBack is posted only after deleteDocument returns, so the screen is left once
            // the document is gone.
            documentService.deleteDocument(documentId)
            navigateBack.postValue(Event(documentId))
            loading.postValue(false)
        }
    }

    override fun finishAddingPhotos(documentId: String){
        viewModelScope.launch(dispatcher) {
            loading.postValue(true)
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)
            navigateDocumentDetails.postValue(Event(documentId))
            loading.postValue(false)
        }
    }
}
