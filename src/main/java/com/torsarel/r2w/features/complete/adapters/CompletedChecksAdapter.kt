/*
 * Displays completed checks in a RecyclerView, one row per datasource entry, and passes tapped
 * items to the listener. Each row shows the candidate name, reference, check date and time, expiry
 * text and portrait. isDisabled makes taps do nothing and dims rows to half opacity. enableAdapter
 * and disableAdapter change this flag and then rebind every row.
 */
package com.torsarel.r2w.features.complete.adapters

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
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class CompletedChecksAdapter(
    private val listener: CompletedCheckAdapterListener
) : RecyclerView.Adapter<CompletedChecksAdapter.CompletedCheckViewHolder>(), DisableAdapter {

    /**
     * Assigning a new list here does not notify the RecyclerView. getItemCount, binding and the
     * click handler all index into it by position.
     */
    var datasource: List<CompletedCheckItem> = listOf()

    class CompletedCheckViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val titleTextView: TextView = v.findViewById(R.id.title_text_view)
        val subtitle1TextView: TextView = v.findViewById(R.id.subtitle1_text_view)
        val subtitle2TextView: TextView = v.findViewById(R.id.subtitle2_text_view)
        val imageView: ImageView = v.findViewById(R.id.portrait_image_view)
        val metaTextView: TextView = v.findViewById(R.id.meta_text_view)
    }

    data class CompletedCheckItem(
        val checkId: String,
        val createdAt: LocalDateTime,
        val candidateForename: String,
        val candidateSurname: String,
        val candidateReference: String?,
        var image: Bitmap?,
        var expiryText: String,
    )

    interface CompletedCheckAdapterListener {
        fun onItemSelected(item: CompletedCheckItem)
    }

    override var isDisabled: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompletedCheckViewHolder {
        val v = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_completed_check, parent, false)
        val holder = CompletedCheckViewHolder(v)

        // The click listener is attached once per holder. It looks up the item when clicked, so a
        // recycled holder reports the item it currently shows.
        v.setLoggedOnClickListener {
            if (isDisabled) return@setLoggedOnClickListener
            val adapterPosition = holder.bindingAdapterPosition
            // NO_POSITION comes back while a holder is being removed or while layout is pending.
            // Returning early avoids indexing datasource with -1.
            if (adapterPosition == RecyclerView.NO_POSITION) return@setLoggedOnClickListener
            val item = datasource[adapterPosition]
            listener.onItemSelected(item)
        }

        return holder
    }

    override fun onBindViewHolder(holder: CompletedCheckViewHolder, position: Int) {
        val completedCheck = datasource[position]

        // Empty names fall back to "Unknown". For example, forename "" and surname "Smith" are
        // formatted as "Unknown" and "Smith".
        val forename = if (completedCheck.candidateForename.isNotEmpty()) completedCheck.candidateForename else "Unknown"
        val surname = if (completedCheck.candidateSurname.isNotEmpty()) completedCheck.candidateSurname else "Unknown"
        val reference = if (completedCheck.candidateReference?.isNotEmpty() == true) completedCheck.candidateReference else "No reference"

        holder.titleTextView.text = CandidateNameUtils.formatCandidateFullName(forename, surname)
        holder.subtitle1TextView.text = reference
        // The date uses the locale's medium style and the time uses a fixed 24-hour pattern, so a
        // check at 2:05 pm shows "at 14:05".
        holder.subtitle2TextView.text = String.format(
            "Checked on %s at %s",
            completedCheck.createdAt.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)),
            completedCheck.createdAt.format(DateTimeFormatter.ofPattern("HH:mm")))
        holder.metaTextView.text = completedCheck.expiryText
        holder.imageView.setImageBitmap(completedCheck.image)

        // Alpha is set in both branches because holders are reused. Otherwise a row dimmed earlier
        // would stay dimmed after the adapter is re-enabled.
        if (isDisabled) holder.itemView.alpha = 0.5f
        else holder.itemView.alpha = 1.0f
    }

    override fun getItemCount(): Int {
        return datasource.count()
    }

    override fun enableAdapter() {
        isDisabled = false
        // Every row is rebound so the new alpha is applied. The click handler reads isDisabled
        // when tapped and does not need a rebind.
        notifyDataSetChanged()
    }

    override fun disableAdapter() {
        isDisabled = true
        notifyDataSetChanged()
    }
}
