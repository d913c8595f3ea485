/*
 * Holds a candidate record and moves it across Android Parcels. writeToParcel writes each field in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Nested image and group objects are each preceded by an int flag, 0 for absent and 1 for
 * present, so the reader knows whether to call their creator.
 */
package com.torsarel.r2w.features.candidate.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.torsarel.r2w.common.api.model.ResourceDTO
import com.torsarel.r2w.features.groups.model.UserGroupDTO
import com.torsarel.r2w.features.images.model.CheckImageDTO
import java.time.LocalDate
import java.time.LocalDateTime

data class CandidateDTO(
        override var id: String,
        val candidateReference: String?,
        val forename: String,
        val surname: String,
        val portraitCheckImage: CheckImageDTO?,
        val group: UserGroupDTO?,
        val mobileNumber: String?,
        val email: String?,
        val employmentStartDate: LocalDate?,
        override val createdAt: LocalDateTime,
        override val updatedAt: LocalDateTime
): Parcelable, ResourceDTO {
    /**
     * Reads must match writeToParcel's order exactly, or values land in the wrong fields; a
     * one-slot shift would put forename into candidateReference. The !! reads throw if id,
     * forename or surname was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else CheckImageDTO.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<UserGroupDTO>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as LocalDate?,
        parcel.readSerializable() as LocalDateTime,
        parcel.readSerializable() as LocalDateTime
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(candidateReference)
        parcel.writeString(forename)
        parcel.writeString(surname)
        // The 0/1 flag lets the constructor skip the nested read. For a present image, flag 1 is
        // followed directly by the image's own fields.
        if (portraitCheckImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            portraitCheckImage.writeToParcel(parcel, flags)
        }
        if (group == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            group.writeToParcel(parcel, flags)
        }
        parcel.writeString(mobileNumber)
        parcel.writeString(email)
        // Dates are written as Serializable, which also carries a null employmentStartDate; the
        // constructor's casts reverse this.
        parcel.writeSerializable(employmentStartDate)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CandidateDTO> {
        override fun createFromParcel(parcel: Parcel): CandidateDTO {
            return CandidateDTO(parcel)
        }

        override fun newArray(size: Int): Array<CandidateDTO?> {
            return arrayOfNulls(size)
        }
    }
}
