package com.torsarel.rtw.builders

import com.torsarel.rtw.model.categories.CategoryConfiguration

/**
 * Created only through aCategoryConfiguration(); values left unset get defaults in build().
 */
class CategoryConfigBuilder private constructor() {
    private var categoryIdentifier: String? = null

    companion object {
        fun aCategoryConfiguration() = CategoryConfigBuilder()
    }

    /**
     * Unset identifier becomes "No identifier"; the category is optional, unlimited and listed
     * first (priority 0).
     */
    fun build(): CategoryConfiguration = CategoryConfiguration(
        categoryIdentifier = categoryIdentifier ?: "No identifier",
        optionalBehaviour = CategoryConfiguration.OptionalBehaviour.CATEGORY_OPTIONAL,
        limitBehaviour = CategoryConfiguration.DocumentLimitBehaviour.UNLIMITED,
        listPriority = 0
    )

    fun withCategoryIdentifier(categoryIdentifier: String): CategoryConfigBuilder {
        this.categoryIdentifier = categoryIdentifier
        return this
    }
}
