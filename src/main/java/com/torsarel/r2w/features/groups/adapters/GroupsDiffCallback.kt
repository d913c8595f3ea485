package com.torsarel.r2w.features.groups.adapters

import androidx.recyclerview.widget.DiffUtil
import com.torsarel.r2w.features.groups.model.UserGroupDTO

/**
 * Groups are the same item when their ids match; UserGroupDTO is a data class, so contents compare
 * every field.
 */
class GroupsDiffCallback : DiffUtil.ItemCallback<UserGroupDTO>() {

    override fun areItemsTheSame(oldItem: UserGroupDTO, newItem: UserGroupDTO): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UserGroupDTO, newItem: UserGroupDTO): Boolean =
        oldItem == newItem
}
