/*
 * Shows a list of document descriptors by their document names and reports each tap to the
 * listener, unless the adapter is disabled. Each view holder gets its click handler once, when it
 * is created. The handler looks up the row's position when the click happens. The owner replaces
 * datasource wholesale and must notify the adapter itself.
 */
package com.torsarel.r2w.features.documents.required.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torsarel.r2w.R
import com.torsarel.r2w.common.interfaces.DisableAdapter
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.utilities.DebouncedOnClickListener
import com.torsarel.rtw.model.documents.DocumentDescriptor

class RequiredDocumentRecyclerViewAdapter(private val listener: RequiredDocumentAdapterListener)
    : RecyclerView.Adapter<RequiredDocumentRecyclerViewAdapter.RequiredDocumentViewHolder>(), DisableAdapter {

    override var isDisabled = false

    /**
     * Nothing here calls notify; whoever assigns a new list must call notifyDataSetChanged
     * afterwards.
     */
    var datasource = listOf<DocumentDescriptor>()

    class RequiredDocumentViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val titleTextView: TextView = v.findViewById(R.id.document_title_text_view)
    }

    interface RequiredDocumentAdapterListener {
        fun onItemSelected(item: DocumentDescriptor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequiredDocumentViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_required_document, parent, false)
        val viewHolder = RequiredDocumentViewHolder(v)

        // Holders are reused for different rows, so the handler reads the position when clicked
        // instead of capturing one at creation.
        v.setLoggedOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // While disabled, debounced taps are dropped without any feedback.
                if (!isDisabled) {
                    val adapterPosition = viewHolder.bindingAdapterPosition
                    // Bindings can report NO_POSITION during removal or a pending data change;
                    // skipping that case keeps datasource from being indexed with -1.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        val item = datasource[adapterPosition]
                        listener.onItemSelected(item)
                    }
                }
            }
        })

        return viewHolder
    }

    override fun onBindViewHolder(holder: RequiredDocumentViewHolder, position: Int) {
        val item = datasource[position]
        holder.titleTextView.text = item.documentName
    }

    override fun getItemCount() = datasource.size

    override fun enableAdapter() {
        isDisabled = false
    }

    override fun disableAdapter() {
        isDisabled = true
    }


}
