/*
 * Collects optional settings for a DateFieldDescriptor through chained with-methods, each of which
 * stores one value and returns the same builder. build then copies the settings into a newly
 * created descriptor. The constructor is private, so an instance can only come from
 * aDateFieldDescriptor. Unset text and enum settings fall back to fixed defaults in build, while
 * the two month limits start at 0. The builder keeps its state after build, so a second call
 * returns a separate descriptor with the same values.
 */
package com.torsarel.rtw.builders.fields

import com.torsarel.rtw.model.documents.DocumentProperty
import com.torsarel.rtw.model.fields.FieldContext
import com.torsarel.rtw.model.fields.FieldEditableType
import com.torsarel.rtw.model.fields.FieldRequiredType
import com.torsarel.rtw.model.fields.descriptors.DateFieldDescriptor

class DateFieldDescriptorBuilder private constructor() {
    /**
     * Null means the matching with-method was never called; build replaces each null with a
     * default.
     */
    private var placeholderText: String? = null
    private var fieldTitle: String? = null
    private var mandatory: FieldRequiredType? = null
    private var documentProperty: DocumentProperty? = null
    private var editableAfterSubmit: FieldEditableType? = null
    private var displayContext: FieldContext? = null
    /**
     * These are plain Ints rather than nullable values, so an unset limit reaches the descriptor
     * as 0 with no fallback.
     */
    private var inferiorTimeLimitMonths: Int = 0
    private var superiorTimeLimitMonths: Int = 0

    companion object {
        fun aDateFieldDescriptor() = DateFieldDescriptorBuilder()
    }

    fun build(): DateFieldDescriptor {
        val fieldDescriptor = DateFieldDescriptor()
        // Example: a builder with only withFieldTitle("Expiry") set yields title "Expiry",
        // placeholder "No placeholder", DATE_OF_BIRTH, MANDATORY, NOT_EDITABLE, FORM_FIELD and
        // both limits at 0.
        fieldDescriptor.placeholderText = placeholderText ?: "No placeholder"
        fieldDescriptor.fieldTitle = fieldTitle ?: "No title"
        fieldDescriptor.documentProperty = documentProperty ?: DocumentProperty.DATE_OF_BIRTH
        fieldDescriptor.requirementType = mandatory ?: FieldRequiredType.MANDATORY
        fieldDescriptor.editableType = editableAfterSubmit ?: FieldEditableType.NOT_EDITABLE
        fieldDescriptor.displayContext = displayContext ?: FieldContext.FORM_FIELD
        fieldDescriptor.inferiorTimeLimitMonths = inferiorTimeLimitMonths
        fieldDescriptor.superiorTimeLimitMonths = superiorTimeLimitMonths
        return fieldDescriptor
    }

    fun withDisplayContext(displayContext: FieldContext): DateFieldDescriptorBuilder {
        this.displayContext = displayContext
        return this
    }

    fun withDocumentProperty(documentProperty: DocumentProperty): DateFieldDescriptorBuilder {
        this.documentProperty = documentProperty
        return this
    }

    fun withEditableAfterSubmit(editableAfterSubmit: FieldEditableType): DateFieldDescriptorBuilder {
        this.editableAfterSubmit = editableAfterSubmit
        return this
    }

    fun withFieldTitle(fieldTitle: String): DateFieldDescriptorBuilder {
        this.fieldTitle = fieldTitle
        return this
    }

    fun withInferiorTimeLimitMonths(inferiorTimeLimitMonths: Int): DateFieldDescriptorBuilder {
        this.inferiorTimeLimitMonths = inferiorTimeLimitMonths
        return this
    }

    fun withMandatory(mandatory: FieldRequiredType): DateFieldDescriptorBuilder {
        this.mandatory = mandatory
        return this
    }

    fun withPlaceholderText(placeholderText: String): DateFieldDescriptorBuilder {
        this.placeholderText = placeholderText
        return this
    }

    fun withSuperiorTimeLimitMonths(superiorTimeLimitMonths: Int): DateFieldDescriptorBuilder {
        this.superiorTimeLimitMonths = superiorTimeLimitMonths
        return this
    }
}
