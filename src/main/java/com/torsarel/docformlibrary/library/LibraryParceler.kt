/*
 * Writes a RightcheckLibrary into a Parcel as an int version identifier followed by a JSON string
 * of its category configurations. It rebuilds the library by reading both back in the same order
 * and constructing a new library config, so the write and create steps must stay in matching
 * order.
 */
package com.torsarel.docformlibrary.library

import android.os.Parcel
import com.torsarel.docformlibrary.utilities.JsonUtility
import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.model.categories.CategoryConfiguration
import com.torsarel.rtw.model.config.RightcheckLibraryConfig
import kotlinx.parcelize.Parceler

internal object LibraryParceler : Parceler<RightcheckLibrary> {

    override fun create(parcel: Parcel): RightcheckLibrary {
        val mapper = JsonUtility.mapper
        val versionIdentifier = parcel.readInt()
        // The collection type tells the mapper to build CategoryConfiguration elements rather than
        // generic maps.
        val categoriesConfigurations = mapper.readValue(
            parcel.readString(),
            mapper.typeFactory.constructCollectionLikeType(
            List::class.java,
                CategoryConfiguration::class.java
            )
        ) as List<CategoryConfiguration>
        return RightcheckLibrary(RightcheckLibraryConfig(versionIdentifier, categoriesConfigurations))
    }

    override fun RightcheckLibrary.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(configuration.versionIdentifier)
        parcel.writeString(
            JsonUtility.mapper.writeValueAsString(categories.map { it.configuration })
        )
    }
}
