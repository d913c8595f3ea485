/*
 * Holds candidate search criteria and turns them into string query parameters through toMap; the
 * class can also be passed as a Parcelable. Only forename, surname and dateOfBirth are parcelled,
 * so page, direction, sortBy and size return to their defaults after a parcel round trip.
 */
package com.torsarel.r2w.features.candidate.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class CandidateQueryParams(
        var forename: String?,
        var surname: String,
        var dateOfBirth: LocalDate
) : Parcelable {
    /**
     * Paging and sort defaults are page 0, 20 per page, sorted by forename descending; callers
     * change them before calling toMap.
     */
    var page = 0
    var direction = "DESC"
    var sortBy = "forename"
    var size = 20

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readSerializable() as LocalDate
    )

    /**
     * dateOfBirth is rendered with ISO_DATE, for example 1990-05-03. forename is added only when
     * non-null, so a null forename leaves the key out rather than sending a value.
     */
    fun toMap(): Map<String, String> {
        val map = mutableMapOf(
                "surname" to surname,
                "dateOfBirth" to dateOfBirth.format(DateTimeFormatter.ISO_DATE),
                "direction" to direction,
                "sortBy" to sortBy,
                "size" to size.toString(),
                "page" to page.toString()
        )

        if (forename != null) {
            map["forename"] = forename!!
        }

        return map
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(forename)
        parcel.writeString(surname)
        parcel.writeSerializable(dateOfBirth)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CandidateQueryParams> {
        override fun createFromParcel(parcel: Parcel): CandidateQueryParams {
            return CandidateQueryParams(parcel)
        }

        override fun newArray(size: Int): Array<CandidateQueryParams?> {
            return arrayOfNulls(size)
        }
    }
}
