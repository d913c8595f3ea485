/*
 * Pairs an item type with any value, printing as that value.
 */
package com.torsarel.docformlibrary.adapters

data class SectionedAdaptedItem(val type: SectionedAdapterItemType, val value: Any?) {
    override fun toString(): String {
        return value.toString()
    }
}
