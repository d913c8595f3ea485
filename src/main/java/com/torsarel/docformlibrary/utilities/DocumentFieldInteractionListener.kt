/*
 * Callback that the field configurers use to report a field's new value, or null when the value
 * has been cleared.
 */
package com.torsarel.docformlibrary.utilities

import com.torsarel.rtw.model.fields.PopulatedFieldDescriptor

fun interface DocumentFieldInteractionListener {
    fun fieldUpdatedWithValue(newValue: String?, fieldDescriptor: PopulatedFieldDescriptor)
}
