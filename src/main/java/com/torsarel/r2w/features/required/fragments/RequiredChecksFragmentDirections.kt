/*
 * Builds the two navigation actions that leave the required-checks screen: one to the
 * group-selection graph with an optional checkId, and one to the edit-check graph with a required
 * checkId. Callers get them only through the companion factories, typed as NavDirections. Each
 * private class pairs its action's resource id with a Bundle that carries checkId.
 */
package com.torsarel.r2w.features.required.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torsarel.r2w.R

class RequiredChecksFragmentDirections private constructor() {
    private data class ActionRequiredChecksFragmentToGroupSelectionNavGraph(
        val checkId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_requiredChecksFragment_to_group_selection_nav_graph

        /**
         * The getter builds a new Bundle on every read.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // A null checkId is still written under "checkId", so the bundle always has the
                // key, with a null value when no check is given.
                result.putString("checkId", this.checkId)
                return result
            }
    }

    private data class ActionRequiredChecksFragmentToEditCheckNavGraph(
        val checkId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_requiredChecksFragment_to_edit_check_nav_graph

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("checkId", this.checkId)
                return result
            }
    }

    companion object {
        fun actionRequiredChecksFragmentToGroupSelectionNavGraph(checkId: String? = null): NavDirections =
            ActionRequiredChecksFragmentToGroupSelectionNavGraph(checkId)

        fun actionRequiredChecksFragmentToEditCheckNavGraph(checkId: String): NavDirections =
            ActionRequiredChecksFragmentToEditCheckNavGraph(checkId)
    }
}
