/*
 * Describes a nationality input field and the nationality groups it offers, read from JSON under
 * its own name or "availableGroups" and empty when neither is present. The descriptor properties
 * below start unset and must be assigned before use.
 */
package com.torsarel.rtw.model.fields.descriptors

import com.torsarel.rtw.model.documents.DocumentProperty
import com.torsarel.rtw.model.fields.FieldContext
import com.torsarel.rtw.model.fields.FieldDescriptor
import com.torsarel.rtw.model.fields.FieldEditableType
import com.torsarel.rtw.model.fields.FieldRequiredType
import com.torsarel.rtw.model.fields.FieldType
import com.torsarel.rtw.model.nationlities.NationalityGroup
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Extends FieldDescriptor, in order to provide a list of available nationality groups
 */
@Serializable
class NationalityFieldDescriptor(
    @JsonNames("availableGroups")
    val availableNationalityGroups: List<NationalityGroup> = emptyList()

) : FieldDescriptor() {
    /**
     * Starts as NATIONALITY for every instance.
     */
    override val fieldType: FieldType = FieldType.NATIONALITY
    /**
     * Reading any of these lateinit properties before assignment throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var placeholderText: String
    override lateinit var fieldTitle: String
    override lateinit var documentProperty: DocumentProperty
    override lateinit var requirementType: FieldRequiredType
    override lateinit var editableType: FieldEditableType
    override lateinit var displayContext: FieldContext
}
