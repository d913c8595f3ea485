/*
 * A single grant nested in a root grant, carrying the root's descriptor and status beside its own,
 * optional start and expiration dates, per-requirement results and a list priority.
 */
package com.torsarel.r2w.features.grants.model

import com.torsarel.r2w.common.api.model.ResourceDTO
import java.time.LocalDate
import java.time.LocalDateTime

class GrantDTO(
        override val id: String,
        val rootGrantDescriptor: RootGrantDescriptor,
        val rootGrantStatus: GrantStatus,
        val grantDescriptor: GrantDescriptor,
        val grantStatus: GrantStatus,
        val startDate: LocalDate?,
        val expirationDate: LocalDate?,
        val requirementResults: List<GrantRequirementResultDTO>,
        val listPriority: Int,
        override val createdAt: LocalDateTime,
        override val updatedAt: LocalDateTime
) : ResourceDTO
