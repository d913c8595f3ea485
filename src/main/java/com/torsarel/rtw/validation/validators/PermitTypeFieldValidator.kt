/*
 * Validates a document's permit type against a PickerFieldDescriptor. A MANDATORY field must have
 * a non-null permit type. Any non-null permit type must equal the value of one of the descriptor's
 * pickerItems. Both failures throw InvalidDocumentPropertyException tagged PERMIT_TYPE.
 */
package com.torsarel.rtw.validation.validators

import com.torsarel.rtw.exceptions.InvalidDocumentPropertyException
import com.torsarel.rtw.extensions.Logging
import com.torsarel.rtw.extensions.logger
import com.torsarel.rtw.model.documents.DocumentProperty
import com.torsarel.rtw.model.documents.LibraryDocument
import com.torsarel.rtw.model.fields.FieldRequiredType
import com.torsarel.rtw.model.fields.descriptors.PickerFieldDescriptor
import com.torsarel.rtw.validation.FieldValidator

class PermitTypeFieldValidator : FieldValidator<PickerFieldDescriptor>, Logging {

    override fun validateField(fieldDescriptor: PickerFieldDescriptor, document: LibraryDocument) {
        logger().debug("PermitTypeFieldValidator - Validating document permit type field.")
        if (fieldDescriptor.requirementType == FieldRequiredType.MANDATORY && document.permitType == null) {
            throw InvalidDocumentPropertyException(
                "Document is missing an permit type, field is mandatory.",
                cause = null, documentProperty = DocumentProperty.PERMIT_TYPE
            )
        }
        if (document.permitType == null) {
            return
        }
        // Matching uses ==, so values are compared with equals. The first match is enough, so
        // duplicate items do not matter, and an empty pickerItems list rejects every non-null
        // permit type.
        val permitTypeItem = fieldDescriptor.pickerItems.firstOrNull { it.value == document.permitType!! }
        if (permitTypeItem == null) {
            throw InvalidDocumentPropertyException(
                "Selected permit type is not permitted by the field on this document.",
                cause = null, documentProperty = DocumentProperty.PERMIT_TYPE
            )
        }
    }
}
