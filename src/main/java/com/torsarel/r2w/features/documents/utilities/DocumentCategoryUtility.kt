/*
 * Turns the category configurations of a config preset or of a recruiter request into
 * RequiredDocumentCategoryConfig entries, copying each category id and mandatory flag and keeping
 * the source order.
 */
package com.torsarel.r2w.features.documents.utilities

import com.torsarel.r2w.features.config.model.ConfigPresetDTO
import com.torsarel.r2w.features.documents.entities.RequiredDocumentCategoryConfig
import com.torsarel.r2w.features.required.model.RecruiterRequestDTO

/**
 * The non-null assertion throws NullPointerException when the preset has no
 * categoryConfigurations; an empty list yields an empty result.
 */
fun ConfigPresetDTO.getRequiredDocumentCategoryConfigs(): List<RequiredDocumentCategoryConfig> {
    return this.categoryConfigurations!!.map { categoryConfig ->
        RequiredDocumentCategoryConfig(
            categoryConfig.documentCategoryId,
            categoryConfig.mandatory,
        )
    }
}

/**
 * Unlike the preset version, a null categoryConfigs gives null rather than throwing.
 */
fun RecruiterRequestDTO.getRequiredDocumentCategoryConfigs(): List<RequiredDocumentCategoryConfig>? {
    return this.categoryConfigs?.map { categoryConfig ->
        RequiredDocumentCategoryConfig(
            categoryConfig.documentCategoryId,
            categoryConfig.mandatory,
        )
    }
}
