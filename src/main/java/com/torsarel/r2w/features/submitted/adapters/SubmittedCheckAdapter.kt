package com.torsarel.r2w.features.submitted.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.r2w.R
import com.torsarel.r2w.common.interfaces.DisableAdapter
import com.torsarel.r2w.features.submitted.model.CheckSummaryListItem
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class SubmittedCheckAdapter(
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DisableAdapter {
    // A null entry stands for the loading row
    var datasource: MutableList<CheckSummaryListItem?> = mutableListOf<CheckSummaryListItem?>()
    // Setting it only stores the flag. Rows keep their old alpha until they are rebound.
    override var isDisabled = false
    private var VIEW_TYPE_CHECK = 0
    private val VIEW_TYPE_LOADING = 1

    class SubmittedCheckViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val candidateNameTextView: TextView = v.findViewById(R.id.title_text_view)
        val candidateReferenceTextView: TextView = v.findViewById(R.id.subtitle1_text_view)
        val submittedOnTextView: TextView = v.findViewById(R.id.subtitle2_text_view)
        val candidateImageView: ImageView = v.findViewById(R.id.portrait_image_view)
        val statusTextView: TextView = v.findViewById(R.id.meta_text_view)
    }

    class LoadingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val progressBar: ProgressBar = v.findViewById(R.id.progress_bar)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows need no binding. Check rows set alpha on every bind in both states, because
        // a recycled holder keeps its previous alpha.
        if (holder.itemViewType == VIEW_TYPE_CHECK) {
            // This cast holds because onCreateViewHolder builds a SubmittedCheckViewHolder for
            // every VIEW_TYPE_CHECK.
            val vh = holder as SubmittedCheckViewHolder
            // The non-null assertion holds because getItemViewType only returns VIEW_TYPE_CHECK
            // for non-null entries.
            val check = datasource[position]!!.check

            with(vh) {
                candidateNameTextView.text = check.candidateName
                if (check.candidateReference != null) {
                    candidateReferenceTextView.text = check.candidateReference
                } else {
                    candidateReferenceTextView.text = "No candidate reference"

                }

                // The date uses the device locale's medium style, so createdAt must carry date
                // fields.
                submittedOnTextView.text = String.format(
                    "Submitted on %s",
                    DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(check.createdAt)
                )
                statusTextView.text = check.checkStatus
            }

            // If the adapter is disabled...
            if (isDisabled) {
                // Lower the opacity of the list item view to indicate that it is disabled
                holder.itemView.alpha = 0.5f
            } else {
                // Set the opacity of the list item view to its normal state
                holder.itemView.alpha = 1.0f
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_CHECK gets the loading layout.
        return if (viewType == VIEW_TYPE_CHECK) {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.list_item_submitted_check, viewGroup, false)

            SubmittedCheckViewHolder(view)
        } else {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.list_item_loading, viewGroup, false)

            LoadingViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return datasource.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any null entry becomes a loading row, wherever it sits in the list.
        return if (datasource[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_CHECK
    }

    // Enables interactions with the adapter by setting `isDisabled` to false
    override fun enableAdapter() {
        isDisabled = false

        // The full refresh makes visible rows rebind, so they pick up the new alpha.
        notifyDataSetChanged()
    }

    // Disables interactions with the adapter by setting `isDisabled` to true
    override fun disableAdapter() {
        isDisabled = true

        notifyDataSetChanged()
    }

}
