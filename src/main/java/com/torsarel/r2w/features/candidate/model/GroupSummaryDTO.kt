/*
 * Holds a group summary that Jackson binds from JSON by the named properties, and that can also be
 * parcelled. Every field defaults to null, so JSON that omits some properties still yields an
 * object.
 */
package com.torsarel.r2w.features.candidate.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDateTime

data class GroupSummaryDTO(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("updatedAt") var updatedAt: LocalDateTime? = null,
    @JsonProperty("createdAt") var createdAt: LocalDateTime? = null
): Parcelable {
    /**
     * Reads id, name, updatedAt and createdAt in exactly writeToParcel's order; the nullable casts
     * accept the nulls written for missing timestamps.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as LocalDateTime?,
        parcel.readSerializable() as LocalDateTime?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeSerializable(updatedAt)
        parcel.writeSerializable(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupSummaryDTO> {
        override fun createFromParcel(parcel: Parcel): GroupSummaryDTO {
            return GroupSummaryDTO(parcel)
        }

        override fun newArray(size: Int): Array<GroupSummaryDTO?> {
            return arrayOfNulls(size)
        }
    }
}
