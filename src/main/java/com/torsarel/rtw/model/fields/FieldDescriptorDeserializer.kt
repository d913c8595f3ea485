/*
 * Turns JSON into the FieldDescriptor subclass named by each object's "fieldType" string, so a
 * plain FieldDescriptor property can hold any of the four kinds.
 */
package com.torsarel.rtw.model.fields

import com.torsarel.rtw.model.fields.descriptors.DateFieldDescriptor
import com.torsarel.rtw.model.fields.descriptors.NationalityFieldDescriptor
import com.torsarel.rtw.model.fields.descriptors.PickerFieldDescriptor
import com.torsarel.rtw.model.fields.descriptors.StringFieldDescriptor
import com.torsarel.rtw.utilities.asText
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object FieldDescriptorDeserializer : JsonContentPolymorphicSerializer<FieldDescriptor>(
    FieldDescriptor::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<FieldDescriptor> {
        // The "fieldType" text must match a FieldType constant name exactly: for example, "DATE"
        // selects DateFieldDescriptor. An unknown name makes valueOf throw
        // IllegalArgumentException, and a non-object element fails in jsonObject.
        return when(FieldType.valueOf(element.jsonObject["fieldType"].asText())) {
            FieldType.STRING -> StringFieldDescriptor.serializer()
            FieldType.DATE -> DateFieldDescriptor.serializer()
            FieldType.NATIONALITY -> NationalityFieldDescriptor.serializer()
            // The when is exhaustive over FieldType, so any new constant needs a branch here.
            FieldType.PICKER -> PickerFieldDescriptor.serializer()
        }
    }
}
