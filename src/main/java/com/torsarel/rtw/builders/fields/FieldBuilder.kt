/*
 * Wraps a FieldDescriptor in a PopulatedFieldDescriptor and sets its value, locked flag and
 * required flag from chained with-calls. Unlike the descriptor builders, it has a public
 * constructor and gives the descriptor no fallback.
 */
package com.torsarel.rtw.builders.fields

import com.torsarel.rtw.model.fields.FieldDescriptor
import com.torsarel.rtw.model.fields.PopulatedFieldDescriptor

class FieldBuilder {
    private var fieldDescriptor: FieldDescriptor? = null
    private var value: String? = null
    /**
     * Without withLocked or withRequired, a built field is unlocked and required, and its value
     * stays null unless withValue is called.
     */
    private var locked: Boolean = false
    private var required: Boolean = true

    companion object {
        fun aField(): FieldBuilder = FieldBuilder()
    }

    fun build(): PopulatedFieldDescriptor {
        // withFieldDescriptor must be called before build, otherwise the !! throws a
        // NullPointerException here.
        val field = PopulatedFieldDescriptor(fieldDescriptor!!)
        field.value = value
        field.isLocked = locked
        field.isRequired = required
        return field
    }

    fun withFieldDescriptor(fieldDescriptor: FieldDescriptor): FieldBuilder {
        this.fieldDescriptor = fieldDescriptor
        return this
    }

    fun withLocked(locked: Boolean): FieldBuilder {
        this.locked = locked
        return this
    }

    fun withRequired(required: Boolean): FieldBuilder {
        this.required = required
        return this
    }

    fun withValue(value: String): FieldBuilder {
        this.value = value
        return this
    }
}
