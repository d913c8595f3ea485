/*
 * Requires a non-empty document code when the StringFieldDescriptor marks the field as MANDATORY,
 * and otherwise throws InvalidDocumentPropertyException tagged DOCUMENT_CODE. The content of the
 * code is never checked, so an optional field accepts null, empty or any string.
 */
package com.torsarel.rtw.validation.validators

import com.torsarel.rtw.exceptions.InvalidDocumentPropertyException
import com.torsarel.rtw.extensions.Logging
import com.torsarel.rtw.extensions.logger
import com.torsarel.rtw.model.documents.DocumentProperty
import com.torsarel.rtw.model.documents.LibraryDocument
import com.torsarel.rtw.model.fields.FieldRequiredType
import com.torsarel.rtw.model.fields.descriptors.StringFieldDescriptor
import com.torsarel.rtw.validation.FieldValidator

class DocumentCodeFieldValidator : FieldValidator<StringFieldDescriptor>, Logging {

    override fun validateField(fieldDescriptor: StringFieldDescriptor, document: LibraryDocument) {
        logger().debug("DocumentCodeFieldValidator - Validating document code field.")
        if (fieldDescriptor.requirementType == FieldRequiredType.MANDATORY) {
            // An empty string counts as missing, the same as null.
            if (document.documentCode.isNullOrEmpty()) {
                throw InvalidDocumentPropertyException(
                    "Document is missing a document code, field is mandatory.",
                    cause = null, documentProperty = DocumentProperty.DOCUMENT_CODE
                )
            }
        }
    }
}
