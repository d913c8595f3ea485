/*
 * Shows the dashboard's items as cards in a RecyclerView and tells a listener which item the user
 * picked. The host assigns items. The isDisabled flag is shared by every row: enableAdapter and
 * disableAdapter flip it and rebind all rows. Each bind uses the flag to dim the row and block
 * clicks.
 */
package com.torsarel.r2w.features.dashboard.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.r2w.R
import com.torsarel.r2w.common.interfaces.DisableAdapter
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.utilities.DebouncedOnClickListener
import com.torsarel.r2w.databinding.DashboardCardBinding
import com.torsarel.r2w.features.dashboard.model.DashboardItem

class DashboardItemsAdapter(
    private val listener: DashboardItemListener
) : RecyclerView.Adapter<DashboardItemsAdapter.DashboardCheckViewHolder>(), DisableAdapter {

    /**
     * Assigning a new list does not notify the RecyclerView, so rows refresh only after a separate
     * notify call.
     */
    var items = listOf<DashboardItem>()
    override var isDisabled = false

    class DashboardCheckViewHolder(val cardBinding: DashboardCardBinding): RecyclerView.ViewHolder(cardBinding.root)

    override fun onBindViewHolder(holder: DashboardCheckViewHolder, position: Int) {
        val dashboardItem = items[position]
        holder.cardBinding.item = dashboardItem
        holder.cardBinding.executePendingBindings()
        holder.itemView.findViewById<TextView>(R.id.title_text_view).text = dashboardItem.title
        holder.itemView.findViewById<TextView>(R.id.description_text_view).text = dashboardItem.description
        /**
         * The click handler captures this bind's item, so a click reports the item the row showed
         * when it was bound.
         */
        val clickEvent =
            object: DebouncedOnClickListener(600) {
                override fun onDebouncedClick(v: View) {
                    // The flag is read when the click happens, so clicks that land after
                    // disableAdapter but before the rebind are still dropped.
                    if (isDisabled) return
                    // Drops clicks on a holder that is no longer tied to an adapter position, such
                    // as a row being removed.
                    if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
                    listener.itemSelected(dashboardItem)
                }
            }

        /**
         * Action items are selected only through the button. The card's listener is cleared
         * because a recycled holder may still carry one from a previous plain item.
         */
        if(dashboardItem.hasAction) {
            holder.cardBinding.apply {
                actionButton.setLoggedOnClickListener(clickEvent)
                actionButton.isEnabled = !isDisabled
                lookupCard.setOnClickListener(null)
            }
        } else {
            holder.cardBinding.apply {
                lookupCard.setLoggedOnClickListener(clickEvent)
                lookupCard.isClickable = !isDisabled
            }
        }
        /**
         * Alpha is set in both branches because holders are reused and would otherwise keep a
         * previous row's dimming.
         */
        if(isDisabled) holder.itemView.alpha = 0.4f
        else holder.itemView.alpha = 1.0f
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): DashboardCheckViewHolder {
        val dashboardCardBinding = DashboardCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return DashboardCheckViewHolder(dashboardCardBinding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * notifyDataSetChanged rebinds every row so its alpha, enabled and clickable states follow the
     * new flag.
     */
    override fun enableAdapter() {
        isDisabled = false
        notifyDataSetChanged()
    }

    override fun disableAdapter() {
        isDisabled = true
        notifyDataSetChanged()
    }

    interface DashboardItemListener {
        fun itemSelected(selectedItem: DashboardItem)
    }
}
