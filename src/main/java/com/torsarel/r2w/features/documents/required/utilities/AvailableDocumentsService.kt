/*
 * Picks the document descriptors a user can still add to a check within one category, running the
 * work on Dispatchers.Default. With no completed documents in that category it offers the
 * category's base documents. With an UNLIMITED limit behaviour it offers every document in the
 * category. Otherwise RequiredDocumentService works out the required documents from the completed
 * ones, treated as not submitted. Deprecated descriptors are then dropped from whichever list was
 * chosen.
 */
package com.torsarel.r2w.features.documents.required.utilities

import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.features.checks.entities.Check
import com.torsarel.r2w.features.library.DocumentLibraryConverter
import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.model.categories.CategoryConfiguration
import com.torsarel.rtw.model.documents.CheckSubmissionStatus
import com.torsarel.rtw.model.documents.DocumentDescriptor
import com.torsarel.rtw.services.RequiredDocumentService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AvailableDocumentsService {

    suspend fun getAvailableDocumentsForCheckInCategory(
        check: Check,
        categoryIdentifier: String,
        documentLibrary: RightcheckLibrary,
    ): List<DocumentDescriptor> = withContext(Dispatchers.Default) {
        checkMainThread()
        val completedDocuments = check.documents.filter { it.categoryId == categoryIdentifier }
        val category = documentLibrary.categoryWithId(categoryIdentifier)
        // Branches are tested in order, so a category with no completed documents gets its base
        // documents even when its limit behaviour is UNLIMITED.
        var documentDescriptors = if (completedDocuments.isEmpty()) {
            category.descriptor.baseDocuments
        } else if (category.configuration.limitBehaviour == CategoryConfiguration.DocumentLimitBehaviour.UNLIMITED) {
            category.descriptor.documents
        } else {
            val requiredDocuments = RequiredDocumentService(documentLibrary)
                    .requiredDocumentsForDocumentsInCategory(
                            DocumentLibraryConverter.toLibraryDocuments(completedDocuments),
                            categoryIdentifier,
                            CheckSubmissionStatus.NOT_SUBMITTED
                    )
            requiredDocuments
        }
        documentDescriptors = documentDescriptors.filter { !it.deprecated }
        documentDescriptors

    }

}
