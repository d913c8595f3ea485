/*
 * Builds the navigation action that leads from the incomplete-checks screen to the edit-check
 * graph and carries the selected check's id. The private constructor leaves the companion factory
 * as the only way to create it.
 */
package com.torsarel.r2w.features.incomplete.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torsarel.r2w.R

class IncompleteChecksFragmentDirections private constructor() {
  companion object {
    fun actionIncompleteChecksFragmentToEditCheckNavGraph(checkId: String): NavDirections =
        ActionIncompleteChecksFragmentToEditCheckNavGraph(checkId)
  }

  private data class ActionIncompleteChecksFragmentToEditCheckNavGraph(
    val checkId: String
  ) : NavDirections {
    /**
     * A new Bundle is built on each read, and the id is stored under the key "checkId".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("checkId", checkId)
      return result
    }

    override val actionId: Int =
        R.id.action_incompleteChecksFragment_to_edit_check_nav_graph
  }
}
