/*
 * A DocumentException whose message is the text its constructor receives, which may be null.
 */
package com.torsarel.rtw.exceptions

class DocumentNotFoundException(
    override val message: String?,
) : DocumentException()
