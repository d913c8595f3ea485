/*
 * Describes a serializable form field of type STRING, whose title, placeholder, bound document
 * property, requirement, editability and display context are all set after construction.
 */
package com.torsarel.rtw.model.fields.descriptors

import com.torsarel.rtw.model.documents.DocumentProperty
import com.torsarel.rtw.model.fields.FieldContext
import com.torsarel.rtw.model.fields.FieldDescriptor
import com.torsarel.rtw.model.fields.FieldEditableType
import com.torsarel.rtw.model.fields.FieldRequiredType
import com.torsarel.rtw.model.fields.FieldType
import kotlinx.serialization.Serializable

@Serializable
class StringFieldDescriptor : FieldDescriptor() {
    override val fieldType: FieldType = FieldType.STRING
    /**
     * Each lateinit property throws UninitializedPropertyAccessException if read before it is
     * assigned, so callers must set all six first.
     */
    override lateinit var placeholderText: String
    override lateinit var fieldTitle: String
    override lateinit var documentProperty: DocumentProperty
    override lateinit var requirementType: FieldRequiredType
    override lateinit var editableType: FieldEditableType
    override lateinit var displayContext: FieldContext

    companion object
}
