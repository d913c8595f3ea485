package com.torsarel.docformlibrary.model

import android.os.Parcel
import android.os.Parcelable
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper

/**
 * Arguments for the document form.
 *
 * @property checkId ID of the check.
 * @property documentId ID of the document.
 * @property descriptorId ID of the descriptor of the document.
 * @property categoryId ID of the category of the document.
 * @property documentLibrary The document library.
 * @property previousDestinationId ID of the previous destination.
 * @property nationalitiesMask Mask of nationalities.
 * @property isEditingDocument flag if document is currently edited
 */
class DocumentFormArguments(val checkId: String,
                            val documentId: String,
                            val descriptorId: String,
                            val categoryId: String,
                            val documentLibrary: RightcheckLibraryWrapper,
                            val previousDestinationId: Int,
                            val nationalitiesMask: Array<String>?,
                            val isEditingDocument: Boolean = false) : Parcelable {

    /**
     * Field order here must match createFromParcel exactly; reordering either side misreads every
     * later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkId)
        parcel.writeString(documentId)
        parcel.writeString(descriptorId)
        parcel.writeString(categoryId)
        // Written inline without a class tag, so it is read back with
        // RightcheckLibraryWrapper.createFromParcel, not readParcelable.
        documentLibrary.writeToParcel(parcel, flags)
        parcel.writeInt(previousDestinationId)
        // A null mask is written as a marker, and createStringArray returns null for it.
        parcel.writeStringArray(nationalitiesMask)
        // Stored as 1 or 0; any non-zero value reads back as true.
        parcel.writeInt(if (isEditingDocument) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentFormArguments> {

        override fun createFromParcel(parcel: Parcel): DocumentFormArguments {
            return DocumentFormArguments(
                    checkId = parcel.readString()!!,
                    documentId = parcel.readString()!!,
                    descriptorId = parcel.readString()!!,
                    categoryId = parcel.readString()!!,
                    documentLibrary = RightcheckLibraryWrapper.createFromParcel(parcel),
                    previousDestinationId = parcel.readInt(),
                    nationalitiesMask = parcel.createStringArray(),
                    isEditingDocument = parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DocumentFormArguments?> {
            return arrayOfNulls(size)
        }
    }
}
