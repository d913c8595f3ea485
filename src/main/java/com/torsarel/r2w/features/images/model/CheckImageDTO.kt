/*
 * Holds an image record returned by the server and lets it move between Android components as a
 * Parcelable. The parcel constructor reads fields in the exact order writeToParcel writes them,
 * and CREATOR rebuilds instances through that constructor. equals and hashCode are overridden so
 * that the coordinates array is compared by content rather than by reference.
 */
package com.torsarel.r2w.features.images.model

import android.os.Parcel
import android.os.Parcelable
import com.torsarel.r2w.common.api.model.ResourceDTO
import java.time.LocalDateTime

data class CheckImageDTO (
    override val id: String,

    // Returned values
    val capturedAt: LocalDateTime?,
    val coordinates: FloatArray?,
    val imageDescription: String?,
    override val updatedAt: LocalDateTime,
    override val createdAt: LocalDateTime,
    ): ResourceDTO, Parcelable {


    /**
     * The read order must match writeToParcel: id, capturedAt, coordinates, description,
     * updatedAt, createdAt. Reordering either side mixes up fields or fails the casts. A null id
     * throws, and the two timestamps are cast as non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as LocalDateTime?,
        parcel.createFloatArray(),
        parcel.readString(),
        parcel.readSerializable() as LocalDateTime,
        parcel.readSerializable() as LocalDateTime
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(capturedAt)
        parcel.writeFloatArray(coordinates)
        parcel.writeString(imageDescription)
        parcel.writeSerializable(updatedAt)
        parcel.writeSerializable(createdAt)
    }

    companion object CREATOR : Parcelable.Creator<CheckImageDTO> {
        override fun createFromParcel(parcel: Parcel): CheckImageDTO {
            return CheckImageDTO(parcel)
        }

        override fun newArray(size: Int): Array<CheckImageDTO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Overwritten to deep compare the [coordinates] field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckImageDTO) return false

        if (id != other.id) return false
        if (capturedAt != other.capturedAt) return false
        // contentEquals on nullable arrays treats two nulls as equal, while a null compared with a
        // non-null array is unequal.
        if (!(coordinates contentEquals other.coordinates)) return false
        if (imageDescription != other.imageDescription) return false
        if (updatedAt != other.updatedAt) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    /**
     * Overwritten to include the content hash of the [coordinates] field in the hash code calculation.
     */
    override fun hashCode(): Int {
        // Uses the same fields as equals, folded with the multiplier 31, and a null field adds 0.
        // Equal objects therefore always produce equal hashes.
        var result = id.hashCode()
        result = 31 * result + (capturedAt?.hashCode() ?: 0)
        result = 31 * result + (coordinates?.contentHashCode() ?: 0)
        result = 31 * result + (imageDescription?.hashCode() ?: 0)
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + createdAt.hashCode()
        return result
    }
}
