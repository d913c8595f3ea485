/*
 * DocumentException that also keeps the underlying cause and the DocumentProperty that failed.
 */
package com.torsarel.rtw.exceptions

import com.torsarel.rtw.model.documents.DocumentProperty

class InvalidDocumentPropertyException(
    override val message: String?,
    override val cause: Throwable?,
    val documentProperty: DocumentProperty
) : DocumentException()
