/*
 * Holds one submitted check's summary, with candidate details, status and an optional portrait,
 * plus the id and timestamps that ResourceDTO requires.
 */
package com.torsarel.r2w.features.submitted.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.torsarel.r2w.common.api.model.ResourceDTO
import com.torsarel.r2w.features.images.model.CheckImageDTO
import java.time.LocalDateTime

/**
 * A null candidateReference or portrait is left out of the serialized JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class CheckSummaryDTO(
    override val id: String,
    val candidateId: String,
    val candidateName: String,
    val candidateReference: String?,
    val submittedAt: LocalDateTime,
    val checkStatus: String,
    val portrait: CheckImageDTO?,
    override val createdAt: LocalDateTime,
    override val updatedAt: LocalDateTime,
) : ResourceDTO
