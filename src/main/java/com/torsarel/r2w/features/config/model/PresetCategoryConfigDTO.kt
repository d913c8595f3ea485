/*
 * Holds one category setting of a preset, saying whether a document category is mandatory. It is
 * parcelled with a hand-written Parceler, and the Parcel constructor reads the fields back in the
 * order write puts them: three ids, the flag, then the two dates.
 */
package com.torsarel.r2w.features.config.model

import android.os.Parcel
import android.os.Parcelable

import com.torsarel.r2w.common.api.model.ResourceDTO

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class PresetCategoryConfigDTO (
        override val id: String,
        val presetId: String,
        val documentCategoryId: String,
        val mandatory: Boolean,
        override var createdAt: LocalDateTime,
        override var updatedAt: LocalDateTime
) : ResourceDTO, Parcelable {
        companion object: Parceler<PresetCategoryConfigDTO> {
                override fun PresetCategoryConfigDTO.write(parcel: Parcel, flags: Int) {
                        parcel.writeString(id)
                        parcel.writeString(presetId)
                        parcel.writeString(documentCategoryId)
                        // The flag travels as one byte, 1 for true and 0 for false, and reading
                        // treats any nonzero byte as true.
                        parcel.writeByte(if (mandatory) 1.toByte() else 0.toByte())
                        parcel.writeString(createdAt.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                        parcel.writeString(updatedAt.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                }

                override fun create(parcel: Parcel): PresetCategoryConfigDTO = PresetCategoryConfigDTO(parcel)
        }

        /**
         * Each readString()!! throws if the parcel holds null at that point, and parse throws on
         * text that is not in ISO local date-time form.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readByte() != 0.toByte(),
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
