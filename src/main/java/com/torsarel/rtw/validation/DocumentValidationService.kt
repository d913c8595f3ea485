/*
 * Validates LibraryDocuments against their descriptors and reports every failure by throwing. When
 * a list of documents is given, the documents are first checked as a group, ignoring nulls, for
 * matching dates of birth and nationalities, and then each document is checked alone. For each
 * document, an expired passport outside the UK and RoI groups is rejected first. The descriptor is
 * then looked up by id and category, and a deprecated descriptor is rejected. Each required field
 * is sent to a validator chosen by its DocumentProperty. Last, any property set on the document
 * that the descriptor has no field for is rejected. The first exception thrown stops all remaining
 * checks.
 */
package com.torsarel.rtw.validation

import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.exceptions.DocumentDeprecatedException
import com.torsarel.rtw.exceptions.ExpiredPassportException
import com.torsarel.rtw.exceptions.FieldNotFoundException
import com.torsarel.rtw.exceptions.InvalidDocumentException
import com.torsarel.rtw.exceptions.InvalidDocumentPropertyException
import com.torsarel.rtw.extensions.Logging
import com.torsarel.rtw.extensions.logger
import com.torsarel.rtw.model.documents.DocumentDescriptor
import com.torsarel.rtw.model.documents.DocumentProperty
import com.torsarel.rtw.model.documents.LibraryDocument
import com.torsarel.rtw.model.fields.FieldContext
import com.torsarel.rtw.model.fields.descriptors.DateFieldDescriptor
import com.torsarel.rtw.model.fields.descriptors.NationalityFieldDescriptor
import com.torsarel.rtw.model.fields.descriptors.PickerFieldDescriptor
import com.torsarel.rtw.model.fields.descriptors.StringFieldDescriptor
import com.torsarel.rtw.model.nationlities.NationalityGroup
import com.torsarel.rtw.services.FieldService
import com.torsarel.rtw.utilities.isBefore
import com.torsarel.rtw.utilities.now
import com.torsarel.rtw.validation.validators.CountryOfIssueFieldValidator
import com.torsarel.rtw.validation.validators.DateOfBirthFieldValidator
import com.torsarel.rtw.validation.validators.DocumentCodeFieldValidator
import com.torsarel.rtw.validation.validators.DocumentNumberFieldValidator
import com.torsarel.rtw.validation.validators.ExpiryDateFieldValidator
import com.torsarel.rtw.validation.validators.IssueDateFieldValidator
import com.torsarel.rtw.validation.validators.NationalityFieldValidator
import com.torsarel.rtw.validation.validators.PermitTypeFieldValidator

import kotlinx.datetime.LocalDate

/**
 * Utility service for validating documents against their matching descriptors.
 */
class DocumentValidationService(private val rightcheckLibrary: RightcheckLibrary) : Logging {

    /**
     * Validate a list of [LibraryDocument]s against their matching [DocumentDescriptor].
     * First performs an aggregated validation that checks all the documents against each other
     * as a collective, then checks each [LibraryDocument] passes the individual validation criteria.
     * @param documents The [LibraryDocument]s to validate.
     * @throws InvalidDocumentException Thrown if any of the [LibraryDocument]s fail the validation.
     */
    fun validateDocuments(documents: List<LibraryDocument>) {
        // The group checks run before any per-document check, so a mismatch in birthdays or
        // nationalities is reported ahead of field errors, with birthdays checked before
        // nationalities.
        validateBirthdaysMatch(documents)
        validateNationalitiesMatch(documents)
        // Each document uses the default ignoreHiddenFields of false, so required hidden fields
        // are validated too, and the first document that throws stops the rest.
        documents.forEach { document ->
            validateDocument(document)
        }
    }

    /**
     * Validate an individual [LibraryDocument] against its matching [DocumentDescriptor].
     *
     * @param document The [LibraryDocument] to validate.
     * @throws InvalidDocumentException Thrown if the [LibraryDocument] fails the validation.
     */
    fun validateDocument(document: LibraryDocument, ignoreHiddenFields: Boolean = false) {
        logger().debug("DocumentValidationService - Validating document: {}", document.descriptorId)

        // A passport that is not from the UK or RoI must not be expired
        if (document.nationality != null && document.expiryDate != null && document.descriptorId == "PASSPORT") {
            // This point is reached only when descriptorId is exactly "PASSPORT" and both
            // nationality and expiry date are set; a passport missing either one skips this rule.
            val nationality = rightcheckLibrary.countryService.nationalityForId(document.nationality!!)
            // UK and RoI passports are exempt and may be expired; for any other group, an expiry
            // before today throws before the descriptor lookup or any field check.
            if (nationality.group != NationalityGroup.REPUBLIC_OF_IRELAND &&
                nationality.group != NationalityGroup.UK &&
                document.expiryDate!!.isBefore(LocalDate.now())
            ) {
                throw ExpiredPassportException("A non UK/ROI passport cannot have an expiry date in the past.")
            }
        }

        // Validate document properties against their matching fields
        val fields = FieldService(rightcheckLibrary).fieldsForDocument(document, otherDocuments = mutableListOf())
        // The same descriptor is used for the deprecation check and for checkForIllegalFields at
        // the end.
        val documentDescriptor = rightcheckLibrary.documentDescriptorWithIdInCategory(
            document.descriptorId,
            document.categoryId
        )
        // A deprecated descriptor fails the document before any field is validated, even if every
        // value would pass.
        if (documentDescriptor.deprecated) {
            throw DocumentDeprecatedException("Deprecated document: ${documentDescriptor.documentIdentifier}")
        }
        // Only required fields go through a validator; an optional field that has a value is still
        // subject to checkForIllegalFields, which requires the descriptor to list it.
        fields.forEach { populatedField ->
            if (populatedField.isRequired) {
                // When ignoreHiddenFields is true, a required field whose displayContext is HIDDEN
                // is skipped entirely.
                val field = populatedField.fieldDescriptor
                // Check the field should be displayed
                if (ignoreHiddenFields && populatedField.fieldDescriptor.displayContext == FieldContext.HIDDEN) {
                    // Don't check
                } else {
                    // A new validator is created for each field, and the descriptor is cast to the
                    // type that validator takes, so a descriptor of a different type for that
                    // property fails with ClassCastException instead of a document exception.
                    when (field.documentProperty) {
                        DocumentProperty.DOCUMENT_NUMBER -> DocumentNumberFieldValidator().validateField(
                            field as StringFieldDescriptor,
                            document
                        )
                        // The nationality and country-of-issue validators both take the library's
                        // countryService and a NationalityFieldDescriptor.
                        DocumentProperty.NATIONALITY -> NationalityFieldValidator(rightcheckLibrary.countryService).validateField(
                            field as NationalityFieldDescriptor,
                            document
                        )
                        DocumentProperty.COUNTRY_OF_ISSUE -> CountryOfIssueFieldValidator(rightcheckLibrary.countryService).validateField(
                            field as NationalityFieldDescriptor,
                            document
                        )
                        DocumentProperty.DATE_OF_BIRTH -> DateOfBirthFieldValidator().validateField(
                            field as DateFieldDescriptor,
                            document
                        )
                        DocumentProperty.EXPIRY_DATE -> ExpiryDateFieldValidator().validateField(
                            field as DateFieldDescriptor,
                            document
                        )
                        DocumentProperty.PERMIT_TYPE -> PermitTypeFieldValidator().validateField(
                            field as PickerFieldDescriptor,
                            document
                        )
                        DocumentProperty.DOCUMENT_CODE -> DocumentCodeFieldValidator().validateField(
                            field as StringFieldDescriptor,
                            document
                        )
                        DocumentProperty.ISSUE_DATE -> IssueDateFieldValidator().validateField(
                            field as DateFieldDescriptor,
                            document
                        )
                        // Additional notes have no validator, so a required notes field passes
                        // whatever its value.
                        DocumentProperty.ADDITIONAL_NOTES -> Unit
                    }
                }
            }
        }
        // This runs after all the field validators, so a field-level error is thrown before an
        // error about an unexpected property.
        checkForIllegalFields(document, documentDescriptor)


    }

    /**
     * These checks use only the documents and the descriptor passed in, so they can be called
     * without a RightcheckLibrary instance.
     */
    companion object {

        /**
         * Validates that all of the [LibraryDocument] nationalities match. This method always
         * passes if there are no documents.
         *
         * @param documents The [LibraryDocument]s to validate.
         * @throws [InvalidDocumentException] If all the nationalities do not match.
         */
        fun validateNationalitiesMatch(documents: List<LibraryDocument>) {
            // Validate nationalities match
            val nationalities = documents.mapNotNull { it.nationality }
            // Nulls are dropped by mapNotNull, so a document without a nationality never causes a
            // mismatch: for example, [X, null, X] gives one distinct value and passes, while [X,
            // Y] gives two and throws.
            if (nationalities.distinct().size > 1) {
                throw InvalidDocumentException("Nationalities on documents do not match.", null)
            }
        }

        /**
         * Validates that all of the [LibraryDocument] date of births match. This method always
         * passes if there are no documents.
         *
         * @param documents The [LibraryDocument]s to validate.
         * @throws [InvalidDocumentException] If all the date of birth do not match.
         */
        fun validateBirthdaysMatch(documents: List<LibraryDocument>) {
            val birthdays = documents.mapNotNull { it.dateOfBirth }
            // This is the same rule as for nationalities, applied to dates of birth through
            // LocalDate equality; an empty list, a single document or an all-null list passes.
            if (birthdays.distinct().size > 1) {
                throw InvalidDocumentException("Birthdays on documents do not match.", null)
            }
        }

        /**
         * Checks that a [LibraryDocument] contains no properties that are not listed on the
         * corresponding [DocumentDescriptor].
         * @param document The [LibraryDocument] to check.
         * @param documentDescriptor The [DocumentDescriptor] to check against.
         * @throws InvalidDocumentPropertyException Thrown if a property is present on the [LibraryDocument]
         * that is not listed on the [DocumentDescriptor] as a field.
         */
        fun checkForIllegalFields(document: LibraryDocument, documentDescriptor: DocumentDescriptor?) {
            // Every DocumentProperty value is visited in enum order, and for each property the
            // document has set, fieldForProperty must find a field for it. A
            // FieldNotFoundException is wrapped in an InvalidDocumentPropertyException tagged with
            // that property, so only the first offending property is reported.
            DocumentProperty.values().forEach { property ->
                when (property) {
                    // If documentDescriptor is null, any set property makes !! throw
                    // NullPointerException, which the catch does not handle; a document with no
                    // properties set passes even with a null descriptor.
                    DocumentProperty.DOCUMENT_NUMBER -> if (document.documentNumber != null) {
                        try {
                            documentDescriptor!!.fieldForProperty(property)
                        } catch (e: FieldNotFoundException) {
                            throw InvalidDocumentPropertyException(
                                "The document number field is not required for this document.",
                                e,
                                DocumentProperty.DOCUMENT_NUMBER
                            )
                        }
                    }
                    // A nationality is accepted only when the descriptor has a nationality field,
                    // even if the field is optional.
                    DocumentProperty.NATIONALITY -> if (document.nationality != null) {
                        try {
                            documentDescriptor!!.fieldForProperty(property)
                        } catch (e: FieldNotFoundException) {
                            throw InvalidDocumentPropertyException(
                                "The nationality field is not required for this document.",
                                e,
                                DocumentProperty.NATIONALITY
                            )
                        }
                    }
                    DocumentProperty.COUNTRY_OF_ISSUE -> if (document.countryOfIssue != null) {
                        try {
                            documentDescriptor!!.fieldForProperty(property)
                        } catch (e: FieldNotFoundException) {
                            throw InvalidDocumentPropertyException(
                                "The country of issue field is not required for this document.",
                                e,
                                DocumentProperty.COUNTRY_OF_ISSUE
                            )
                        }
                    }
                    DocumentProperty.DATE_OF_BIRTH -> if (document.dateOfBirth != null) {
                        try {
                            documentDescriptor!!.fieldForProperty(property)
                        } catch (e: FieldNotFoundException) {
                            throw InvalidDocumentPropertyException(
                                "The date of birth field is not required for this document.",
                                e,
                                DocumentProperty.DATE_OF_BIRTH
                            )
                        }
                    }
                    DocumentProperty.EXPIRY_DATE -> if (document.expiryDate != null) {
                        try {
                            documentDescriptor!!.fieldForProperty(property)
                        } catch (e: FieldNotFoundException) {
                            throw InvalidDocumentPropertyException(
                                "The expiry date field is not required for this document.",
                                e,
                                DocumentProperty.EXPIRY_DATE
                            )
                        }
                    }
                    DocumentProperty.PERMIT_TYPE -> if (document.permitType != null) {
                        try {
                            documentDescriptor!!.fieldForProperty(property)
                        } catch (e: FieldNotFoundException) {
                            throw InvalidDocumentPropertyException(
                                "The permit type field is not required for this document.",
                                e,
                                DocumentProperty.PERMIT_TYPE
                            )
                        }
                    }
                    DocumentProperty.DOCUMENT_CODE -> if (document.documentCode != null) {
                        try {
                            documentDescriptor!!.fieldForProperty(property)
                        } catch (e: FieldNotFoundException) {
                            throw InvalidDocumentPropertyException(
                                "The document code field is not required for this document.",
                                e,
                                DocumentProperty.DOCUMENT_CODE
                            )
                        }
                    }
                    // The result of fieldForProperty is discarded; the call matters only for
                    // whether it throws.
                    DocumentProperty.ISSUE_DATE -> if (document.issueDate != null) {
                        try {
                            documentDescriptor!!.fieldForProperty(property)
                        } catch (e: FieldNotFoundException) {
                            throw InvalidDocumentPropertyException(
                                "The issue date field is not required for this document.",
                                e,
                                DocumentProperty.ISSUE_DATE
                            )
                        }
                    }
                    // Additional notes are never checked against the descriptor, so they are
                    // allowed on any document.
                    DocumentProperty.ADDITIONAL_NOTES -> Unit
                }
            }
        }
    }
}
