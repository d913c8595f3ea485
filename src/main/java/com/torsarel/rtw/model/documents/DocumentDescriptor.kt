package com.torsarel.rtw.model.documents

import com.torsarel.rtw.exceptions.FieldNotFoundException
import com.torsarel.rtw.model.OpenClassAnnotation
import com.torsarel.rtw.model.fields.FieldDescriptor
import com.torsarel.rtw.model.fields.FieldDescriptorDeserializer
import com.torsarel.rtw.model.questions.QuestionDescriptor
import kotlinx.serialization.Serializable

/**
 * Each fields element is decoded with FieldDescriptorDeserializer. Under default Json settings,
 * only properties with defaults may be missing from the input; the nullable lists without defaults
 * must still appear, even as null.
 */
@OpenClassAnnotation
@Serializable
data class DocumentDescriptor(
    val documentIdentifier: String,
    val categoryIdentifier: String,
    val documentName: String,
    val expirationBehaviour: ExpirationBehaviour,
    val deprecated: Boolean = false,
    val formAdviceText: String?,
    val baseDocumentBehaviour: BaseDocumentBehaviour,
    val attestationBehaviour: AttestationBehaviour,
    val photoBehaviour: PhotoBehaviour,
    val allowedCheckStatus: CheckSubmissionStatus,
    val flagBehaviour: FlagBehaviour,
    val photoInstructions: List<String>,
    val fields: List<
            @Serializable(FieldDescriptorDeserializer::class)
            FieldDescriptor,
            >,
    val residencyRequirements: List<ResidencyRequirementsDescriptor>?,
    val inputActions: List<InputActionDescriptor>?,
    val additionalQuestions: List<QuestionDescriptor>?,
    val requiredDocuments: List<String>?,
    val mrtdType: String? = null,
    val containsFace: Boolean = false,
    val documentNationalityTier: DocumentNationalityTier = DocumentNationalityTier.NOT_CONSIDERED
) {
    /**
     * Tries to find a [FieldDescriptor] within the current descriptions stored in [fields]
     * which relates to the given [DocumentProperty] (See [FieldDescriptor.documentProperty]).
     * @param[documentProperty] The [DocumentProperty] for which a [FieldDescriptor] will be searched.
     * @return The first [FieldDescriptor] that was found to be related to the given [DocumentProperty].
     * @exception FieldNotFoundException No [FieldDescriptor] was found within the scope of this
     * [DocumentDescriptor] which relates to the given [DocumentProperty]
     */
    fun fieldForProperty(documentProperty: DocumentProperty): FieldDescriptor {
        // Field order decides the result when several fields share a property: the earliest one
        // wins. An empty fields list always throws, so callers with optional properties must catch
        // FieldNotFoundException.
        return fields.firstOrNull { field -> field.documentProperty == documentProperty }
            ?: throw FieldNotFoundException("Could not find field for property: $documentProperty")
    }
}
