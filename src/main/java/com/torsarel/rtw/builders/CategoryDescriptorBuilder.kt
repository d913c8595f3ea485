package com.torsarel.rtw.builders

import com.torsarel.rtw.model.categories.CategoryDescriptor
import com.torsarel.rtw.model.documents.DocumentDescriptor

/**
 * Created only through aCategoryDescriptor(); values left unset get defaults in build().
 */
class CategoryDescriptorBuilder private constructor() {
    private var categoryIdentifier: String? = null
    private var categoryName: String? = null
    private var documents: List<DocumentDescriptor>? = null

    companion object {
        fun aCategoryDescriptor() = CategoryDescriptorBuilder()
    }

    /**
     * Unset text becomes "No identifier" and "No name", unset documents an empty list; the
     * description is "No description" and there are no time-limited permit types.
     */
    fun build(): CategoryDescriptor = CategoryDescriptor(
        categoryName = categoryName ?: "No name",
        categoryIdentifier = categoryIdentifier ?: "No identifier",
        categoryDescription = "No description",
        timeLimitedPermitTypes = listOf(),
        documents = documents ?: listOf()
    )

    fun withCategoryIdentifier(categoryIdentifier: String): CategoryDescriptorBuilder {
        this.categoryIdentifier = categoryIdentifier
        return this
    }

    fun withCategoryName(categoryName: String): CategoryDescriptorBuilder {
        this.categoryName = categoryName
        return this
    }

    fun withDocuments(documents: List<DocumentDescriptor>): CategoryDescriptorBuilder {
        this.documents = documents
        return this
    }
}
