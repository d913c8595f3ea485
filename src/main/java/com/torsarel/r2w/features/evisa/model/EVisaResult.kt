/*
 * Carries a fetched eVisa's subtype name, optional expiry date, Base64 image and condition lists.
 */
package com.torsarel.r2w.features.evisa.model

import java.time.LocalDate

class EVisaResult(
    val subType: String,
    val expiryDate: LocalDate?,
    val imageData: String,
    val conditions: List<String>,
    val unknownConditions: List<String>
)
