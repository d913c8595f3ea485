/*
 * Holds one configuration preset and parcels it by hand so that its two configuration lists, which
 * sit outside the constructor, travel with it. The companion's write and the Parcel constructor
 * must handle fields in the same order: five strings, then a count and that many grant records,
 * then a count and that many category records. Each nested record is written through its own
 * writeToParcel and read back through its companion's create, so those layouts must stay in step
 * as well.
 */
package com.torsarel.r2w.features.config.model

import android.os.Parcel
import android.os.Parcelable

import com.torsarel.r2w.common.api.model.ResourceDTO

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigPresetDTO(
        override val id: String,
        val organisationId: String,
        val name: String,
        override var createdAt: LocalDateTime,
        override var updatedAt: LocalDateTime
) : ResourceDTO, Parcelable {
        // Dates are parcelled as ISO local date-time strings, followed by the counted configuration lists
        companion object: Parceler<ConfigPresetDTO> {
                override fun ConfigPresetDTO.write(parcel: Parcel, flags: Int) {
                        parcel.writeString(id)
                        parcel.writeString(organisationId)
                        parcel.writeString(name)
                        parcel.writeString(createdAt.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                        parcel.writeString(updatedAt.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                        // A null list is written as count 0, so after a round trip it comes back
                        // as an empty list, not null; for example, two grants and no categories
                        // give count 2, two grant records, then count 0.
                        val grants = grantConfigurations.orEmpty()
                        parcel.writeInt(grants.size)
                        grants.forEach { it.writeToParcel(parcel, flags) }
                        val categories = categoryConfigurations.orEmpty()
                        parcel.writeInt(categories.size)
                        categories.forEach { it.writeToParcel(parcel, flags) }
                }

                override fun create(parcel: Parcel): ConfigPresetDTO = ConfigPresetDTO(parcel)
        }

        /**
         * Because this list sits outside the constructor, the data class's equals, hashCode,
         * toString and copy leave it out, and a copy has null here.
         */
        @IgnoredOnParcel
        var grantConfigurations: List<PresetGrantConfigDTO>? = null
                private set

        @IgnoredOnParcel
        var categoryConfigurations: List<PresetCategoryConfigDTO>? = null
                private set

        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                LocalDateTime.parse(
                        parcel.readString()!!,
                        DateTimeFormatter.ISO_LOCAL_DATE_TIME
                ),
                LocalDateTime.parse(
                        parcel.readString()!!,
                        DateTimeFormatter.ISO_LOCAL_DATE_TIME
                )
        ) {
                val grantConfigurationsSize = parcel.readInt()
                grantConfigurations = mutableListOf<PresetGrantConfigDTO>().apply {
                        repeat(grantConfigurationsSize) {
                                add(PresetGrantConfigDTO.create(parcel))
                        }
                }

                val categoryConfigurationsSize = parcel.readInt()
                categoryConfigurations = mutableListOf<PresetCategoryConfigDTO>().apply {
                        repeat(categoryConfigurationsSize) {
                                add(PresetCategoryConfigDTO.create(parcel))
                        }
                }
        }
}
