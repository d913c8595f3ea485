/*
 * Validates a document's nationality id against a NationalityFieldDescriptor. A mandatory field
 * needs a non-empty id. A present id is resolved through NationalityService.nationalityForId, and
 * the group of the resolved nationality must be one of the descriptor's
 * availableNationalityGroups. An unknown id surfaces as InvalidDocumentException with the lookup
 * exception as its cause. A missing value or a disallowed group is reported as
 * InvalidDocumentPropertyException tagged NATIONALITY.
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

class NationalityFieldValidator(
    private val nationalityService: NationalityService
) : FieldValidator<NationalityFieldDescriptor>, Logging {

    override fun validateField(fieldDescriptor: NationalityFieldDescriptor, document: LibraryDocument) {
        logger().debug("DocumentValidationService - Validating document nationality field.")
        if (fieldDescriptor.requirementType == FieldRequiredType.MANDATORY && document.nationality.isNullOrEmpty()) {
            throw InvalidDocumentPropertyException(
                "Document is missing a nationality, field is mandatory.",
                cause = null, documentProperty = DocumentProperty.NATIONALITY
            )
        }
        // Null and empty both return here, so an optional field with no value skips the lookup.
        if (document.nationality.isNullOrEmpty()) return
        // try is used as an expression, so nationality holds the lookup result. The catch branch
        // always throws, so execution continues only with a resolved nationality.
        val nationality = try {
            nationalityService.nationalityForId(document.nationality!!)
        } catch (ex: NationalityNotFoundException) {
            throw InvalidDocumentException(ex.message, ex)
        }
        // If availableNationalityGroups is empty, every nationality that resolves is rejected
        // here.
        if (!fieldDescriptor.availableNationalityGroups.contains(nationality.group)) {
            throw InvalidDocumentPropertyException(
                "Selected nationality is not a country group permitted by the field descriptor.",
                cause = null, documentProperty = DocumentProperty.NATIONALITY
            )
        }
    }
}
