/*
 * Builds a CategoryDescriptor through CategoryDescriptorBuilder with identifier "test-id", name
 * "Test Name" and an empty documents list.
 */
package com.torsarel.rtw.builders.common

import com.torsarel.rtw.builders.CategoryDescriptorBuilder
import com.torsarel.rtw.model.categories.CategoryDescriptor

object TestCategoryDescriptorBuilder {

    fun aSimpleCategoryDescriptor(): CategoryDescriptor = CategoryDescriptorBuilder.aCategoryDescriptor()
        .withCategoryIdentifier("test-id")
        .withCategoryName("Test Name")
        .withDocuments(listOf())
        .build()

}
