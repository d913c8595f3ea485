/*
 * Receives the group checked in the group list, or null once unchecked.
 */
package com.torsarel.r2w.features.candidate.adapters

import com.torsarel.r2w.features.groups.model.UserGroupDTO

public interface GroupAdapterListener {
    public fun groupSelected(group: UserGroupDTO?)
}
