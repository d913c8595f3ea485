/*
 * Shows candidates in a RecyclerView, one row each with name, creation date and portrait, and
 * passes taps on a row's selection button to the listener. Rows come straight from datasource, and
 * each row's portrait state depends on whether its CandidateListItem already holds image bytes.
 * enableAdapter and disableAdapter set isDisabled and rebind every row, so all visible rows switch
 * between half and full opacity.
 */
package com.torsarel.r2w.features.candidate.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.docformlibrary.utilities.BitmapService
import com.torsarel.r2w.common.interfaces.DisableAdapter
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.utilities.DebouncedOnClickListener
import com.torsarel.r2w.databinding.ListItemLookupResultBinding
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

public class CandidateAdapter(val listener: CandidateAdapterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), DisableAdapter {

    /**
     * Read only when a row is bound, so a change shows only after a rebind; it changes opacity and
     * does not block clicks.
     */
    override var isDisabled: Boolean = false

    /**
     * Assigning a new list does not notify the RecyclerView by itself, so the caller must trigger
     * a refresh.
     */
    public var datasource: List<CandidateListItem> = listOf()


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemLookupResultBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ClientViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ClientViewHolder
        // Position indexes datasource directly, so getItemCount must report this same list's size.
        val item = datasource[position]

        viewHolder.binding.candidateNameTextView.text = "${item.candidate.forename} ${item.candidate.surname}"
        // The medium localized style follows the device locale, so the date text differs between
        // locales.
        viewHolder.binding.candidateCreationDateTextView.text = "Created on ${item.candidate.createdAt.format(DateTimeFormatter.ofLocalizedDate(
            FormatStyle.MEDIUM))}"

        // Loaded bytes show the portrait; a candidate with a portraitCheckImage but no bytes yet
        // shows the progress indicator; otherwise both views are hidden.
        if (item.imageData != null) {
            viewHolder.binding.progressIndicator.visibility = View.INVISIBLE
            val bitmap = BitmapService.convertBytesToBitmap(item.imageData!!)
            viewHolder.binding.portraitImageView.setImageBitmap(bitmap)
            viewHolder.binding.portraitImageView.visibility = View.VISIBLE
        } else if (item.candidate.portraitCheckImage != null) {
            viewHolder.binding.progressIndicator.visibility = View.VISIBLE
            // Clearing the image stops a recycled holder from showing the previous candidate's
            // bitmap.
            viewHolder.binding.portraitImageView.setImageResource(0)
            viewHolder.binding.portraitImageView.visibility = View.INVISIBLE
        } else {
            viewHolder.binding.progressIndicator.visibility = View.INVISIBLE
            viewHolder.binding.portraitImageView.setImageResource(0)
            viewHolder.binding.portraitImageView.visibility = View.INVISIBLE
        }

        // Both branches set alpha, because a recycled row keeps whatever alpha it was last given.
        if (isDisabled) {
            holder.itemView.alpha = 0.5f
        } else {
            holder.itemView.alpha = 1.0f
        }

        // The listener is replaced on each bind so it captures this row's item rather than one
        // from an earlier bind of the holder.
        viewHolder.binding.selectionButton.setLoggedOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                this@CandidateAdapter.listener.candidateSelected(item.candidate)
            }

        })
    }

    public override fun getItemCount(): Int {
        return datasource.size
    }

    public override fun enableAdapter() {
        this.isDisabled = false
        this.notifyDataSetChanged()
    }

    public override fun disableAdapter() {
        this.isDisabled = true
        this.notifyDataSetChanged()
    }

    public class ClientViewHolder(val binding: ListItemLookupResultBinding) :
        RecyclerView.ViewHolder(binding.root)

}
