/*
 * Builds the navigation directions from the submitted-checks screen to the edit-check graph,
 * carrying the chosen check id as a bundle argument.
 */
package com.torsarel.r2w.features.submitted.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torsarel.r2w.R

class SubmittedChecksFragmentDirections private constructor() {
    companion object {
        fun actionSubmittedChecksFragmentToEditCheckNavGraph(
            checkId: String,
        ): NavDirections = ActionSubmittedChecksFragmentToEditCheckNavGraph(checkId)
    }

    private data class ActionSubmittedChecksFragmentToEditCheckNavGraph(
        val checkId: String,
    ) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            // The key "checkId" must match the argument name the destination reads.
            result.putString("checkId", this.checkId)
            return result
        }

        /**
         * Fixed action id resolved by the navigation controller.
         */
        override val actionId: Int = R.id.action_submittedChecksFragment_to_edit_check_nav_graph
    }
}
