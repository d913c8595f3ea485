/*
 * Shows recruiter requests in a RecyclerView, where a null entry in datasource is drawn as a
 * loading row. Assigning datasource diffs the old and new lists and dispatches only the rows that
 * changed. Clicking an item row passes its request to the listener, unless the adapter is
 * disabled; then clicks are ignored and rows are drawn at half opacity. baseQuery only decides
 * whether the second subtitle reads as an assignment date or a pool date.
 */
package com.torsarel.r2w.features.required.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.r2w.R
import com.torsarel.r2w.common.extensions.getTAG
import com.torsarel.r2w.common.interfaces.DisableAdapter
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.utilities.CandidateNameUtils
import com.torsarel.r2w.features.required.model.RecruiterRequestDTO
import com.torsarel.r2w.features.required.model.RequiredCheckQueryParams
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class RequiredCheckAdapter(
    private val listener: RequiredCheckAdapterListener,
    private val baseQuery: RequiredCheckQueryParams,
    private val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), DisableAdapter {

    /**
     * Read on every click and bind; enableAdapter and disableAdapter change it and rebind every
     * row.
     */
    override var isDisabled: Boolean = false

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1
    }

    // A null entry stands for a loading row
    var datasource = listOf<RecruiterRequestDTO?>()
        set(value) {
            // The diff is computed while field still holds the old list, and it is dispatched only
            // after field is updated, so the item count seen during the update matches the new
            // list.
            val diffCallback = RequiredCheckDiffCallback(field, value)
            val diffResult = DiffUtil.calculateDiff(diffCallback)

            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    override fun getItemCount(): Int {
        return datasource.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, [A, B, null] yields item, item, loading.
        return when (datasource[position]) {
            null -> VIEW_TYPE_LOADING
            else -> VIEW_TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                val v = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.list_item_required_check, viewGroup, false)
                val requiredCheckViewHolder = RequiredCheckViewHolder(v)
                // Set once per holder, so the position is read at click time; NO_POSITION means
                // the holder has no current row, for example while it is being removed, and the
                // click is dropped.
                requiredCheckViewHolder.itemView.setLoggedOnClickListener {
                    if (isDisabled) return@setLoggedOnClickListener
                    Log.d(getTAG(), "Required check item selected.")
                    val itemPosition = requiredCheckViewHolder.bindingAdapterPosition

                    if (itemPosition != RecyclerView.NO_POSITION) {
                        // The !! relies on item view types being created only for non-null
                        // entries.
                        val item = datasource[itemPosition]!!
                        listener.onItemSelected(item)
                    }
                }
                requiredCheckViewHolder
            }
            VIEW_TYPE_LOADING -> {
                val v = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.list_item_loading, viewGroup, false)
                LoadingViewHolder(v)
            }
            else -> throw IllegalArgumentException("Unknown view type")
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_ITEM -> {
                val item = datasource[position]!!
                val vHolder = holder as RequiredCheckViewHolder

                vHolder.vCandidateNameTextView.text = CandidateNameUtils.formatCandidateFullName(
                    forename = item.candidate.forename,
                    surname = item.candidate.surname
                )

                // Null and empty references both fall back to the placeholder string.
                if (item.candidate.candidateReference.isNullOrEmpty()) {
                    vHolder.vCandidateReferenceTextView.text =
                        context.getString(R.string.required_check_item_no_candidate_ref)
                } else
                    vHolder.vCandidateReferenceTextView.text = item.candidate.candidateReference

                val deadline = item.deadLine
                // Clearing the text when there is no deadline keeps a recycled holder from showing
                // the previous row's date.
                if (deadline != null) {
                    // MEDIUM style renders only the date part, in the device locale.
                    val localDateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                    val localDeadline = localDateFormatter.format(deadline)

                    vHolder.vDeadlineTextView.text = "Required by $localDeadline"
                } else {
                    vHolder.vDeadlineTextView.text = null
                }

                // Any non-null onlyAssigned, even false, selects the assignment wording; only null
                // gives the pool wording.
                if (baseQuery.onlyAssigned != null) {
                    val localDateTimeFormatter =
                        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                    vHolder.vAssignDateTextView.text =
                        "Assigned to you on ${localDateTimeFormatter.format(item.createdAt)}"
                } else {
                    val localDateTimeFormatter =
                        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                    vHolder.vAssignDateTextView.text =
                        "Added to pool on ${localDateTimeFormatter.format(item.createdAt)}"
                }

                // Both branches set alpha because recycled holders keep whatever the last bind
                // left.
                if (isDisabled) holder.itemView.alpha = 0.5f
                else holder.itemView.alpha = 1.0f
            }
            // Nothing to bind; the progress bar shows as inflated.
            VIEW_TYPE_LOADING -> {
                // Loading UI (loading view holder already displayed)
            }
        }

    }

    class RequiredCheckViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val vCandidateNameTextView: TextView
        val vCandidateReferenceTextView: TextView
        val vAssignDateTextView: TextView
        val vDeadlineTextView: TextView

        init {
            // The generic list-item ids hold the name, reference, date added and deadline
            // respectively.
            vCandidateNameTextView = v.findViewById(R.id.title_text_view)
            vCandidateReferenceTextView = v.findViewById(R.id.subtitle1_text_view)
            vAssignDateTextView = v.findViewById(R.id.subtitle2_text_view)
            vDeadlineTextView = v.findViewById(R.id.meta_text_view)
        }
    }

    class LoadingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val progressBar: ProgressBar

        init {
            progressBar = v.findViewById(R.id.progress_bar)
        }
    }

    /**
     * Matches rows by id, so loading rows (null id on both sides) count as the same item. Example:
     * old [A, null] and new [A, B, null] give A matched, null matched to null, and B inserted
     * between them.
     */
    class RequiredCheckDiffCallback(
        private val oldList: List<RecruiterRequestDTO?>,
        private val newList: List<RecruiterRequestDTO?>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition]?.id == newList[newItemPosition]?.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Relies on RecruiterRequestDTO equality; two nulls are equal, so loading rows are
            // never rebound.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    interface RequiredCheckAdapterListener {
        fun onItemSelected(item: RecruiterRequestDTO)
    }

    override fun enableAdapter() {
        isDisabled = false
        // Rebinds every row so the alpha change becomes visible.
        notifyDataSetChanged()
    }

    override fun disableAdapter() {
        isDisabled = true
        notifyDataSetChanged()
    }
}
