/*
 * Bundles the access code, date of birth, organisation and check identifiers as one value.
 */
package com.torsarel.r2w.features.documents.creation.models

import java.time.LocalDate

data class EVisaCaptureParams(
    val accessCode: String,
    val dateOfBirth: LocalDate,
    val organisationName: String,
    val organisationId: String,
    val checkId: String
)
