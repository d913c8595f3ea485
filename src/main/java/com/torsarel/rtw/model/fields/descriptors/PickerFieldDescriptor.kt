/*
 * Describes a picker field as a serializable field descriptor whose type is fixed to picker and
 * whose options come from the item list passed at construction, which is empty by default.
 */
package com.torsarel.rtw.model.fields.descriptors

import com.torsarel.rtw.model.documents.DocumentProperty
import com.torsarel.rtw.model.fields.FieldContext
import com.torsarel.rtw.model.fields.FieldDescriptor
import com.torsarel.rtw.model.fields.FieldEditableType
import com.torsarel.rtw.model.fields.FieldRequiredType
import com.torsarel.rtw.model.fields.FieldType
import com.torsarel.rtw.model.fields.PickerItem

import kotlinx.serialization.Serializable

/**
 * A *PickerFieldDescriptor* is responsible to define a picker field.
 */
@Serializable
class PickerFieldDescriptor(val pickerItems: List<PickerItem> = emptyList()) : FieldDescriptor() {
    /**
     * Set in the class body rather than taken from the constructor, so every instance reports the
     * picker type.
     */
    override val fieldType = FieldType.PICKER

    /**
     * These settings are not constructor parameters; each must be assigned before it is read,
     * because reading an unset lateinit property throws UninitializedPropertyAccessException.
     */
    override lateinit var placeholderText: String
    override lateinit var fieldTitle: String
    override lateinit var documentProperty: DocumentProperty
    override lateinit var requirementType: FieldRequiredType
    override lateinit var editableType: FieldEditableType
    override lateinit var displayContext: FieldContext
}
