/*
 * Bundles a whole selection journey and flattens it into one Android Parcel: a category id, one
 * introduction node, the list nodes, and the guidance nodes. writeToParcel writes the category,
 * then the introduction inline, then each node list as a count followed by its nodes.
 * createFromParcel reads the same sequence through each node class's own CREATOR. No type markers
 * are written, so the order of the sections alone decides which class reads which bytes.
 */
package com.torsarel.r2w.features.selection.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a user-journey/graph describing the document selection process
 *
 */
data class DocumentSelectionDescriptor(
    val categoryId: String,
    val introductionNode: DocSelectionIntroDescriptor,
    val documentListNodes: List<DocSelectionListDescriptor>,
    var guidanceNodes: List<DocGuidanceNodeDescriptor>
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Builds a new list on each call, in the order list nodes, guidance nodes, introduction. With
     * 2 list nodes and 3 guidance nodes, it returns 6 nodes with the introduction at index 5.
     * Because guidanceNodes is a var, the result reflects the list assigned at the time of the
     * call.
     */
    fun allNodes(): List<DocumentSelectionNode> =
        documentListNodes + guidanceNodes + listOf(introductionNode)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        introductionNode.writeToParcel(parcel, flags)
        parcel.writeInt(documentListNodes.size)
        for (node in documentListNodes) {
            node.writeToParcel(parcel, flags)
        }
        parcel.writeInt(guidanceNodes.size)
        for (node in guidanceNodes) {
            node.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<DocumentSelectionDescriptor> {
        override fun createFromParcel(parcel: Parcel): DocumentSelectionDescriptor {
            val categoryId = parcel.readString()!!
            // The introduction needs no count prefix because the descriptor always holds exactly
            // one.
            val introductionNode = DocSelectionIntroDescriptor.CREATOR.createFromParcel(parcel)
            val documentListNodeCount = parcel.readInt()
            val documentListNodes = mutableListOf<DocSelectionListDescriptor>()
            for (i in 0 until documentListNodeCount) {
                val node = DocSelectionListDescriptor.CREATOR.createFromParcel(parcel)
                documentListNodes.add(node)
            }
            val guidanceNodeCount = parcel.readInt()
            val guidanceNodes = mutableListOf<DocGuidanceNodeDescriptor>()
            for (i in 0 until guidanceNodeCount) {
                val node = DocGuidanceNodeDescriptor.CREATOR.createFromParcel(parcel)
                guidanceNodes.add(node)
            }

            return DocumentSelectionDescriptor(
                categoryId,
                introductionNode,
                documentListNodes,
                guidanceNodes
            )
        }

        override fun newArray(size: Int): Array<DocumentSelectionDescriptor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentSelectionDescriptor> = Creator()
    }
}
