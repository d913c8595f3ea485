/*
 * Splits a person's documents into groups, each headed by a document whose descriptor is a base
 * document and extended by following what each member requires. groupDocuments runs the recursive
 * group once per base document over a shared pool that shrinks as groups claim documents.
 * requiredDocuments supplies the descriptors a document needs, and a chain is complete when it
 * ends in a document that needs nothing or whose need the chain already meets.
 */
package com.torsarel.rtw.services

import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.exceptions.DocumentNotFoundException
import com.torsarel.rtw.exceptions.NationalityNotFoundException
import com.torsarel.rtw.model.documents.BaseDocumentBehaviour
import com.torsarel.rtw.model.documents.CheckSubmissionStatus
import com.torsarel.rtw.model.documents.DocumentDescriptor
import com.torsarel.rtw.model.documents.LibraryDocument
import com.torsarel.rtw.model.documents.LibraryDocumentGroup

class DocumentGroupingService(private val rightcheckLibrary: RightcheckLibrary) {
    private class TransientDocumentGroup(
        val isComplete: Boolean,
        val documents: List<LibraryDocument>
    )

    /* groupDocuments -> group -> requiredDocuments */
    @Throws(DocumentNotFoundException::class, NationalityNotFoundException::class)
    fun groupDocuments(documents: List<LibraryDocument>): List<LibraryDocumentGroup> {
        val baseDocuments = ArrayList<LibraryDocument>()

        documents.forEach {
            // Every document's descriptor is looked up here, so one unknown descriptor or category
            // aborts the whole grouping with the declared exception.
            val descriptor = rightcheckLibrary.documentDescriptorWithIdInCategory(it.descriptorId, it.categoryId)

            if (descriptor.baseDocumentBehaviour == BaseDocumentBehaviour.BASE_DOCUMENT) {
                baseDocuments.add(it)
            }
        }

        /**
         * The pool still holds the base documents themselves, so one base document can be pulled
         * into another base document's chain.
         */
        val availableDocuments = documents.toMutableList()

        return baseDocuments.map { baseDocument ->
            val group = group(baseDocument, listOf(), availableDocuments)
            // Claimed documents leave the pool by documentId, so later groups cannot reuse them.
            // Every base document is still iterated, so a claimed base document still heads its
            // own group.
            availableDocuments.removeAll { doc -> group.documents.any { it.documentId == doc.documentId  } }

            return@map LibraryDocumentGroup(group.isComplete, group.documents)
        }
    }

    @Throws(DocumentNotFoundException::class, NationalityNotFoundException::class)
    fun primaryDocumentGroup(documents: List<LibraryDocument>): LibraryDocumentGroup? {
        // Groups follow the input order of the base documents, so the last complete one is
        // returned; the result is null when no group is complete.
        return groupDocuments(documents).lastOrNull { it.isComplete }
    }

    /**
     * Example: base A requires B's descriptor and B requires nothing. group(A, [], pool) finds B
     * in the pool and recurses as group(B, [A], pool without B), where B's empty requirement
     * returns complete [A, B].
     */
    @Throws(DocumentNotFoundException::class, NationalityNotFoundException::class)
    private fun group(sourceDocument: LibraryDocument, groupedDocuments: List<LibraryDocument>, availableDocuments: List<LibraryDocument>): TransientDocumentGroup {
        val requiredDocuments = requiredDocuments(listOf(sourceDocument), sourceDocument.categoryId);

        val requiredDescriptorIds = requiredDocuments.map { it.documentIdentifier }

        if (requiredDescriptorIds.isEmpty()) {
            return TransientDocumentGroup(true, groupedDocuments + sourceDocument)
        }

        // A requirement already met by an earlier chain member closes the chain as complete
        // without adding another document.
        val firstDocument = groupedDocuments.firstOrNull {
            requiredDescriptorIds.contains(it.descriptorId)
        }

        if (firstDocument != null) {
            return TransientDocumentGroup(true, groupedDocuments + sourceDocument)
        }

        // The source is appended last, so it meets its own requirement only when no pool document
        // does. No match leaves the group incomplete.
        val nextDocument = (availableDocuments + listOf(sourceDocument)).firstOrNull {
            requiredDescriptorIds.contains(it.descriptorId)
        }

        if (nextDocument == null) {
            return TransientDocumentGroup(false, groupedDocuments + sourceDocument)
        } else {
            val nextGroupedDocument = groupedDocuments + sourceDocument
            // This removes by equality, unlike the documentId match in groupDocuments.
            val nextAvailableDocuments = availableDocuments.filter { it != nextDocument }

            return group(nextDocument, nextGroupedDocument, nextAvailableDocuments)
        }
    }
    @Throws(DocumentNotFoundException::class, NationalityNotFoundException::class)
    private fun requiredDocuments(documents: List<LibraryDocument>, categoryId: String) : List<DocumentDescriptor> {
        // Both submission statuses are joined, so grouping ignores whether a required document was
        // submitted; only the descriptor ids are used.
        val requiredDocumentsService = RequiredDocumentService(
            rightcheckLibrary
        )
        val pendingMandatoryRequiredDocuments = requiredDocumentsService.requiredDocumentsForDocumentsInCategory(
            documents,
            categoryId,
            CheckSubmissionStatus.NOT_SUBMITTED
        )
        val submittedMandatoryRequiredDocuments = requiredDocumentsService.requiredDocumentsForDocumentsInCategory(
            documents,
            categoryId,
            CheckSubmissionStatus.SUBMITTED
        )

        return pendingMandatoryRequiredDocuments + submittedMandatoryRequiredDocuments
    }
}
