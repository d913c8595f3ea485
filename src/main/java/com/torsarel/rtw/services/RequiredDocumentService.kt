/*
 * Works out which further documents a check still needs, given the documents already completed.
 * With no completed documents it returns the category's base documents. Otherwise each completed
 * document's library descriptor contributes ids from three sources: its residency requirements for
 * the holder's nationality group, its required-document list and its input actions. Each group of
 * ids is added only when none of them is already completed. The merged ids are de-duplicated,
 * resolved to descriptors in the requested category and filtered by check status.
 */
package com.torsarel.rtw.services

import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.exceptions.DocumentNotFoundException
import com.torsarel.rtw.exceptions.NationalityNotFoundException
import com.torsarel.rtw.extensions.Logging
import com.torsarel.rtw.extensions.logger
import com.torsarel.rtw.model.documents.CheckSubmissionStatus
import com.torsarel.rtw.model.documents.DocumentDescriptor
import com.torsarel.rtw.model.documents.DocumentProperty
import com.torsarel.rtw.model.documents.InputActionDescriptor
import com.torsarel.rtw.model.documents.LibraryDocument

class RequiredDocumentService(private val rightcheckLibrary: RightcheckLibrary): Logging {
    @Throws(DocumentNotFoundException::class, NationalityNotFoundException::class)
    fun requiredDocumentsForDocumentsInCategory(
        completedDocuments: List<LibraryDocument>,
        categoryId: CategoryId,
        forStatus: CheckSubmissionStatus
    ): List<DocumentDescriptor> {

        logger().debug("RequiredDocumentService - Getting required documents for {} completed documents.", completedDocuments.count())

        // The category is only used below for its base documents; the non-empty path resolves each
        // id through documentDescriptorWithIdInCategory instead.
        val category = rightcheckLibrary.categoryWithId(categoryId)

        if(completedDocuments.isEmpty()) {
            logger().debug("RequiredDocumentService - No documents provided, returning all base documents in category.")

            // Base documents are returned as they are, without the forStatus filter applied on the
            // other path.
            val baseDocuments = category.descriptor.baseDocuments
            logger().debug("RequiredDocumentService - Base documents: {}", baseDocuments)
            return baseDocuments
        }

        // These ids are already de-duplicated across all completed documents.
        val requiredDocumentIds = requiredDocumentsForCompletedDocuments(completedDocuments, rightcheckLibrary)

        // Every id is resolved in the requested categoryId, and any descriptor whose
        // allowedCheckStatus differs from forStatus is dropped; for example, ids [A, B] where only
        // A allows forStatus give [A].
        return requiredDocumentIds
            .map { rightcheckLibrary.documentDescriptorWithIdInCategory(it, categoryId) }
            .filter { it.allowedCheckStatus == forStatus }
    }

    companion object {
        @Throws(NationalityNotFoundException::class)
        private fun requiredDocumentsForCompletedDocuments(completedDocuments: List<LibraryDocument>, rightcheckLibrary: RightcheckLibrary): List<DocumentId> {
            // Combining the lists and then calling distinct keeps first-seen order: one document
            // giving [X, Y] and another giving [Y, Z] yields [X, Y, Z].
            return completedDocuments.flatMap { requiredDocumentsForCompletedDocument(it, completedDocuments, rightcheckLibrary) }
                .distinct()
        }

        @Throws(NationalityNotFoundException::class)
        private fun requiredDocumentsForCompletedDocument(completedDocument: LibraryDocument, completedDocuments: List<LibraryDocument>, rightcheckLibrary: RightcheckLibrary): List<DocumentId> {
            // Each completed document is matched in its own category, which may differ from the
            // category requested by the caller.
            val matchedDocument = rightcheckLibrary.documentDescriptorWithIdInCategory(
                completedDocument.descriptorId,
                completedDocument.categoryId
            )

            val requiredDocuments = mutableListOf<DocumentId>()

            // A document without a nationality contributes nothing from residency requirements.
            if(completedDocument.nationality != null) {
                // The !! is covered by the null check just above.
                val nationality = rightcheckLibrary.countryService.nationalityForId(completedDocument.nationality!!)
                val nationalityGroup = rightcheckLibrary.countryService.descriptorForGroup(nationality.group)

                // Residency requirements only apply when none of their documents has been completed yet
                matchedDocument.residencyRequirements
                    ?.filter { it.nationalityGroup == nationalityGroup.group }
                    ?.forEach {
                        // For example, a requirement needing [P, Q] adds nothing once Q is among
                        // the completed documents, and adds both P and Q when neither is.
                        if (!completedDocuments.any { document -> it.requiresDocuments.contains(document.descriptorId) })
                            requiredDocuments.addAll(it.requiresDocuments)
                    }
            }

            // A null or empty list adds nothing; otherwise the same all-or-none rule applies
            // against every completed document.
            matchedDocument.requiredDocuments?.let {
                if(it.isNotEmpty()) {
                    if (!completedDocuments.any { document -> it.contains(document.descriptorId) })
                        requiredDocuments.addAll(it)
                    }
            }

            // Each input action tests this document's own values, but its skip check looks at all
            // completed documents.
            matchedDocument.inputActions?.forEach {
                requiredDocuments.addAll(documentsForInputAction(it, completedDocument, completedDocuments))
            }

            // This list may hold duplicates; the caller removes them.
            return requiredDocuments
        }

        /**
         * Returns the ids an input action demands when the selected property of the completed
         * document equals the action's required value and none of those ids is completed yet.
         */
        private fun documentsForInputAction(
            inputActionDescriptor: InputActionDescriptor,
            completedDocument: LibraryDocument,
            allDocuments: List<LibraryDocument>
        ): List<DocumentId> {
            val prop = when(inputActionDescriptor.documentProperty) {
                DocumentProperty.DOCUMENT_NUMBER -> completedDocument.documentNumber
                DocumentProperty.NATIONALITY -> completedDocument.nationality
                DocumentProperty.COUNTRY_OF_ISSUE -> completedDocument.countryOfIssue
                // Dates are compared through their toString form, so requiredValue must match that
                // text exactly.
                DocumentProperty.DATE_OF_BIRTH -> completedDocument.dateOfBirth?.toString()
                DocumentProperty.EXPIRY_DATE -> completedDocument.expiryDate?.toString()
                DocumentProperty.PERMIT_TYPE -> completedDocument.permitType
                DocumentProperty.DOCUMENT_CODE -> completedDocument.documentCode
                DocumentProperty.ISSUE_DATE -> completedDocument.issueDate?.toString()
                // ADDITIONAL_NOTES always gives null, so such an action never matches.
                DocumentProperty.ADDITIONAL_NOTES -> null
            }

            val documentIds = mutableListOf<DocumentId>()

            // A null property never matches, even when requiredValue is also null.
            if(prop != null && prop == inputActionDescriptor.requiredValue) {
                if(inputActionDescriptor.requiresDocuments == null) return documentIds

                // This is the same all-or-none rule used for residency and required documents.
                if(!allDocuments.any { inputActionDescriptor.requiresDocuments.contains(it.descriptorId) }) {
                    documentIds.addAll(inputActionDescriptor.requiresDocuments)
                }
            }

            return documentIds
        }
    }
}
