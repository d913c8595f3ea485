/*
 * Contract for a validator that checks one typed field descriptor against a document.
 */
package com.torsarel.rtw.validation

import com.torsarel.rtw.model.documents.LibraryDocument
import com.torsarel.rtw.model.fields.FieldDescriptor

interface FieldValidator<T : FieldDescriptor> {
    fun validateField(fieldDescriptor: T, document: LibraryDocument)
}
