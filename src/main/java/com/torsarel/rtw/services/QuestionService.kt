package com.torsarel.rtw.services

import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.exceptions.DocumentNotFoundException
import com.torsarel.rtw.model.documents.DocumentDescriptor
import com.torsarel.rtw.model.documents.DocumentProperty
import com.torsarel.rtw.model.documents.LibraryDocument
import com.torsarel.rtw.model.questions.QuestionDescriptor

class QuestionService(private val rightcheckLibrary: RightcheckLibrary) {
    // ========================
    // QUESTIONS
    // ========================

    companion object {
        /**
         * Throws when no question has the reference, so one bad reference in an input action
         * aborts the whole lookup.
         */
        @Throws(IllegalArgumentException::class)
        private fun questionDescriptorWithReference(reference: String, documentDescriptor: DocumentDescriptor): QuestionDescriptor {
            return documentDescriptor.additionalQuestions.orEmpty().firstOrNull { it.questionReference == reference } ?:
            throw IllegalArgumentException("Could not find question with reference: $reference")
        }
    }

    /**
     * Returns a list of questions relating to the given document. This also removes all questions that already been answered previously
     *
     * @param   document        The document to get questions for
     * @return                  The list of questions for the given document
     */
    @Throws(DocumentNotFoundException::class)
    fun questionsForDocument(document: LibraryDocument): List<QuestionDescriptor> {
        val relatedQuestions = mutableListOf<QuestionDescriptor>()
        val relatedDocumentDescriptor = rightcheckLibrary.documentDescriptorWithIdInCategory(document.descriptorId, document.categoryId)

        // Check for the document input actions to ask any questions
        relatedDocumentDescriptor.inputActions.orEmpty().forEach {
            // This is used as an expression without an else branch, so a new DocumentProperty
            // value will not compile until it gets a case here.
            val matchedAction = when(it.documentProperty) {
                DocumentProperty.DOCUMENT_NUMBER -> it.requiredValue == document.documentNumber
                DocumentProperty.NATIONALITY -> it.requiredValue == document.nationality
                DocumentProperty.COUNTRY_OF_ISSUE -> it.requiredValue == document.countryOfIssue
                // Dates match only when requiredValue has the exact toString() format.
                DocumentProperty.DATE_OF_BIRTH -> it.requiredValue == document.dateOfBirth.toString()
                DocumentProperty.EXPIRY_DATE -> it.requiredValue == document.expiryDate.toString()
                // The null check stops a missing permit type, which would become "null" as a
                // string, from matching a required value of "null".
                DocumentProperty.PERMIT_TYPE -> (document.permitType != null) && it.requiredValue == document.permitType.toString()
                DocumentProperty.DOCUMENT_CODE -> it.requiredValue == document.documentCode
                DocumentProperty.ISSUE_DATE -> it.requiredValue == document.issueDate.toString()
                DocumentProperty.ADDITIONAL_NOTES -> false
            }

            // If input matched add the questions
            if (matchedAction) {
                // Questions keep the order of their actions. Several actions can add the same
                // question, and duplicates are removed below.
                it.asksQuestions.orEmpty().forEach {
                    relatedQuestions.add(questionDescriptorWithReference(it, relatedDocumentDescriptor))
                }
            }
        }

        // Add all additional questions if no previous questions could be asked
        if (relatedQuestions.isEmpty()) relatedQuestions.addAll(relatedDocumentDescriptor.additionalQuestions.orEmpty())

        // Remove any questions that have already been asked & answered for the given document
        val unansweredQuestions: List<QuestionDescriptor> = relatedQuestions.distinct()
                .filter { question ->
                    // Check if any previous question answers for document and if we have previously asked the question and it has an answers set then do not ask
                    document.questionAnswers?.containsKey(question.questionReference) != true
                }

        // A question counts as answered when its reference is a key in questionAnswers, whatever
        // the stored value. A null map leaves every question unanswered.
        return unansweredQuestions
    }
}
