/*
 * Validates a document's date of birth against a DateFieldDescriptor. A mandatory field with a
 * null date fails at once, and a null date on an optional field ends validation with no error.
 * Otherwise the date and the document's context date go to
 * DocumentDateValidationUtility.validateDateAgainstFieldDescriptor. Any InvalidDocumentException
 * from that utility is rethrown as InvalidDocumentPropertyException tagged DATE_OF_BIRTH, so
 * callers can tell which field failed.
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

class DateOfBirthFieldValidator : FieldValidator<DateFieldDescriptor>, Logging {

    override fun validateField(fieldDescriptor: DateFieldDescriptor, document: LibraryDocument) {
        logger().debug("DateOfBirthFieldValidator - Validating document date of birth field.")
        if (fieldDescriptor.requirementType == FieldRequiredType.MANDATORY && document.dateOfBirth == null) {
            throw InvalidDocumentPropertyException(
                "Document is missing a date of birth, field is mandatory.",
                cause = null, documentProperty = DocumentProperty.DATE_OF_BIRTH
            )
        }
        if (document.dateOfBirth == null) {
            return
        }
        try {
            // contextDate is passed on as it is; unlike the issue date validator, this one does
            // not first require it to be non-null.
            DocumentDateValidationUtility.validateDateAgainstFieldDescriptor(
                document.dateOfBirth!!,
                fieldDescriptor,
                document.contextDate
            )
        } catch (validationException: InvalidDocumentException) {
            // Only the message is kept, and cause = null drops the utility's exception and its
            // stack trace.
            throw InvalidDocumentPropertyException(
                message = validationException.message,
                cause = null, documentProperty = DocumentProperty.DATE_OF_BIRTH
            )
        }
    }
}
