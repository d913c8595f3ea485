/*
 * Marks a sectioned list row as either a heading or a selectable entry.
 */
package com.torsarel.docformlibrary.adapters

enum class SectionedAdapterItemType {
    HEADING, SELECTABLE_ITEM
}
