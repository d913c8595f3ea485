/*
 * Serializable picker option whose toString returns only displayName, leaving out value and group.
 */
package com.torsarel.rtw.model.fields

import kotlinx.serialization.Serializable

@Serializable
data class PickerItem(val displayName: String, val value: String?, val group: String) {
    override fun toString(): String {
        return displayName
    }
}
