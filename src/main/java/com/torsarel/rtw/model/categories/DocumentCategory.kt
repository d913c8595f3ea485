package com.torsarel.rtw.model.categories

import com.torsarel.rtw.model.OpenClassAnnotation

/**
 * A document category.
 * - [configuration] The [CategoryConfiguration] for this category.
 * - [descriptor] The [CategoryDescriptor] for this category.
 */
@OpenClassAnnotation
data class DocumentCategory(
    val configuration: CategoryConfiguration,
    val descriptor: CategoryDescriptor
) {
    /** The category id, taken from the identifier of the [descriptor]. */
    val categoryId: String = this.descriptor.categoryIdentifier
}
