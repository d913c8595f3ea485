/*
 * Validates share codes and throws InvalidDocumentException with a localised message on failure;
 * trimCode normalises the input first by trimming it and removing every space.
 */
package com.torsarel.r2w.features.documents.creation.utilities

import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.rtw.exceptions.InvalidDocumentException

object DocumentValidationUtility {

    fun validateShareCode(code: String?)
    {
        if (code == null) return
        val ctx = T4PlatformApplication.instance.applicationContext
        val trimmed = trimCode(code)!!

        // Example: " w12 345 678" becomes "w12345678", which has nine characters and starts with
        // w, so it passes.
        if ((trimmed.startsWith("W", true) || trimmed.startsWith("E", true)) && trimmed.length == 9) {
            // Valid share code
            return
        }

        throw InvalidDocumentException(ctx.getString(R.string.DocumentDetails_Share_Code_Invalid), null)
    }

    fun trimCode(code: String?) : String? = code?.trim()?.replace(" ", "")
}
