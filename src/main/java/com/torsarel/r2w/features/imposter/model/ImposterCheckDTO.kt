/*
 * Holds one recorded check, linking a candidate, the user who performed it and, by sessionId, its
 * session, plus the id and timestamps that ResourceDTO requires.
 */
package com.torsarel.r2w.features.imposter.model

import com.torsarel.r2w.common.api.model.ResourceDTO
import com.torsarel.r2w.features.candidate.model.CandidateDTO
import com.torsarel.r2w.features.user.model.UserDTO

import java.time.LocalDateTime

class ImposterCheckDTO(
    override val id: String,
    val candidate: CandidateDTO,
    val performedBy: UserDTO,
    val checkDate: LocalDateTime,
    val sessionId: String,
    override val createdAt: LocalDateTime,
    override val updatedAt: LocalDateTime
) : ResourceDTO
