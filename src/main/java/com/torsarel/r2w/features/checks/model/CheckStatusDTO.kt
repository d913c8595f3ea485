/*
 * Pairs a CheckStatus with a display label and writes both to a Parcel as two strings, label
 * first.
 */
package com.torsarel.r2w.features.checks.model

import android.os.Parcel
import android.os.Parcelable
import com.torsarel.r2w.common.interfaces.EnumDTO

class CheckStatusDTO(
  override val displayName: String,
  override val enumValue: CheckStatus
) : EnumDTO<CheckStatus>, Parcelable {

  companion object CREATOR : Parcelable.Creator<CheckStatusDTO> {
    override fun createFromParcel(parcel: Parcel): CheckStatusDTO {
      val displayName = parcel.readString()!!
      // The enum is stored by its constant name, so valueOf throws IllegalArgumentException if the
      // string matches no CheckStatus constant.
      val statusValue = CheckStatus.valueOf(parcel.readString()!!)
      return CheckStatusDTO(
        displayName = displayName,
        enumValue = statusValue
      )
    }

    override fun newArray(size: Int): Array<CheckStatusDTO?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(displayName)
    parcel.writeString(enumValue.name)
  }
}
