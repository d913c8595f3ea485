/*
 * Request body for creating a candidate request, naming the candidate.
 */
package com.torsarel.r2w.features.candidate.precheck.entities

class NewCandidateRequestDTO(
    val candidate: String
)
