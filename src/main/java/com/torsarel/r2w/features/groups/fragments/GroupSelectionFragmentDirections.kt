/*
 * Builds the navigation action from group selection into the check-editing graph and packs the
 * optional checkId into its argument Bundle.
 */
package com.torsarel.r2w.features.groups.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torsarel.r2w.R

class GroupSelectionFragmentDirections private constructor() {
  private data class ActionGroupsFragmentToEditCheckNavGraph(
    val checkId: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_groupsFragment_to_edit_check_nav_graph

    /**
     * Builds a new Bundle on each access, and the key is present even when checkId is null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("checkId", this.checkId)
        return result
      }
  }

  companion object {
    fun actionGroupsFragmentToEditCheckNavGraph(checkId: String? = null): NavDirections =
        ActionGroupsFragmentToEditCheckNavGraph(checkId)
  }
}
