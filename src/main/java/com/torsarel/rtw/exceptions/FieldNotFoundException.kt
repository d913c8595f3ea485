/*
 * Unchecked DocumentException with an optional message, catchable through DocumentException.
 */
package com.torsarel.rtw.exceptions

class FieldNotFoundException(
    override val message: String?,
) : DocumentException()
