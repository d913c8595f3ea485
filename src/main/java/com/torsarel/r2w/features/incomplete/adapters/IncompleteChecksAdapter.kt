/*
 * Lists incomplete checks, each row showing the candidate's name, reference, expiry text and
 * portrait, and reports a tapped row's item to the listener. Rows are bound from datasource by
 * position. A click handler is attached once per row view and finds the row's position only when
 * it is tapped. One disabled flag is shared by binding and clicking: while it is set, rows are
 * drawn at half opacity and taps are dropped.
 */
package com.torsarel.r2w.features.incomplete.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.r2w.R
import com.torsarel.r2w.common.interfaces.DisableAdapter
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.utilities.CandidateNameUtils
import com.torsarel.r2w.common.utilities.DebouncedOnClickListener
import java.time.LocalDateTime

class IncompleteChecksAdapter(
        private val listener: IncompleteCheckAdapterListener
) : RecyclerView.Adapter<IncompleteChecksAdapter.IncompleteCheckViewHolder>(), DisableAdapter {

    private var disabled = false

    /**
     * This list is read on every bind and every click, and assigning a new list does not by itself
     * refresh the rows.
     */
    var datasource = listOf<IncompleteCheckItem>()

    class IncompleteCheckViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        // The !! makes a view missing from the inflated layout fail when the holder is built
        // rather than at bind time.
        val titleTextView = v.findViewById<TextView>(R.id.title_text_view)!!
        val subtitle1TextView = v.findViewById<TextView>(R.id.subtitle1_text_view)!!
        val subtitle2TextView = v.findViewById<TextView>(R.id.subtitle2_text_view)!!
        val imageView = v.findViewById<ImageView>(R.id.portrait_image_view)!!
    }

    override fun onBindViewHolder(holder: IncompleteCheckViewHolder, position: Int) {
        val item = datasource[position]

        val candidateFullName = CandidateNameUtils.formatCandidateFullName(item.candidateForename, item.candidateSurname)
        // A null or empty reference falls back to the placeholder text, so the subtitle is never
        // blank.
        val candidateReference = if((item.candidateReference != null) && (item.candidateReference.isNotEmpty())) item.candidateReference else "No Reference"

        holder.titleTextView.text = candidateFullName
        holder.subtitle1TextView.text = candidateReference
        holder.subtitle2TextView.text = item.expiryText
        holder.imageView.setImageBitmap(item.image)

        // Both branches set alpha because holders are recycled, and a row last bound while
        // disabled would otherwise keep 0.5.
        if(isDisabled) {
            holder.itemView.alpha = 0.5f
        } else {
            holder.itemView.alpha = 1.0f
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): IncompleteCheckViewHolder {
        val v = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.list_item_incomplete_check, viewGroup, false)

        val holder = IncompleteCheckViewHolder(v)

        // attaching listener
        v.setLoggedOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // if disabled, return
                if(isDisabled) return

                // if item is invalid, return
                val position = holder.bindingAdapterPosition
                // When the holder has been removed or is waiting for layout, it has no adapter
                // position, so the tap is ignored.
                if(position == RecyclerView.NO_POSITION) return

                // get item and propagate click
                val item = datasource[position]
                listener.onItemSelected(item)
            }
        })

        return holder
    }

    override fun getItemCount(): Int {
        return datasource.size
    }

    override fun enableAdapter() {
        isDisabled = false
        // Rebinding every row applies the new alpha to rows already on screen.
        notifyDataSetChanged()
    }

    override fun disableAdapter() {
        isDisabled = true
        notifyDataSetChanged()
    }

    /**
     * Setting it does not rebind; visible rows keep their alpha until bound again.
     */
    override var isDisabled: Boolean
        get() = disabled
        set(value) { disabled = value }

    /**
     * Called with the tapped row's item, and only while the adapter is enabled.
     */
    interface IncompleteCheckAdapterListener {
        fun onItemSelected(item: IncompleteCheckItem)
    }

    /**
     * Because image and expiryText are var, they can change on an existing item, but a row shows
     * the change only once it is rebound.
     */
    class IncompleteCheckItem(
            val checkId: String,
            val createdAt: LocalDateTime,
            val candidateForename: String?,
            val candidateSurname: String?,
            val candidateReference: String?,
            var image: Bitmap?,
            var expiryText: String
    )
}
