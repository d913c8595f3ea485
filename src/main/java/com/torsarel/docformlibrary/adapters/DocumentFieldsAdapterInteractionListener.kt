package com.torsarel.docformlibrary.adapters

import com.torsarel.rtw.model.fields.PopulatedFieldDescriptor

/**
 * Interface for communication between DocumentFieldsAdapter parent classes.
 */
interface DocumentFieldsAdapterInteractionListener {

    /**
     * Called with the field's new value, which may be null.
     */
    fun fieldUpdatedWithValue(newValue: String?, field: PopulatedFieldDescriptor)
}
