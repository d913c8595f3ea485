package com.torsarel.rtw.model.fields

/**
 * Carried by each FieldDescriptor as displayContext.
 */
enum class FieldContext {
    /**
     * A field which is not rendered on screen.
     */
    HIDDEN,

    /**
     * A field which is rendered as part of the form.
     */
    FORM_FIELD
}
