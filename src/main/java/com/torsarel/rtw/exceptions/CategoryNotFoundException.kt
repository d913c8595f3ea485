/*
 * A CategoryException whose message is the text its constructor receives, which may be null.
 */
package com.torsarel.rtw.exceptions

class CategoryNotFoundException(
    override val message: String?,
) : CategoryException()
