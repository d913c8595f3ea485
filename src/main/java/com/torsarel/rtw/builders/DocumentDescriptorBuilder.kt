package com.torsarel.rtw.builders

import com.torsarel.rtw.model.documents.AttestationBehaviour
import com.torsarel.rtw.model.documents.BaseDocumentBehaviour
import com.torsarel.rtw.model.documents.CheckSubmissionStatus
import com.torsarel.rtw.model.documents.DocumentDescriptor
import com.torsarel.rtw.model.documents.ExpirationBehaviour
import com.torsarel.rtw.model.documents.FlagBehaviour
import com.torsarel.rtw.model.documents.PhotoBehaviour

/**
 * Created only through aDocumentDescriptor(); values left unset get defaults in build().
 */
class DocumentDescriptorBuilder private constructor() {
    private var categoryId: String? = null
    private var documentIdentifier: String? = null
    private var documentName: String? = null
    private var baseDocument: BaseDocumentBehaviour? = null

    companion object {
        fun aDocumentDescriptor() = DocumentDescriptorBuilder()
    }

    /**
     * Unset text becomes "No category", "No identifier" and "No name", and an unset behaviour
     * BASE_DOCUMENT. The document does not expire, needs attestations and photos, is not flagged,
     * is allowed before submission and has no fields, requirements, actions or questions.
     */
    fun build(): DocumentDescriptor = DocumentDescriptor(
        documentIdentifier = documentIdentifier ?: "No identifier",
        categoryIdentifier = categoryId ?: "No category",
        documentName = documentName ?: "No name",
        expirationBehaviour = ExpirationBehaviour.DOES_NOT_EXPIRE,
        formAdviceText = null,
        baseDocumentBehaviour = baseDocument ?: BaseDocumentBehaviour.BASE_DOCUMENT,
        attestationBehaviour = AttestationBehaviour.REQUIRES_ATTESTATIONS,
        photoBehaviour = PhotoBehaviour.PHOTOS_REQUIRED,
        allowedCheckStatus = CheckSubmissionStatus.NOT_SUBMITTED,
        flagBehaviour = FlagBehaviour.DOES_NOT_FLAG,
        photoInstructions = listOf(),
        fields = listOf(),
        residencyRequirements = listOf(),
        inputActions = listOf(),
        additionalQuestions = listOf(),
        requiredDocuments = listOf()
    )

    fun withCategoryId(categoryId: String): DocumentDescriptorBuilder {
        this.categoryId = categoryId
        return this
    }

    fun withDocumentIdentifier(documentIdentifier: String): DocumentDescriptorBuilder {
        this.documentIdentifier = documentIdentifier
        return this
    }

    fun withDocumentName(documentName: String): DocumentDescriptorBuilder {
        this.documentName = documentName
        return this
    }

    fun withBaseDocument(baseDocument: BaseDocumentBehaviour): DocumentDescriptorBuilder {
        this.baseDocument = baseDocument
        return this
    }
}
