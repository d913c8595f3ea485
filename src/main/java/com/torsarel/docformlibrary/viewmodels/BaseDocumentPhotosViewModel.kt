package com.torsarel.docformlibrary.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torsarel.docformlibrary.adapters.DocumentImageRecyclerViewAdapter
import com.torsarel.docformlibrary.common.Event
import com.torsarel.docformlibrary.interfaces.LoadableViewModel

/**
 * Holds shared state for a document's photo screens: a loading flag that starts false, one-shot
 * Event navigation signals carrying a string, and grid items that start as an empty list.
 * Subclasses supply image loading, discarding and finishing for a given document id.
 */
abstract class BaseDocumentPhotosViewModel : ViewModel(), LoadableViewModel {
    override val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    var instructionsShown = false
    val navigateBack = MutableLiveData<Event<String>>()
    val navigateDocumentDetails = MutableLiveData<Event<String>>()

    var documentImageGridItems: MutableLiveData<List<DocumentImageRecyclerViewAdapter.DocumentImageGridItem>> = MutableLiveData(listOf())

    abstract fun loadImages(documentId: String)
    abstract fun discardDocument(documentId: String)
    abstract fun finishAddingPhotos(documentId: String)
}
