/*
 * Describes one list step: a title, body text, the selectable document items, and an optional
 * destination for when the user has none of them. In the parcel, the items are stored as a count
 * followed by each item's own flattened form. The reader uses that count to know how many items to
 * rebuild before it reads the final string.
 */
package com.torsarel.r2w.features.selection.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * @param listItems - List of possible document selectable inside this step
 */
data class DocSelectionListDescriptor(
    override val nodeId: String,
    val titleText: String,
    val contentText: String,
    val listItems: List<DocumentSelectionItem>,
    val noDocumentsDestination: String?
) : DocumentSelectionNode, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nodeId)
        parcel.writeString(titleText)
        parcel.writeString(contentText)
        // The count prefix tells createFromParcel where the items end. With 2 items, the parcel
        // holds 2, then the two items, then noDocumentsDestination.
        parcel.writeInt(listItems.size)
        for (item in listItems) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(noDocumentsDestination)
    }


    class Creator : Parcelable.Creator<DocSelectionListDescriptor> {
        override fun createFromParcel(parcel: Parcel): DocSelectionListDescriptor {
            val nodeId = parcel.readString()!!
            val titleText = parcel.readString()!!
            val contentText = parcel.readString()!!
            val listItemCount = parcel.readInt()
            val listItems = mutableListOf<DocumentSelectionItem>()
            for (i in 0 until listItemCount) {
                // parcelableCreator from kotlinx.parcelize looks up the CREATOR of
                // DocumentSelectionItem. Each item must read exactly what its writeToParcel wrote,
                // or every later field is read from the wrong position.
                val item = parcelableCreator<DocumentSelectionItem>().createFromParcel(parcel)
                listItems.add(item)
            }
            val noDocumentsDestination = parcel.readString()

            return DocSelectionListDescriptor(
                nodeId,
                titleText,
                contentText,
                listItems,
                noDocumentsDestination
            )
        }

        override fun newArray(size: Int): Array<DocSelectionListDescriptor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocSelectionListDescriptor> = Creator()
    }
}
