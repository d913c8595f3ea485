package com.torsarel.rtw.model.categories

import com.torsarel.rtw.model.OpenClassAnnotation

/**
 * Category settings as a data class. Callers that leave out subtitle and instructions, which
 * default to null, must name listPriority, because it follows them and has no default.
 */
@OpenClassAnnotation
data class CategoryConfiguration(
        val categoryIdentifier: String,
        val optionalBehaviour: OptionalBehaviour,
        val limitBehaviour: DocumentLimitBehaviour,
        val subtitle: String? = null,
        val instructions: String? = null,
        val listPriority: Int
) {
    enum class OptionalBehaviour {
        CATEGORY_OPTIONAL,
        CATEGORY_MANDATORY,
    }

    enum class DocumentLimitBehaviour {
        UNLIMITED,
        ONLY_REQUIRED,
    }
}
