/*
 * Holds one candidate request as the API returns it: its current status, requester contact
 * details, and ResourceDTO id and timestamps.
 */
package com.torsarel.r2w.features.candidate.precheck.entities

import com.torsarel.r2w.common.api.model.ResourceDTO
import java.time.LocalDateTime

class CandidateRequestDTO(
    override val id: String,
    val requestStatus: CandidateRequestStatus,
    val requesterEmail: String,
    val requesterContactNumber: String,
    override val createdAt: LocalDateTime,
    override val updatedAt: LocalDateTime
) : ResourceDTO
