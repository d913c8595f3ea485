/*
 * Shows selectable document types, each with an icon and a name, and passes the tapped row's
 * descriptor to a listener. A disable flag, switched through DisableAdapter's enable and disable
 * methods, makes taps do nothing without needing any row to be rebound.
 */
package com.torsarel.r2w.features.selection.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.r2w.common.interfaces.DisableAdapter
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.databinding.ListItemDocumentSelectionBinding
import com.torsarel.r2w.features.selection.model.DocumentSelectionItem

class DocSelectionItemAdapter(
    var listener: DocSelectionItemAdapterListener
): RecyclerView.Adapter<DocSelectionItemAdapter.DocSelectionItemViewHolder>(), DisableAdapter {

    override var isDisabled = false

    var datasource: List<DocumentSelectionAdapterItem> = emptyList()

    class DocSelectionItemViewHolder(val binding: ListItemDocumentSelectionBinding): RecyclerView.ViewHolder(binding.root)
    /**
     * iconId is a drawable resource id, handed straight to setImageResource.
     */
    class DocumentSelectionAdapterItem(val descriptor: DocumentSelectionItem, val iconId: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocSelectionItemViewHolder =
        DocSelectionItemViewHolder(ListItemDocumentSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DocSelectionItemViewHolder, position: Int) {
        val documentSelectionItem = datasource[position]

        holder.binding.documentNameTextView.text = documentSelectionItem.descriptor.displayName
        holder.binding.documentIconImage.setImageResource(documentSelectionItem.iconId)

        holder.itemView.setLoggedOnClickListener {
            // Checked when the tap happens, not when the row is bound, so disabling also affects
            // rows that are already on screen.
            if (isDisabled) return@setLoggedOnClickListener
            // Looks up the item again by the position captured when this row was bound.
            val item = datasource[position]
            listener.itemSelected(item.descriptor)
        }
    }

    override fun getItemCount(): Int = datasource.size

    override fun enableAdapter() {
        isDisabled = false
    }

    override fun disableAdapter() {
        isDisabled = true
    }
}
