/*
 * Turns a library document into the field list of its descriptor, and turns such a field list back
 * into a document. fieldsForDocument creates one PopulatedFieldDescriptor per descriptor field and
 * uses the descriptor's input actions to mark some fields not required. It then copies in the
 * document's own values and overrides nationality and date of birth with values taken from the
 * other documents, locking those fields. documentFromFields reads back only the required fields
 * and parses date text into LocalDate, so fields made optional by an input action are dropped on
 * the way back.
 */
package com.torsarel.rtw.services

import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.exceptions.CategoryNotFoundException
import com.torsarel.rtw.exceptions.DocumentNotFoundException
import com.torsarel.rtw.exceptions.NationalityNotFoundException
import com.torsarel.rtw.model.documents.DocumentProperty
import com.torsarel.rtw.model.documents.LibraryDocument
import com.torsarel.rtw.model.fields.PopulatedFieldDescriptor
import com.torsarel.rtw.model.fields.descriptors.NationalityFieldDescriptor
import com.torsarel.rtw.model.nationlities.NationalityDescriptor

import kotlinx.datetime.LocalDate

class FieldService(private val rightcheckLibrary: RightcheckLibrary) {

    /**
     * Throws the declared exceptions when the descriptor, category or nationality lookup fails.
     * Each returned field is a new PopulatedFieldDescriptor.
     */
    @Throws(DocumentNotFoundException::class, NationalityNotFoundException::class, CategoryNotFoundException::class)
    fun fieldsForDocument(document: LibraryDocument, otherDocuments: List<LibraryDocument>) : List<PopulatedFieldDescriptor> {
        val documentDescriptor =
            rightcheckLibrary.documentDescriptorWithIdInCategory(
                document.descriptorId,
                document.categoryId
            )
        val nextFields = ArrayList<PopulatedFieldDescriptor>()
        for (rawFieldDescriptor in documentDescriptor.fields) {
            nextFields.add(
                PopulatedFieldDescriptor(rawFieldDescriptor)
            )
        }
        // Collects the locksFields of every input action whose requiredValue matches the
        // document's current value for that property. Those fields are later made not required;
        // they are not locked. Example: an action on DOCUMENT_NUMBER whose requiredValue equals
        // document.documentNumber contributes all of its locksFields, while a non-matching action
        // contributes nothing.
        val optionalFields: MutableList<DocumentProperty> = ArrayList()
        for (inputAction in documentDescriptor.inputActions ?: emptyList()) {
            when (inputAction.documentProperty) {
                DocumentProperty.DOCUMENT_NUMBER -> {
                    if (inputAction.requiredValue.equals(document.documentNumber)) {
                        optionalFields.addAll(inputAction.locksFields ?: emptyList())
                    }
                }
                DocumentProperty.ISSUE_DATE -> {
                    // Dates are compared through toString, which for kotlinx LocalDate is ISO
                    // year-month-day text, so requiredValue must use that form to match.
                    if (inputAction.requiredValue.equals(document.issueDate.toString())) {
                        optionalFields.addAll(inputAction.locksFields ?: emptyList())
                    }
                }

                DocumentProperty.EXPIRY_DATE -> {
                    if (inputAction.requiredValue.equals(document.expiryDate.toString())) {
                        optionalFields.addAll(inputAction.locksFields ?: emptyList())
                    }
                }
                DocumentProperty.NATIONALITY -> {
                    if (inputAction.requiredValue.equals(document.nationality)) {
                        optionalFields.addAll(inputAction.locksFields ?: emptyList())
                    }
                }
                DocumentProperty.DATE_OF_BIRTH -> {
                    if (inputAction.requiredValue.equals(document.dateOfBirth.toString())) {
                        optionalFields.addAll(inputAction.locksFields ?: emptyList())
                    }
                }
                DocumentProperty.ADDITIONAL_NOTES -> {}
                DocumentProperty.PERMIT_TYPE -> {
                    // Only this branch checks for null first, so a null permit type never matches.
                    if (document.permitType != null && inputAction.requiredValue.equals(document.permitType)) {
                        optionalFields.addAll(inputAction.locksFields ?: emptyList())
                    }
                }
                DocumentProperty.DOCUMENT_CODE -> if (inputAction.requiredValue.equals(document.documentCode)) {
                    optionalFields.addAll(inputAction.locksFields ?: emptyList())
                }
                DocumentProperty.COUNTRY_OF_ISSUE -> if (inputAction.requiredValue.equals(document.countryOfIssue)) {
                    optionalFields.addAll(inputAction.locksFields ?: emptyList())
                }
            }
        }
        // Preset Nationality
        var nationality: String? = null
        var dateOfBirth : LocalDate? = null
        // When several other documents carry a nationality or date of birth, the last non-null one
        // in the list wins. The document being edited is consulted only if it is also in
        // otherDocuments.
        for (inputDocument in otherDocuments) {
            if (inputDocument.nationality != null) {
                nationality = inputDocument.nationality
            }
            if (inputDocument.dateOfBirth != null) {
                dateOfBirth = inputDocument.dateOfBirth
            }
        }
        for (field in nextFields) {
            if (optionalFields.contains(field.fieldDescriptor.documentProperty)) {
                field.isRequired = false
            }
            // Allowed nationalities are loaded only for NationalityFieldDescriptor fields; for
            // every other field the list stays empty.
            val nationalities = ArrayList<NationalityDescriptor?>()
            if (field.fieldDescriptor is NationalityFieldDescriptor) {
                nationalities.addAll(
                    rightcheckLibrary.countryService.nationalitiesForGroups(
                        field.fieldDescriptor.availableNationalityGroups
                    )
                )
            }

            // Copies the document's own value, with dates as ISO text. Null dates or a null permit
            // type leave field.value as constructed.
            when (field.fieldDescriptor.documentProperty) {
                DocumentProperty.DOCUMENT_NUMBER ->
                    field.value = document.documentNumber
                DocumentProperty.ISSUE_DATE -> if (document.issueDate != null) {
                    field.value = document.issueDate.toString()
                }
                DocumentProperty.EXPIRY_DATE -> if (document.expiryDate != null) {
                    field.value = document.expiryDate.toString()
                }
                DocumentProperty.NATIONALITY ->
                    field.value = document.nationality
                DocumentProperty.DATE_OF_BIRTH -> if (document.dateOfBirth != null) {
                    field.value = document.dateOfBirth.toString()
                }
                DocumentProperty.ADDITIONAL_NOTES -> {}
                DocumentProperty.PERMIT_TYPE -> if (document.permitType != null) {
                    field.value = document.permitType!!
                }
                DocumentProperty.DOCUMENT_CODE ->
                    field.value = document.documentCode
                DocumentProperty.COUNTRY_OF_ISSUE ->
                    field.value = document.countryOfIssue
            }
            // The shared nationality replaces the document's own value only when one of the
            // field's allowed nationality groups contains it. Otherwise the copied value stays and
            // the field is left unlocked.
            if (nationality != null && field.fieldDescriptor.documentProperty === DocumentProperty.NATIONALITY) {
                val foundNationality =
                    nationalities.any() { nationalityDescriptor -> nationalityDescriptor?.identifier.equals( nationality) }

                if (foundNationality) {
                    field.value = nationality
                    field.isLocked = true
                }
            }
            // The shared date of birth has no such check, so it always overrides and locks this
            // field.
            if (dateOfBirth != null && field.fieldDescriptor.documentProperty === DocumentProperty.DATE_OF_BIRTH) {
                field.value = dateOfBirth.toString()
                field.isLocked = true
            }
        }
        return nextFields
    }

    companion object {
        @JvmStatic
        fun documentFromFields(
            descriptorId: String,
            categoryId: String,
            fields: List<PopulatedFieldDescriptor>
        ): LibraryDocument {
            val document = LibraryDocument(
                categoryId,
                descriptorId
            )
            for (field in fields) {
                // Not-required fields, including those made optional by a matching input action,
                // are skipped even when they hold a value. isLocked plays no part here.
                if (!field.isRequired) {
                    continue
                }
                when (field.fieldDescriptor.documentProperty) {
                    DocumentProperty.DOCUMENT_NUMBER -> document.documentNumber = field.value
                    DocumentProperty.ISSUE_DATE -> if (field.value != null) {
                        // LocalDate.parse expects the ISO text that fieldsForDocument writes, and
                        // it throws on any other form.
                        document.issueDate = LocalDate.parse(field.value!!)
                    }
                    // Issue date and permit type are assigned only when a value exists, but expiry
                    // date and date of birth are set to null when the field is empty.
                    DocumentProperty.EXPIRY_DATE -> document.expiryDate =
                        if (field.value != null) LocalDate.parse(field.value!!) else null
                    DocumentProperty.NATIONALITY -> document.nationality = field.value
                    DocumentProperty.DATE_OF_BIRTH -> document.dateOfBirth =
                        if (field.value != null) LocalDate.parse(field.value!!) else null
                    DocumentProperty.ADDITIONAL_NOTES -> {}
                    DocumentProperty.PERMIT_TYPE -> if (field.value != null) {
                        document.permitType = field.value!!
                    }
                    DocumentProperty.DOCUMENT_CODE -> document.documentCode = field.value
                    DocumentProperty.COUNTRY_OF_ISSUE -> document.countryOfIssue = field.value
                }
            }
            return document
        }
    }
}
