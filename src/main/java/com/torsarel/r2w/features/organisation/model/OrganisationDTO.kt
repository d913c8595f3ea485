/*
 * Holds an organisation's id, name and timestamps, and flattens them into a Parcel so they can
 * travel in Intents or Bundles.
 */
package com.torsarel.r2w.features.organisation.model

import android.os.Parcel
import android.os.Parcelable
import com.torsarel.r2w.common.api.model.ResourceDTO
import java.time.LocalDateTime

data class OrganisationDTO(
    override val id: String,
    val name: String,
    override var updatedAt: LocalDateTime,
    override var createdAt: LocalDateTime
) : ResourceDTO, Parcelable {

    /**
     * The write order must equal the read order in createFromParcel; changing one without the
     * other mixes up fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeSerializable(updatedAt)
        parcel.writeSerializable(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrganisationDTO> {
        override fun createFromParcel(parcel: Parcel): OrganisationDTO {
            // The !! rely on id and name being written as non-null strings; the timestamps go
            // through Java serialization.
            return OrganisationDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime,
                parcel.readSerializable() as LocalDateTime
            )
        }

        override fun newArray(size: Int): Array<OrganisationDTO?> {
            return arrayOfNulls(size)
        }
    }
}
