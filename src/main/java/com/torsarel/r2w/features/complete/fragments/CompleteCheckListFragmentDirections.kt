/*
 * Builds the navigation action from the completed-checks list to the check submission screen. Both
 * the constructor and the action class are private, so callers can get this NavDirections only
 * through the companion factory. It carries the action id and a Bundle holding the check id.
 */
package com.torsarel.r2w.features.complete.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torsarel.r2w.R

class CompleteCheckListFragmentDirections private constructor() {
    private data class ActionCompleteCheckListFragmentToCheckSubmissionFragment2(
        val checkId: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_completeCheckListFragment_to_checkSubmissionFragment2

        override val arguments: Bundle
            get() {
                // A new Bundle is built each time arguments is read, with checkId stored under the
                // "checkId" key.
                val result = Bundle()
                result.putString("checkId", this.checkId)
                return result
            }
    }

    companion object {
        fun actionCompleteCheckListFragmentToCheckSubmissionFragment2(checkId: String): NavDirections =
            ActionCompleteCheckListFragmentToCheckSubmissionFragment2(checkId)
    }
}
