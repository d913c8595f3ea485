/*
 * Shows user groups as single-line text rows. A tapped group is passed to the click callback
 * unless the adapter has been disabled.
 */
package com.torsarel.r2w.features.groups.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.r2w.common.interfaces.DisableAdapter
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.features.groups.model.UserGroupDTO

class GroupSelectionListAdapter(
    private val onItemClick: (UserGroupDTO) -> Unit,
) : ListAdapter<UserGroupDTO, GroupSelectionListAdapter.ViewHolder>(
    GroupsDiffCallback(),
), DisableAdapter {

    /**
     * Backing flag shared by isDisabled, enableAdapter and disableAdapter. It starts false, so
     * taps pass through until the adapter is disabled.
     */
    private var disabled = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The cast holds because the root view of simple_list_item_1 is a TextView.
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val userGroup = getItem(position)
        holder.textView.text = userGroup.name
        holder.itemView.setLoggedOnClickListener {
            // The flag is read at tap time rather than at bind time. Disabling therefore affects
            // rows that are already bound, with no rebind needed.
            if (isDisabled) return@setLoggedOnClickListener
            onItemClick(userGroup)
        }
    }

    override var isDisabled: Boolean
        get() = disabled
        set(value) {
            disabled = value
        }

    override fun enableAdapter() {
        disabled = false
    }

    override fun disableAdapter() {
        disabled = true
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
