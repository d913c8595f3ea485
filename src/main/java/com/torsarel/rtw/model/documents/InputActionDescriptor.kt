package com.torsarel.rtw.model.documents

import kotlinx.serialization.Serializable

/**
 *   Describes an action to be taken if a field in a document matches 'requiredValue'
 */
@Serializable
data class InputActionDescriptor(
    /**
     *   The field to perform an evaluation upon
     */
    val documentProperty: DocumentProperty,

    /**
     *   The required value that must be matched
     */
    val requiredValue: String,

    /**
     *   The flag behaviour that is triggered if evaluation is successful
     */
    val flagBehaviour: FlagBehaviour,

    /**
     *   [DocumentProperty]s that shall be locked for editing
     */
    val locksFields: List<DocumentProperty>?,

    /**
     *   Question codes to be asked
     */
    val asksQuestions: List<String>?,

    /**
     *   Specific library document types that must be scanned
     */
    val requiresDocuments: List<String>?,

    /**
     *   How the validation may be bypassed
     */
    val bypassBehaviour: BypassBehaviour
)
