package com.torsarel.rtw.model.config

import com.torsarel.rtw.model.categories.CategoryConfiguration
import com.torsarel.rtw.model.categories.CategoryConfiguration.DocumentLimitBehaviour
import com.torsarel.rtw.model.categories.CategoryConfiguration.OptionalBehaviour

/**
 * RightcheckLibraryConfig is the primary configuration for the Rightcheck Library.
 * It holds a version identifier, a list of [CategoryConfiguration] models and the name of the json file for
 * nationalities.
 */
data class RightcheckLibraryConfig(
    val versionIdentifier: Int,
    val configurations: List<CategoryConfiguration>,
    val nationalitiesFilename: String = "nationalities"
) {
    companion object {
        /**
         * Builds the default ordering for categories and their document requirements.
         * This controls the cap, ordering and basic behaviour of each category.
         */
        fun defaultConfig(): RightcheckLibraryConfig {
            // Built fresh on each call, so every returned config holds its own list instance.
            val defaultCategoryConfigurationSet: MutableList<CategoryConfiguration> = mutableListOf()

            // RIGHT_TO_WORK and RIGHT_TO_WORK_IRL are the only mandatory categories in this set.
            val rightToWorkCategoryDefaultConfig = CategoryConfiguration(
                categoryIdentifier = "RIGHT_TO_WORK",
                optionalBehaviour = OptionalBehaviour.CATEGORY_MANDATORY,
                limitBehaviour = DocumentLimitBehaviour.ONLY_REQUIRED,
                listPriority = 0
            )
            defaultCategoryConfigurationSet.add(rightToWorkCategoryDefaultConfig)

            // Shares listPriority 0 with RIGHT_TO_WORK, so listPriority alone does not separate them.
            val rightToWorkForIrishCategoryConfig = CategoryConfiguration(
                categoryIdentifier = "RIGHT_TO_WORK_IRL",
                optionalBehaviour = OptionalBehaviour.CATEGORY_MANDATORY,
                limitBehaviour = DocumentLimitBehaviour.ONLY_REQUIRED,
                listPriority = 0
            )
            defaultCategoryConfigurationSet.add(rightToWorkForIrishCategoryConfig)

            val proofOfNameChangeCategoryConfig = CategoryConfiguration(
                categoryIdentifier = "PROOF_OF_NAME_CHANGE",
                optionalBehaviour = OptionalBehaviour.CATEGORY_OPTIONAL,
                limitBehaviour = DocumentLimitBehaviour.ONLY_REQUIRED,
                listPriority = 1
            )
            defaultCategoryConfigurationSet.add(proofOfNameChangeCategoryConfig)

            // A separate id from PROOF_OF_ADDRESS below, with listPriority 2 rather than 3.
            val proofOfAddress = CategoryConfiguration(
                categoryIdentifier = "PROOF_OF_ADDRESS_EXPERIAN",
                optionalBehaviour = OptionalBehaviour.CATEGORY_OPTIONAL,
                limitBehaviour = DocumentLimitBehaviour.UNLIMITED,
                listPriority = 2
            )
            defaultCategoryConfigurationSet.add(proofOfAddress)

            // MISC_RIGHTCHECK, PROOF_OF_ADDRESS and IDVT all use listPriority 3, so listPriority alone
            // does not fix their relative order.
            val miscellaneousCheckConfig = CategoryConfiguration(
                categoryIdentifier = "MISC_RIGHTCHECK",
                optionalBehaviour = OptionalBehaviour.CATEGORY_OPTIONAL,
                limitBehaviour = DocumentLimitBehaviour.UNLIMITED,
                listPriority = 3
            )
            defaultCategoryConfigurationSet.add(miscellaneousCheckConfig)

            val proofOfAddressCategoryConfig = CategoryConfiguration(
                    categoryIdentifier = "PROOF_OF_ADDRESS",
                    optionalBehaviour = OptionalBehaviour.CATEGORY_OPTIONAL,
                    limitBehaviour = DocumentLimitBehaviour.UNLIMITED,
                    listPriority = 3
            )
            defaultCategoryConfigurationSet.add(proofOfAddressCategoryConfig)

            // Unlike the other listPriority 3 entries, IDVT is limited to required documents instead
            // of unlimited.
            val idvtCategoryConfig = CategoryConfiguration(
                    categoryIdentifier = "IDVT",
                    optionalBehaviour = OptionalBehaviour.CATEGORY_OPTIONAL,
                    limitBehaviour = DocumentLimitBehaviour.ONLY_REQUIRED,
                    listPriority = 3
            )
            defaultCategoryConfigurationSet.add(idvtCategoryConfig)

            // Jumps to listPriority 6 with 4 and 5 unused, giving it the highest listPriority here.
            val cscsCategoryConfig = CategoryConfiguration(
                    categoryIdentifier = "CSCS",
                    optionalBehaviour = OptionalBehaviour.CATEGORY_OPTIONAL,
                    limitBehaviour = DocumentLimitBehaviour.ONLY_REQUIRED,
                    listPriority = 6
            )
            defaultCategoryConfigurationSet.add(cscsCategoryConfig)

            // Passes the same filename as the constructor default, so changing only that default
            // does not alter this config.
            return RightcheckLibraryConfig(
                versionIdentifier = 2,
                configurations = defaultCategoryConfigurationSet,
                nationalitiesFilename = "nationalities"
            )
        }
    }
}
