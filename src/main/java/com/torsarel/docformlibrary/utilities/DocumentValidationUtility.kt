/*
 * Checks a share code after stripping its outer and inner spaces. A null code passes. Otherwise
 * the code must be nine characters and start with W or E in either case, or an
 * InvalidDocumentException is thrown.
 */
package com.torsarel.docformlibrary.utilities

import com.torsarel.rtw.exceptions.InvalidDocumentException

internal object DocumentValidationUtility {
    fun validateShareCode(code: String?) {
        if (code == null) return

        val cleanedCode = trimShareCode(code)
        if (!(cleanedCode!!.startsWith("W", true) || cleanedCode.startsWith("E", true)) || cleanedCode.length != 9) {
            throw InvalidDocumentException(
                "This share code is not a Right to Work share code. Valid Right to Work share codes contain 9 characters and start with the letter W.",
                null
            )
        }
    }

    fun trimShareCode(code: String?): String? {
        return code?.trim()?.replace(" ", "")
    }
}
