/*
 * Describes the opening step of the flow as six non-null strings sent through an Android Parcel:
 * body text, two bullet lines, and a call-to-action button with its destination. The six writes
 * and six reads must match in order and count, since each field is recovered by position.
 */
package com.torsarel.r2w.features.selection.model

import android.os.Parcel
import android.os.Parcelable

class DocSelectionIntroDescriptor(
    override val nodeId: String,
    val contentText: String,
    val bulletText1: String,
    val bulletText2: String,
    val ctaButtonText: String,
    val ctaButtonDestination: String
) : DocumentSelectionNode, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nodeId)
        parcel.writeString(contentText)
        parcel.writeString(bulletText1)
        parcel.writeString(bulletText2)
        parcel.writeString(ctaButtonText)
        parcel.writeString(ctaButtonDestination)
    }

    class Creator : Parcelable.Creator<DocSelectionIntroDescriptor> {
        /**
         * Every field is required, so each read uses !!. A null read at any position throws
         * NullPointerException instead of building a partial descriptor.
         */
        override fun createFromParcel(parcel: Parcel) = DocSelectionIntroDescriptor(
            nodeId = parcel.readString()!!,
            contentText = parcel.readString()!!,
            bulletText1 = parcel.readString()!!,
            bulletText2 = parcel.readString()!!,
            ctaButtonText = parcel.readString()!!,
            ctaButtonDestination = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<DocSelectionIntroDescriptor>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocSelectionIntroDescriptor> = Creator()
    }
}
