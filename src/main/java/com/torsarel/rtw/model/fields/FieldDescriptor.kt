package com.torsarel.rtw.model.fields

import com.torsarel.rtw.model.documents.DocumentProperty
import kotlinx.serialization.Serializable

/**
 * Decoded through FieldDescriptorDeserializer, which reads the JSON fieldType key to choose the
 * subclass, so that key must name a FieldType constant.
 */
@Serializable(FieldDescriptorDeserializer::class)
/**
 * Response fields contain data that needs to be set by the user.
 * In this case, the input methods can vary.
 *
 * This class must be extended in order to support different types
 * of input methods.
 */
abstract class FieldDescriptor {
    /**
     * The title of the field that is publicly displayed.
     */
    abstract var fieldTitle: String

    /**
     * The type of input method that can be observed. For example, whether the user can make
     * a selection from a list of items, or whether the input field is a string field.
     */
    abstract val fieldType: FieldType

    abstract var documentProperty: DocumentProperty

    /**
     * PopulatedFieldDescriptor.isRequired is a separate flag and does not read this value.
     */
    abstract var requirementType: FieldRequiredType

    abstract var editableType: FieldEditableType

    abstract var displayContext: FieldContext

    /**
     * Placeholder text that is shown onscreen.
     */
    abstract var placeholderText: String
}
