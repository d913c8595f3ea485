/*
 * Checks a document's country of issue against a NationalityFieldDescriptor. A mandatory field
 * must hold a non-empty value, and any non-empty value must resolve through
 * NationalityService.nationalityForId. A missing mandatory value is reported as
 * InvalidDocumentPropertyException tagged COUNTRY_OF_ISSUE. An unknown id is rethrown as the
 * broader InvalidDocumentException. The resolved nationality is not checked any further, unlike in
 * NationalityFieldValidator.
 */
package com.torsarel.rtw.validation.validators

import com.torsarel.rtw.exceptions.InvalidDocumentException
import com.torsarel.rtw.exceptions.InvalidDocumentPropertyException
import com.torsarel.rtw.exceptions.NationalityNotFoundException
import com.torsarel.rtw.extensions.Logging
import com.torsarel.rtw.extensions.logger
import com.torsarel.rtw.model.documents.DocumentProperty
import com.torsarel.rtw.model.documents.LibraryDocument
import com.torsarel.rtw.model.fields.FieldRequiredType
import com.torsarel.rtw.model.fields.descriptors.NationalityFieldDescriptor
import com.torsarel.rtw.services.NationalityService
import com.torsarel.rtw.validation.FieldValidator

class CountryOfIssueFieldValidator(
    private val nationalityService: NationalityService
) : FieldValidator<NationalityFieldDescriptor>, Logging {

    override fun validateField(fieldDescriptor: NationalityFieldDescriptor, document: LibraryDocument) {
        logger().debug("DocumentValidationService - Validating country of issue field.")
        if (fieldDescriptor.requirementType == FieldRequiredType.MANDATORY && document.countryOfIssue.isNullOrEmpty()) {
            throw InvalidDocumentPropertyException(
                "Document is missing a country of issue, field is mandatory.",
                cause = null, documentProperty = DocumentProperty.COUNTRY_OF_ISSUE
            )
        }
        // Null and empty both return here, so an optional field with no value skips the lookup.
        if (document.countryOfIssue.isNullOrEmpty()) return
        try {
            // The lookup result is discarded, because the call is made only so that an unknown id
            // throws NationalityNotFoundException; the !! cannot fail after the isNullOrEmpty
            // return above.
            nationalityService.nationalityForId(document.countryOfIssue!!)
        } catch (ex: NationalityNotFoundException) {
            // The lookup exception is kept as the cause here, while the property exceptions in
            // this class pass cause = null.
            throw InvalidDocumentException(ex.message, ex)
        }
    }
}
