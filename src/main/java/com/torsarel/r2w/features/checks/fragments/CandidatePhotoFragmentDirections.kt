/*
 * Builds the navigation action from the candidate photo screen to the capture screen. Because the
 * constructor and the action class are private, callers can only get a NavDirections from the
 * companion factory. The arguments getter builds a new Bundle on each call and puts the id under
 * "checkId", the key both fragments read.
 */
package com.torsarel.r2w.features.checks.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torsarel.r2w.R

class CandidatePhotoFragmentDirections private constructor() {
  private data class ActionCandidatePhotoFragmentToCandidatePhotoCaptureFragment(
    public val checkId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_candidatePhotoFragment_to_candidatePhotoCaptureFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("checkId", this.checkId)
        return result
      }
  }

  companion object {
    fun actionCandidatePhotoFragmentToCandidatePhotoCaptureFragment(checkId: String): NavDirections
        = ActionCandidatePhotoFragmentToCandidatePhotoCaptureFragment(checkId)
  }
}
