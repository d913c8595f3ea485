/*
 * Holds the lines of an MRZ and lets them travel through Android parcels, writing them as one
 * string list and reading the same list back so their order is kept.
 */
package com.torsarel.r2w.features.mrz.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MRZ (
        val lines: List<String>,
): Parcelable {

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(parcel: Parcel, flags: Int){
        parcel.writeStringList(lines)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MRZ> = object: Parcelable.Creator<MRZ> {
            // Reads the string list written by writeToParcel, so both sides must keep the same
            // single field.
            override fun createFromParcel(data: Parcel): MRZ = MRZ(
                    lines = data.createStringArrayList())
            override fun newArray(size: Int): Array<MRZ?> { return arrayOfNulls(size) }
        }
    }
}
