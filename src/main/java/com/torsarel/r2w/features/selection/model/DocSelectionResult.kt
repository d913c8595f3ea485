/*
 * Carries the id of the next node, which may be null, through an Android Parcel as a single string
 * that keeps null unchanged.
 */
package com.torsarel.r2w.features.selection.model

import android.os.Parcel
import android.os.Parcelable

data class DocSelectionResult(val nextNodeId: String?): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nextNodeId)
    }

    class Creator : Parcelable.Creator<DocSelectionResult> {
        override fun createFromParcel(parcel: Parcel) =
            DocSelectionResult(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<DocSelectionResult>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocSelectionResult> = Creator()
    }
}
