/*
 * Makes a RightcheckLibrary Parcelable by handing both writing and reading to LibraryParceler, so
 * it can travel inside other parcels such as form arguments.
 */
package com.torsarel.docformlibrary.library

import android.os.Parcel
import android.os.Parcelable
import com.torsarel.rtw.RightcheckLibrary

class RightcheckLibraryWrapper(val rightcheckLibrary: RightcheckLibrary) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // with brings the write extension, declared inside LibraryParceler, into scope.
        with(LibraryParceler) {
            rightcheckLibrary.write(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RightcheckLibraryWrapper> {

        override fun createFromParcel(parcel: Parcel): RightcheckLibraryWrapper =
                RightcheckLibraryWrapper(LibraryParceler.create(parcel))

        override fun newArray(size: Int): Array<RightcheckLibraryWrapper?> = arrayOfNulls(size)
    }
}
