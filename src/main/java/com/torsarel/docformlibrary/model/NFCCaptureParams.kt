/*
 * Holds document number, expiry and birth dates for NFC capture.
 */
package com.torsarel.docformlibrary.model

import java.time.LocalDate

data class NFCCaptureParams(
        val documentNumber: String,
        val expiryDate: LocalDate,
        val dateOfBirth: LocalDate,
)
