/*
 * Builds the navigation request that moves from the lookup results screen to the candidate status
 * screen, carrying the chosen candidate id in a bundle.
 */
package com.torsarel.r2w.features.candidate.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torsarel.r2w.R

class CandidateLookupResultsFragmentDirections private constructor() {
  private data class ActionCandidateLookupResultsFragmentToCandidateStatus2(
    val candidateId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_candidateLookupResultsFragment_to_candidate_status2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This key must match the one CandidateStatusFragmentArgs reads back, or its fromBundle
        // throws for a missing argument.
        result.putString("candidateId", this@ActionCandidateLookupResultsFragmentToCandidateStatus2.candidateId)
        return result
      }
  }

  companion object {
    public fun actionCandidateLookupResultsFragmentToCandidateStatus2(candidateId: String):
        NavDirections = ActionCandidateLookupResultsFragmentToCandidateStatus2(candidateId)
  }
}
