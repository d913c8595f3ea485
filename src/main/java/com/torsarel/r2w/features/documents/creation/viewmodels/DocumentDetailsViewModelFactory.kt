/*
 * Lets ViewModelProvider build a DocumentDetailsViewModel from the per-screen constructor
 * arguments stored in this factory.
 */
package com.torsarel.r2w.features.documents.creation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torsarel.rtw.RightcheckLibrary

@Suppress("UNCHECKED_CAST")
class DocumentDetailsViewModelFactory(
    val checkId: String,
    val documentId: String,
    private val documentDescriptorId: String,
    val categoryId: String,
    val rightcheckLibrary: RightcheckLibrary,
    val documentGroupId: String
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and casts unconditionally, so it must only be requested for
     * DocumentDetailsViewModel; the unchecked-cast warning is suppressed on the class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DocumentDetailsViewModel(
            checkId,
            documentId,
            documentDescriptorId,
            categoryId,
            rightcheckLibrary,
            documentGroupId
        ) as T
    }
}
