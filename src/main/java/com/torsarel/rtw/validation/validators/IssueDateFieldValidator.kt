/*
 * Validates a document's issue date against a DateFieldDescriptor, but first requires the
 * document's context date and throws IllegalArgumentException without it. A mandatory field with a
 * null issue date then fails with InvalidDocumentPropertyException tagged ISSUE_DATE. An optional
 * field with a null date passes. A present date is checked by
 * DocumentDateValidationUtility.validateDateAgainstFieldDescriptor.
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

class IssueDateFieldValidator : FieldValidator<DateFieldDescriptor>, Logging {

    override fun validateField(fieldDescriptor: DateFieldDescriptor, document: LibraryDocument) {
        logger().debug("DocumentValidationService - Validating document issue date field.")
        // This runs before the requirement check, so an optional field with no issue date still
        // fails when contextDate is null. The failure is an IllegalArgumentException rather than a
        // document validation exception.
        if (document.contextDate == null) {
            throw IllegalArgumentException("Context date is missing, field is mandatory.")
        }
        if (fieldDescriptor.requirementType == FieldRequiredType.MANDATORY && document.issueDate == null) {
            throw InvalidDocumentPropertyException(
                "Document is missing an issue date, field is mandatory.",
                cause = null, documentProperty = DocumentProperty.ISSUE_DATE
            )
        }
        if (document.issueDate == null) {
            return
        }
        try {
            DocumentDateValidationUtility.validateDateAgainstFieldDescriptor(
                document.issueDate!!,
                fieldDescriptor,
                document.contextDate
            )
        } catch (validationException: InvalidDocumentException) {
            // The utility's message is kept and tagged with ISSUE_DATE, and its exception is not
            // kept as the cause.
            throw InvalidDocumentPropertyException(
                validationException.message,
                cause = null, documentProperty = DocumentProperty.ISSUE_DATE
            )
        }
    }
}
