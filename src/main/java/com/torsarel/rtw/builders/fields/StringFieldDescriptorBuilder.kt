/*
 * Gathers optional settings for a StringFieldDescriptor through chained with-methods, each of
 * which stores one value and returns the same builder. build applies them to a newly created
 * descriptor. The private constructor makes aStringFieldDescriptor the only way to get an
 * instance. Every setting is nullable, and build replaces each unset one with a fixed default, so
 * an untouched builder still yields a fully populated descriptor.
 */
package com.torsarel.rtw.builders.fields

import com.torsarel.rtw.model.documents.DocumentProperty
import com.torsarel.rtw.model.fields.FieldContext
import com.torsarel.rtw.model.fields.FieldEditableType
import com.torsarel.rtw.model.fields.FieldRequiredType
import com.torsarel.rtw.model.fields.descriptors.StringFieldDescriptor

class StringFieldDescriptorBuilder private constructor() {
    private var placeholderText: String? = null
    private var fieldTitle: String? = null
    private var mandatory: FieldRequiredType? = null
    private var documentProperty: DocumentProperty? = null
    private var editableAfterSubmit: FieldEditableType? = null
    private var displayContext: FieldContext? = null

    companion object {
        fun aStringFieldDescriptor() = StringFieldDescriptorBuilder()
    }

    fun build(): StringFieldDescriptor {
        val fieldDescriptor = StringFieldDescriptor()
        // Example: setting only withPlaceholderText("Enter number") yields that placeholder plus
        // "No title", DATE_OF_BIRTH, MANDATORY, NOT_EDITABLE and FORM_FIELD.
        fieldDescriptor.placeholderText = placeholderText ?: "No placeholder"
        fieldDescriptor.fieldTitle = fieldTitle ?: "No title"
        // The default property is DATE_OF_BIRTH even for a string field, so a field for any other
        // property needs withDocumentProperty, as TestFieldDescriptorBuilder does for
        // DOCUMENT_NUMBER.
        fieldDescriptor.documentProperty = documentProperty ?: DocumentProperty.DATE_OF_BIRTH
        fieldDescriptor.requirementType = mandatory ?: FieldRequiredType.MANDATORY
        fieldDescriptor.editableType = editableAfterSubmit ?: FieldEditableType.NOT_EDITABLE
        fieldDescriptor.displayContext = displayContext ?: FieldContext.FORM_FIELD
        return fieldDescriptor
    }

    fun withDisplayContext(displayContext: FieldContext): StringFieldDescriptorBuilder {
        this.displayContext = displayContext
        return this
    }

    fun withDocumentProperty(documentProperty: DocumentProperty): StringFieldDescriptorBuilder {
        this.documentProperty = documentProperty
        return this
    }

    fun withEditableAfterSubmit(editableAfterSubmit: FieldEditableType): StringFieldDescriptorBuilder {
        this.editableAfterSubmit = editableAfterSubmit
        return this
    }

    fun withFieldTitle(fieldTitle: String): StringFieldDescriptorBuilder {
        this.fieldTitle = fieldTitle
        return this
    }

    fun withMandatory(mandatory: FieldRequiredType): StringFieldDescriptorBuilder {
        this.mandatory = mandatory
        return this
    }

    fun withPlaceholderText(placeholderText: String): StringFieldDescriptorBuilder {
        this.placeholderText = placeholderText
        return this
    }
}
