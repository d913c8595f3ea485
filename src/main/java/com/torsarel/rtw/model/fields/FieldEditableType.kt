package com.torsarel.rtw.model.fields

/**
 * Carried by each FieldDescriptor as editableType. PopulatedFieldDescriptor.isLocked is a separate
 * flag.
 */
enum class FieldEditableType {
    /**
     * Indicates that this field can be edited by the user.
     */
    EDITABLE,

    /**
     * Indicates that the field cannot be edited by the user.
     */
    NOT_EDITABLE
}
