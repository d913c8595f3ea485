package com.torsarel.rtw.model.fields

/**
 * A wrapper class for [FieldDescriptor]s.
 *
 * This class actually contains mutable data.
 */
class PopulatedFieldDescriptor(
    /**
     * The underlying [FieldDescriptor].
     */
    val fieldDescriptor: FieldDescriptor
) {
    var isLocked = false

    var value: String? = null

    /**
     * Starts true whatever fieldDescriptor.requirementType says, and nothing here syncs the two.
     */
    var isRequired = true
}
