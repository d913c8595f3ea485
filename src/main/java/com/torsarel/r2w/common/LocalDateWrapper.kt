/*
 * Wraps a java.time.LocalDate so it can be passed in an Android Parcel. writeToParcel stores the
 * date as a Serializable, and the CREATOR companion reads it back and casts it to LocalDate. The
 * write and read steps must stay symmetric, or unparceling fails on the cast.
 */
package com.torsarel.r2w.common

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

class LocalDateWrapper(val wrappedDate: LocalDate) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(wrappedDate)
    }

    companion object CREATOR : Parcelable.Creator<LocalDateWrapper> {
        override fun createFromParcel(parcel: Parcel): LocalDateWrapper {
            return LocalDateWrapper(parcel.readSerializable() as LocalDate)
        }

        override fun newArray(size: Int): Array<LocalDateWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
