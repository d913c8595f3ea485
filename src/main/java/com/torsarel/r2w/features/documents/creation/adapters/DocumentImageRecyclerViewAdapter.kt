/*
 * Shows document image thumbnails in a RecyclerView and passes taps on them to a
 * DocumentImageAdapterListener. The caller assigns datasource. onCreateViewHolder attaches a
 * debounced click handler that looks up the row at tap time, and onBindViewHolder draws the
 * thumbnail. A shared disabled flag makes the handler ignore taps and dims every row.
 * enableAdapter and disableAdapter flip that flag and rebind all rows.
 */
package com.torsarel.r2w.features.documents.creation.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.r2w.R
import com.torsarel.r2w.common.interfaces.DisableAdapter
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.utilities.DebouncedOnClickListener
import com.torsarel.r2w.features.documents.entities.DocumentImage

class DocumentImageRecyclerViewAdapter(private val listener: DocumentImageAdapterListener) : RecyclerView.Adapter<DocumentImageRecyclerViewAdapter.DocumentImageViewHolder>(), DisableAdapter {
    private var disabled = false
    /**
     * Assigning a new list does not redraw anything by itself, so the caller must notify the
     * adapter afterwards.
     */
    var datasource = listOf<DocumentImageGridItem>()

    class DocumentImageGridItem(val imageEntity: DocumentImage, var thumbnail: Bitmap)

    override fun getItemCount(): Int = datasource.size
    /**
     * notifyDataSetChanged rebinds every visible row, so onBindViewHolder reapplies the alpha that
     * matches the new state.
     */
    override fun enableAdapter()            { isDisabled = false; notifyDataSetChanged() }
    override fun disableAdapter()           { isDisabled = true; notifyDataSetChanged() }
    override var isDisabled: Boolean
        get() = disabled
        set(value) { this.disabled = value }

    class DocumentImageViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val imageView: ImageView = v.findViewById(R.id.document_image_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_document_image, parent, false)
        val holder = DocumentImageViewHolder(view)

        view.setLoggedOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                if (isDisabled) return
                // The position is read when the tap happens, not when the holder is created,
                // because a holder is reused for different rows. NO_POSITION means the holder is
                // not bound to a current row, so the tap is dropped.
                val index = holder.bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return
                listener.onItemSelected(datasource[index])
            }
        })
        return holder
    }

    override fun onBindViewHolder(holder: DocumentImageViewHolder, position: Int) {
        val item = datasource[position]

        holder.imageView.setImageBitmap(item.thumbnail)
        // The else branch matters because recycled holders keep whatever alpha they had last.
        // Without it, an enabled list could show rows that stay at 0.5.
        if (isDisabled) holder.itemView.alpha = 0.5F
        else holder.itemView.alpha = 1.0F
    }

    interface DocumentImageAdapterListener {
        fun onItemSelected(item: DocumentImageGridItem)
    }
}
