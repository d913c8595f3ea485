package com.torsarel.r2w.features.library

import android.content.Context
import android.util.Log
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.features.versioning.VersionConfigService
import com.torsarel.rtw.model.categories.CategoryConfiguration
import com.torsarel.rtw.model.config.RightcheckLibraryConfig

/**
 * Service that can be used to create library configurations
 */
object RightcheckLibraryConfigService {
    /**
     * Method to create a new library configuration instance, when only a list of category configurations is given
     *
     * @param context Application context used to get the current app version
     * @param categoryConfigurations List of used category configurations
     * @return library configuration instance with the given category configurations and the version identifier of the current app version
     */
    fun libraryConfig(context: Context, categoryConfigurations: List<CategoryConfiguration>): RightcheckLibraryConfig {
        // The version identifier is taken from the running app's version configuration, not from
        // the categories. LibraryParceler then carries this same value through the parcel.
        Log.d(TAG, "Creating config for Rightcheck library.")

        // Get the current version configuration
        val versionConfiguration = VersionConfigService.currentVersionConfig(context)

        // Return the library configuration instance
        return RightcheckLibraryConfig(versionConfiguration.version, categoryConfigurations)
    }
}
