package com.torsarel.mrtd.core.model

/**
 * An class representing an MRZ line.
 * @param value the line as char array value.
 */
class MRZLine(val value: Array<Char?>) {

    /**
     * Creates an MRZ line based on the given strin value.
     * @param stringValue the string value of this value object, might not be empty or null.
     * @result an MRZ line containing the string [stringValue].
     */
    constructor(stringValue: String): this(stringValue.toList().toTypedArray<Char?>())

    /**
     * The string value of this MRZ line.
     */
    fun stringValue(): String {
        // Null entries are dropped, so a 44-entry array with two nulls gives a 42-character
        // string.
        return value.filterNotNull().joinToString(separator = "");
    }
}
