/*
 * Contract for any selection node that is identified by a string id.
 */
package com.torsarel.r2w.features.selection.model

interface DocumentSelectionNode {
    val nodeId: String
}
