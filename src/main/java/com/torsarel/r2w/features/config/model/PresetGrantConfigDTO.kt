/*
 * Holds one grant setting of a preset, tying it to a root grant descriptor. It is parcelled with a
 * hand-written Parceler whose write the Parcel constructor mirrors field by field: three ids, then
 * the two dates as ISO local date-time strings.
 */
package com.torsarel.r2w.features.config.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonInclude
import com.torsarel.r2w.common.api.model.ResourceDTO

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcelize
class PresetGrantConfigDTO(
        override val id: String,
        val presetId: String,
        val rootGrantDescriptorId: String,
        override var createdAt: LocalDateTime,
        override var updatedAt: LocalDateTime
) : ResourceDTO, Parcelable {
        companion object : Parceler<PresetGrantConfigDTO> {
                override fun PresetGrantConfigDTO.write(parcel: Parcel, flags: Int) {
                        parcel.writeString(id)
                        parcel.writeString(presetId)
                        parcel.writeString(rootGrantDescriptorId)
                        parcel.writeString(createdAt.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                        parcel.writeString(updatedAt.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                }

                override fun create(parcel: Parcel): PresetGrantConfigDTO = PresetGrantConfigDTO(parcel)
        }

        /**
         * Adding, removing or reordering a field needs the same change in write, or every later
         * value is read from the wrong place. ConfigPresetDTO reads these records back to back, so
         * a mismatch would also shift its category list.
         */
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
        )
}
