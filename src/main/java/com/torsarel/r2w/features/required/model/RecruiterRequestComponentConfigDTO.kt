/*
 * Links one component to one recruiter request, and the link can be passed through a Parcel. The
 * companion Parceler writes the three ids and then both timestamps as strings. The secondary
 * constructor reads them back in exactly that order, so adding or reordering a field means
 * changing both sides together.
 */
package com.torsarel.r2w.features.required.model

import android.os.Parcel
import android.os.Parcelable
import com.torsarel.r2w.common.api.model.ResourceDTO
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Parcelize
data class RecruiterRequestComponentConfigDTO(
    override val id: String,

    /**
     * The associated component of the config
     */
    val componentId: String,

    /**
     * The associated request id of the config
     */
    val requestId: String,

    override val createdAt: LocalDateTime,
    override val updatedAt: LocalDateTime,
) : ResourceDTO, Parcelable {

    /**
     * Every read is asserted non-null, so a null string fails with NullPointerException. A
     * timestamp not in ISO local date-time form makes LocalDateTime.parse throw
     * DateTimeParseException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()?.let { LocalDateTime.parse(it, DateTimeFormatter.ISO_LOCAL_DATE_TIME) }!!,
        parcel.readString()?.let { LocalDateTime.parse(it, DateTimeFormatter.ISO_LOCAL_DATE_TIME) }!!,
    )

    // Timestamps are parcelled as ISO local date-time strings
    companion object : Parceler<RecruiterRequestComponentConfigDTO> {
        override fun RecruiterRequestComponentConfigDTO.write(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(componentId)
            parcel.writeString(requestId)
            parcel.writeString(createdAt.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
            parcel.writeString(updatedAt.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
        }

        override fun create(parcel: Parcel): RecruiterRequestComponentConfigDTO =
            RecruiterRequestComponentConfigDTO(parcel)
    }
}
