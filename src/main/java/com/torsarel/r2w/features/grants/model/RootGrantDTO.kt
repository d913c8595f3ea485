/*
 * Top-level grant returned by GrantAPI.fetchGrants, holding its descriptor, status, optional start
 * and expiration dates, a list priority and the nested GrantDTO records.
 */
package com.torsarel.r2w.features.grants.model

import com.torsarel.r2w.common.api.model.ResourceDTO
import java.time.LocalDate
import java.time.LocalDateTime

class RootGrantDTO(
        override val id: String,
        val rootGrantDescriptor: RootGrantDescriptor,
        val grantStatus: GrantStatus,
        val startDate: LocalDate?,
        val expirationDate: LocalDate?,
        val listPriority: Int,
        val grants: List<GrantDTO>,
        override val createdAt: LocalDateTime,
        override val updatedAt: LocalDateTime
) : ResourceDTO
