/*
 * Carries one recruiter request about a candidate, with optional category and component configs,
 * deadline, reason and existing check id, plus resource identity and timestamps.
 */
package com.torsarel.r2w.features.required.model

import com.torsarel.r2w.common.api.model.ResourceDTO
import com.torsarel.r2w.features.candidate.model.CandidateDTO
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * The id, createdAt and updatedAt fields implement ResourceDTO, and any of the five nullable
 * fields may be absent.
 */
data class RecruiterRequestDTO(
        override val id: String,
        val candidate: CandidateDTO,
        val categoryConfigs: List<RecruiterRequestCategoryConfigDTO>?,
        val componentConfigs: List<RecruiterRequestComponentConfigDTO>?,
        val deadLine: LocalDate?,
        val reason: String?,
        val existingCheckId: String?,

        override val createdAt: LocalDateTime,
        override val updatedAt: LocalDateTime
) : ResourceDTO
