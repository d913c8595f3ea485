/*
 * Receives the DocumentSelectionItem a user taps in DocSelectionItemAdapter.
 */
package com.torsarel.r2w.features.selection.adapters

import com.torsarel.r2w.features.selection.model.DocumentSelectionItem

interface DocSelectionItemAdapterListener {
    fun itemSelected(item: DocumentSelectionItem)
}
