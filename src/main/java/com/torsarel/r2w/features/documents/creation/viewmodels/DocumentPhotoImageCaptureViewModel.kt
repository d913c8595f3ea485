/*
 * Stores captured photo bytes as an image entity of a document and passes the new image id back to
 * the UI. createImageEntity runs on the injected dispatcher inside viewModelScope: it turns
 * loading on, waits the shared artificial delay, asks the image service to create the entity, then
 * posts the id wrapped in an Event to navigateBack before turning loading off.
 */
package com.torsarel.r2w.features.documents.creation.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.common.VIEW_MODEL_ARTIFICIAL_DELAY
import com.torsarel.r2w.common.interfaces.LoadableViewModel
import com.torsarel.r2w.features.images.services.CheckImageService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DocumentPhotoImageCaptureViewModel @Inject constructor(
    private val documentImageService: CheckImageService,
    private val dispatcher: CoroutineDispatcher
) : ViewModel(), LoadableViewModel {
    private val navigateBack =
        MutableLiveData<Event<String>>()



    override val loading = MutableLiveData(false)

    fun createImageEntity(imageData: ByteArray, documentId: String){
        viewModelScope.launch(dispatcher) {
            // postValue is used because this coroutine runs on the injected dispatcher, which may
            // not be the main thread.
            loading.postValue(true)
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)
            val createdDocumentImageId = documentImageService.createImageEntityForDocument(imageData, documentId)
            // The navigation event is posted only after the service call returns, so the id it
            // carries already belongs to a created entity.
            navigateBack.postValue(Event(createdDocumentImageId))
            loading.postValue(false)
        }
    }

    fun getNavigateBack(): MutableLiveData<Event<String>> {
        return navigateBack
    }
}
