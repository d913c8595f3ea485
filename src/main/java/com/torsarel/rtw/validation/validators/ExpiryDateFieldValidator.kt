/*
 * Validates a document's expiry date against a DateFieldDescriptor. A missing date fails when the
 * field is MANDATORY and is only logged at debug level when it is not. A present date is checked
 * by DocumentDateValidationUtility.validateDateAgainstFieldDescriptor with the document's context
 * date. Failures from the utility are rethrown as InvalidDocumentPropertyException tagged
 * EXPIRY_DATE, carrying the message but not the cause.
 */
package com.torsarel.rtw.validation.validators

import com.torsarel.rtw.exceptions.InvalidDocumentException
import com.torsarel.rtw.exceptions.InvalidDocumentPropertyException
import com.torsarel.rtw.extensions.Logging
import com.torsarel.rtw.extensions.logger
import com.torsarel.rtw.model.documents.DocumentProperty
import com.torsarel.rtw.model.documents.LibraryDocument
import com.torsarel.rtw.model.fields.FieldRequiredType
import com.torsarel.rtw.model.fields.descriptors.DateFieldDescriptor
import com.torsarel.rtw.validation.DocumentDateValidationUtility
import com.torsarel.rtw.validation.FieldValidator

class ExpiryDateFieldValidator : FieldValidator<DateFieldDescriptor>, Logging {

    @Suppress("ComplexMethod")
    override fun validateField(fieldDescriptor: DateFieldDescriptor, document: LibraryDocument) {
        if (fieldDescriptor.requirementType == FieldRequiredType.MANDATORY && document.expiryDate == null) {
            throw InvalidDocumentPropertyException(
                "Document is missing an expiry date, field is mandatory.",
                cause = null, documentProperty = DocumentProperty.EXPIRY_DATE
            )
        }
        // The else branch is reached only with a non-null expiryDate. A null date either threw
        // above when the field is mandatory or matches this condition, so the !! below cannot
        // fail.
        if (fieldDescriptor.requirementType != FieldRequiredType.MANDATORY && document.expiryDate == null) {
            logger().debug("Document Validation Service - document expiry date is null and non mandatory")
        } else {
            try {
                DocumentDateValidationUtility.validateDateAgainstFieldDescriptor(
                    document.expiryDate!!,
                    fieldDescriptor,
                    document.contextDate
                )
            } catch (validationException: InvalidDocumentException) {
                throw InvalidDocumentPropertyException(
                    validationException.message,
                    cause = null, documentProperty = DocumentProperty.EXPIRY_DATE
                )
            }
        }
    }
}
