package com.torsarel.r2w.features.required.model

import com.torsarel.r2w.common.api.model.ResourceDTO
import java.time.LocalDateTime

/**
 * A category configuration of a recruiter request
 */
data class RecruiterRequestCategoryConfigDTO(
    override val id: String,
    /**
     * The ID of the document category
     */
    val documentCategoryId: String,
    /**
     * The ID of the request
     */
    val requestId: String,
    /**
     * Whether or not the category is mandatory
     */
    val mandatory: Boolean,

    override val createdAt: LocalDateTime,
    override val updatedAt: LocalDateTime,
) : ResourceDTO
