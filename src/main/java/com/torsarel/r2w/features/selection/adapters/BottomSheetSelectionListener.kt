/*
 * Callbacks for creating, editing or deleting a category's document;
 * DocSelectionBottomSheetAdapter calls edit and delete, then dismisses its sheet.
 */
package com.torsarel.r2w.features.selection.adapters

import com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel
import com.torsarel.r2w.features.documents.entities.Document

interface BottomSheetSelectionListener {
    fun createNewDocument(cat: EditCheckDetailsViewModel.CategorySelection)
    fun editDocument(document: Document, cat: EditCheckDetailsViewModel.CategorySelection)
    fun deleteDocument(document: Document)
}
