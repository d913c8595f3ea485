/*
 * Carries one session for a candidate with its targetImage as raw bytes; id and the two timestamps
 * fulfil ResourceDTO.
 */
package com.torsarel.r2w.features.imposter.model

import com.torsarel.r2w.common.api.model.ResourceDTO
import com.torsarel.r2w.features.candidate.model.CandidateDTO

import java.time.LocalDateTime

class ImposterCheckSessionDTO(
    override val id: String,
    val candidateDTO: CandidateDTO,
    val targetImage: ByteArray,
    override val createdAt: LocalDateTime,
    override val updatedAt: LocalDateTime
) : ResourceDTO
