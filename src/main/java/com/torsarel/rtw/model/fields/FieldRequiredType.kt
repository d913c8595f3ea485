package com.torsarel.rtw.model.fields

/**
 * Carried by each FieldDescriptor as requirementType.
 */
enum class FieldRequiredType {
    /**
     * The field is required to be set.
     */
    MANDATORY,

    /**
     * The field can be blank, and does not need to be set.
     */
    OPTIONAL
}
