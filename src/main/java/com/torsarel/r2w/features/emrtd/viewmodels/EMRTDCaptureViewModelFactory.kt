/*
 * Builds an EMRTDCaptureViewModel from the ids and library passed to its constructor, so a
 * ViewModelProvider can create that view model with arguments. Its documentDescriptorId becomes
 * the view model's descriptorId.
 */
package com.torsarel.r2w.features.emrtd.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torsarel.rtw.RightcheckLibrary

class EMRTDCaptureViewModelFactory(val checkId: String, val documentId: String,
                                   private val documentDescriptorId: String, val categoryId: String,
                                   val documentGroupId: String,
                                   val rightcheckLibrary: RightcheckLibrary): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so create always returns an EMRTDCaptureViewModel.
        @Suppress("UNCHECKED_CAST")
        return EMRTDCaptureViewModel(
            checkId, documentId,
            documentDescriptorId, categoryId,
            documentGroupId, rightcheckLibrary
        ) as T
    }
}
