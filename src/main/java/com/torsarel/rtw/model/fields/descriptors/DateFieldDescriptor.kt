/*
 * Describes a serializable date field whose type is fixed to DATE, with two month limits that
 * default to zero and shared descriptor properties that are assigned after construction.
 */
package com.torsarel.rtw.model.fields.descriptors

import com.torsarel.rtw.model.documents.DocumentProperty
import com.torsarel.rtw.model.fields.FieldContext
import com.torsarel.rtw.model.fields.FieldDescriptor
import com.torsarel.rtw.model.fields.FieldEditableType
import com.torsarel.rtw.model.fields.FieldRequiredType
import com.torsarel.rtw.model.fields.FieldType

import kotlinx.serialization.Serializable

@Serializable
public class DateFieldDescriptor(
    public var inferiorTimeLimitMonths: Int = 0,
    public var superiorTimeLimitMonths: Int = 0
) : FieldDescriptor() {

    public override val fieldType: FieldType = FieldType.DATE

    /**
     * Reading any of these lateinit properties before it is set throws
     * UninitializedPropertyAccessException, so each must be assigned before use.
     */
    override lateinit var placeholderText: String
    override lateinit var fieldTitle: String
    override lateinit var documentProperty: DocumentProperty
    override lateinit var requirementType: FieldRequiredType
    override lateinit var editableType: FieldEditableType
    override lateinit var displayContext: FieldContext
}
