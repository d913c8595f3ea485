/*
 * Input kinds that FieldDescriptorDeserializer maps to concrete descriptor classes.
 */
package com.torsarel.rtw.model.fields

enum class FieldType {
    STRING,
    DATE,
    NATIONALITY,
    PICKER
}
