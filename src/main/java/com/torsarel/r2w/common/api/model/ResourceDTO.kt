/*
 * Shared shape for resources: a string id plus creation and update timestamps.
 */
package com.torsarel.r2w.common.api.model

import java.time.LocalDateTime

interface ResourceDTO {
    val id: String
    val createdAt: LocalDateTime
    val updatedAt: LocalDateTime
}
