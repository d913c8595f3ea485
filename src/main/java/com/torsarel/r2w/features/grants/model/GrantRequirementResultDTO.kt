/*
 * Outcome of one grant requirement, tied to it by requirementIdentifier, with a completion status,
 * a title, a message and the actions attached to it.
 */
package com.torsarel.r2w.features.grants.model

import com.torsarel.r2w.common.api.model.ResourceDTO
import java.time.LocalDateTime

class GrantRequirementResultDTO(
        override val id: String,
        val status: GrantRequirementStatus,
        val requirementIdentifier: String,
        val title: String,
        val message: String,
        val actions: List<GrantRequirementAction>,
        override val createdAt: LocalDateTime,
        override val updatedAt: LocalDateTime
) : ResourceDTO
