/*
 * Holds the texts, image name and button label of one guidance step, with optional references to a
 * following node and a required document, and passes them through an Android Parcel. writeToParcel
 * writes eight strings, and Creator.createFromParcel reads them back in the same order, because a
 * Parcel recovers values by position, not by name.
 */
package com.torsarel.r2w.features.selection.model

import android.os.Parcel
import android.os.Parcelable

class DocGuidanceNodeDescriptor(
    override val nodeId: String,
    val contentText1: String,
    val contentText2: String,
    val contentText3: String,
    val imageName: String,
    val ctaButtonText: String,
    val nextNode: String?,
    val requiredDocumentId: String?
) : DocumentSelectionNode, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nodeId)
        parcel.writeString(contentText1)
        parcel.writeString(contentText2)
        parcel.writeString(contentText3)
        parcel.writeString(imageName)
        parcel.writeString(ctaButtonText)
        // The two nullable fields are written as they are, and a null comes back as null. The six
        // earlier fields differ: their readers assert non-null with !!.
        parcel.writeString(nextNode)
        parcel.writeString(requiredDocumentId)
    }

    class Creator : Parcelable.Creator<DocGuidanceNodeDescriptor> {
        override fun createFromParcel(parcel: Parcel) = DocGuidanceNodeDescriptor(
            nodeId = parcel.readString()!!,
            contentText1 = parcel.readString()!!,
            contentText2 = parcel.readString()!!,
            contentText3 = parcel.readString()!!,
            imageName = parcel.readString()!!,
            ctaButtonText = parcel.readString()!!,
            nextNode = parcel.readString(),
            requiredDocumentId = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<DocGuidanceNodeDescriptor>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocGuidanceNodeDescriptor> = Creator()
    }

}
