/*
 * Builds a StringFieldDescriptor for DOCUMENT_NUMBER and sets every StringFieldDescriptorBuilder
 * value explicitly except the display context. Because that one is left unset, the builder's
 * FORM_FIELD default applies.
 */
package com.torsarel.rtw.builders.common

import com.torsarel.rtw.builders.fields.StringFieldDescriptorBuilder
import com.torsarel.rtw.model.documents.DocumentProperty
import com.torsarel.rtw.model.fields.FieldEditableType
import com.torsarel.rtw.model.fields.FieldRequiredType
import com.torsarel.rtw.model.fields.descriptors.StringFieldDescriptor

object TestFieldDescriptorBuilder {
    fun aSimpleStringFieldDescriptor(): StringFieldDescriptor = StringFieldDescriptorBuilder.aStringFieldDescriptor()
        .withDocumentProperty(DocumentProperty.DOCUMENT_NUMBER)
        .withEditableAfterSubmit(FieldEditableType.NOT_EDITABLE)
        .withFieldTitle("Document Number")
        .withMandatory(FieldRequiredType.MANDATORY)
        .withPlaceholderText("Placeholder text")
        .build()
}
