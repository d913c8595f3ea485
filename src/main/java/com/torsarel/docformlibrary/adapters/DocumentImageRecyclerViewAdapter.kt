package com.torsarel.docformlibrary.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.docformlibrary.R
import com.torsarel.docformlibrary.interfaces.DisableAdapter
import com.torsarel.docformlibrary.utilities.DebouncedFormOnClickListener

/**
 * Recyclerview adapter to populate various presentations of document images in a preview grid
 */
class DocumentImageRecyclerViewAdapter(
    private val listener: DocumentImageAdapterListener
) : RecyclerView.Adapter<DocumentImageRecyclerViewAdapter.DocumentImageViewHolder>(),
    DisableAdapter {

    interface DocumentImageAdapterListener {
        /**
         * Fired when a document image has been clicked
         * @param item DocumentImageGridItem that has been clicked on
         */
        fun onItemSelected(item: DocumentImageGridItem)
    }

    /**
     * ViewHolder that is inflated from XML
     */
    class DocumentImageViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val imageView: ImageView = v.findViewById(R.id.document_image_view)
    }

    /**
     * Object representation of a document image and an image that can be used in the grid layout
     * @param imageId identifier of the image
     * @param thumbnail bitmap shown in the grid
     * @param imageByteArray raw bytes of the image
     */
    class DocumentImageGridItem(val imageId: String, val imageByteArray: ByteArray, var thumbnail: Bitmap)

    /**
     * List of DocumentImageGridItem to be populated in the grid
     **/
    var datasource : List<DocumentImageGridItem> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) : DocumentImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = DocumentImageViewHolder(inflater.inflate(R.layout.list_item_document_image, parent, false))

        /**
         * The listener is attached once per holder, so the position is read at click time rather
         * than captured at creation.
         */
        holder.itemView.setOnClickListener(object : DebouncedFormOnClickListener() {
            override fun onDebouncedClick(v: View) {

                // Clicks are dropped while the adapter is disabled.
                if (isDisabled) return

                val position = holder.adapterPosition
                // NO_POSITION means the holder was removed or is pending layout, so the click is
                // ignored.
                if (position == RecyclerView.NO_POSITION) return

                val clickedImage = datasource[position]

                listener.onItemSelected(clickedImage)
            }
        })

        return holder
    }

    override fun onBindViewHolder(holder: DocumentImageViewHolder, position: Int) {
        val item =  datasource[position]
        holder.imageView.setImageBitmap(item.thumbnail)

        // Disabled rows show at half opacity. Alpha is set both ways because holders are recycled.
        if (isDisabled) {
            holder.itemView.alpha = .5f
        } else {
            holder.itemView.alpha = 1f
        }
    }

    override fun getItemCount(): Int {
        return datasource.count()
    }

    /**
     * Controls how the images display, as well as whether clicking these items is delegated to the listener.
     */
    override var isDisabled : Boolean = false

    override fun enableAdapter() {
        isDisabled = false
        // Every visible row's alpha depends on isDisabled, so all rows are rebound, not just one.
        this.notifyDataSetChanged()
    }
    override fun disableAdapter() {
        isDisabled = true
        this.notifyDataSetChanged()
    }
}
