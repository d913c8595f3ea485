/*
 * Returns a CategoryConfiguration from CategoryConfigBuilder in which only the category
 * identifier, "test-id", is set explicitly.
 */
package com.torsarel.rtw.builders.common

import com.torsarel.rtw.builders.CategoryConfigBuilder
import com.torsarel.rtw.model.categories.CategoryConfiguration

object TestCategoryConfigBuilder {

    fun aSimpleCategoryConfig(): CategoryConfiguration =
        CategoryConfigBuilder.aCategoryConfiguration()
            .withCategoryIdentifier("test-id")
            .build()

}
