package com.torsarel.rtw.exceptions

/**
 * Keeps the message and, where there is one, the exception that caused it.
 */
class InvalidDocumentException(
    override val message: String?,
    override val cause: Throwable?,
) : DocumentException()
