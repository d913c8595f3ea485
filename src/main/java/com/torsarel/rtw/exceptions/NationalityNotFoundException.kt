/*
 * NationalityException carrying only an optional message from the thrower.
 */
package com.torsarel.rtw.exceptions

class NationalityNotFoundException(
    override val message: String?,
) : NationalityException()
