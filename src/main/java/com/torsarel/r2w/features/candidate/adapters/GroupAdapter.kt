/*
 * Lists user groups, each with a checkbox, and checks only the row whose id matches selectedGroup.
 * Checking a box sends that group to the listener and unchecking sends null. The adapter never
 * updates selectedGroup itself, so the caller must set it and rebind for other rows to clear.
 * enableAdapter and disableAdapter set isDisabled and rebind rows to change their opacity.
 */
package com.torsarel.r2w.features.candidate.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.r2w.R
import com.torsarel.r2w.common.interfaces.DisableAdapter
import com.torsarel.r2w.features.groups.model.UserGroupDTO

public class GroupAdapter(val listener: GroupAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DisableAdapter {

    override var isDisabled: Boolean = false

    public var datasource: List<UserGroupDTO> = listOf()

    /**
     * Matched against rows by id, not by object identity.
     */
    public var selectedGroup: UserGroupDTO? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item_group, viewGroup, false)

        return GroupViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dto = this.datasource[position]

        val groupViewHolder = holder as GroupViewHolder

        groupViewHolder.groupNameTextView.text = dto.name
        // Removing the old listener first stops setting isChecked below from firing a recycled
        // holder's listener with that holder's earlier group.
        groupViewHolder.selectionCheckbox.setOnCheckedChangeListener(null)
        groupViewHolder.selectionCheckbox.isChecked = dto.id == selectedGroup?.id
        // Unchecking any row reports null, so the listener receives no selection rather than
        // another group.
        groupViewHolder.selectionCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                this.listener.groupSelected(dto)
            } else {
                this@GroupAdapter.listener.groupSelected(null)
            }
        }

        if (isDisabled) {
            holder.itemView.alpha = 0.5f
        } else {
            holder.itemView.alpha = 1.0f
        }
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

    public class GroupViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        public val groupNameTextView: TextView = v.findViewById(R.id.group_name_text_view)
        public val selectionCheckbox: CheckBox = v.findViewById(R.id.group_selection_checkbox)
    }
}
