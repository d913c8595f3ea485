/*
 * Pairs a Role with its display text and makes the pair Parcelable, writing the display name and
 * then the enum constant's name.
 */
package com.torsarel.r2w.features.roles

import android.os.Parcel
import android.os.Parcelable
import com.torsarel.r2w.common.interfaces.EnumDTO

data class RoleDTO(
    override val displayName: String,
    override val enumValue: Role
) : EnumDTO<Role>, Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(displayName)
        writeString(enumValue.name)
    }

    companion object CREATOR : Parcelable.Creator<RoleDTO> {
        override fun createFromParcel(parcel: Parcel): RoleDTO = with(parcel) {
            // Reads the strings in the order writeToParcel wrote them; a missing string throws
            // here, and an unknown name makes valueOf throw IllegalArgumentException.
            RoleDTO(readString()!!, Role.valueOf(readString()!!))
        }

        override fun newArray(size: Int): Array<RoleDTO?> = arrayOfNulls(size)
    }
}
