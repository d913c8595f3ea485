package com.torsarel.r2w.features.library

import android.os.Parcel
import com.torsarel.r2w.common.utilities.JsonUtility
import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.model.categories.CategoryConfiguration
import com.torsarel.rtw.model.config.RightcheckLibraryConfig
import kotlinx.parcelize.Parceler

/**
 * The parcel holds the version identifier as an int, then the category configurations as a JSON
 * string; create must read them in the same order write puts them.
 */
object LibraryParceler : Parceler<RightcheckLibrary> {
    override fun create(parcel: Parcel): RightcheckLibrary = with(JsonUtility.mapper) {
        // Read the serialized version of the library configuration
        val versionIdentifier = parcel.readInt()
        val categoryConfig = parcel.readString()

        // Read the list of category configurations from the string and construct the library using this configurations
        val configList: List<CategoryConfiguration> = readValue(
            categoryConfig,
            typeFactory.constructCollectionLikeType(List::class.java, CategoryConfiguration::class.java)
        )

        // Only the version and the category configurations travel through the parcel, and the
        // library is rebuilt from them.
        RightcheckLibrary(RightcheckLibraryConfig(versionIdentifier, configList))
    }

    /**
     * Keep this order in step with create: int first, then the JSON string.
     */
    override fun RightcheckLibrary.write(parcel: Parcel, flags: Int) = with(JsonUtility.mapper) {
        // Write the version identifier
        parcel.writeInt(configuration.versionIdentifier)

        // Write the category configuration part of the library
        parcel.writeString(writeValueAsString(categories.map { it.configuration }))
    }
}
