/*
 * Carries the fields for creating a candidate, with group given as a plain string rather than a
 * nested group object.
 */
package com.torsarel.r2w.features.candidate.model

import java.time.LocalDate

class NewCandidateDTO(
        val candidateReference: String?,
        val forename: String,
        val surname: String,
        val group: String,
        val mobileNumber: String?,
        val email: String?,
        val employmentStartDate: LocalDate?
)
