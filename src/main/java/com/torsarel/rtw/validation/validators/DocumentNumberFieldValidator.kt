/*
 * Validates a document number in two steps. First, a MANDATORY field must be non-null and
 * non-empty. Then any non-null number must pass GenericAlphaNumericValidator.valid, which allows
 * only ASCII letters, digits and whitespace. Both failures throw InvalidDocumentPropertyException
 * tagged DOCUMENT_NUMBER.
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

class DocumentNumberFieldValidator : FieldValidator<StringFieldDescriptor>, Logging {

    override fun validateField(fieldDescriptor: StringFieldDescriptor, document: LibraryDocument) {
        logger().debug("DocumentNumberValidator - Validating document number field.")
        if (fieldDescriptor.requirementType == FieldRequiredType.MANDATORY) {
            if (document.documentNumber.isNullOrEmpty()) {
                throw InvalidDocumentPropertyException(
                    "Document is missing the document number, field is mandatory.",
                    cause = null, documentProperty = DocumentProperty.DOCUMENT_NUMBER
                )
            }
        }
        // This check also runs for optional fields. An empty string passes it because it has no
        // disallowed character, while "AB-123" fails on the hyphen.
        if (document.documentNumber != null) {
            if (!GenericAlphaNumericValidator.valid(document.documentNumber!!)) {
                throw InvalidDocumentPropertyException(
                    "Document number contains illegal characters.",
                    cause = null, documentProperty = DocumentProperty.DOCUMENT_NUMBER
                )
            }
        }
    }
}
