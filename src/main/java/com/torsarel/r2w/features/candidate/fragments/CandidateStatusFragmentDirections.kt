/*
 * Builds the navigation request from the candidate status screen into the imposter check graph,
 * passing the candidate id in a bundle under candidateId.
 */
package com.torsarel.r2w.features.candidate.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torsarel.r2w.R

class CandidateStatusFragmentDirections private constructor() {
  private data class ActionCandidateStatusFragmentToImposterCheckNavGraph(
    val candidateId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_candidateStatusFragment_to_imposter_check_nav_graph

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so each caller gets its own copy.
        val result = Bundle()
        result.putString("candidateId", this@ActionCandidateStatusFragmentToImposterCheckNavGraph.candidateId)
        return result
      }
  }

  companion object {
    public fun actionCandidateStatusFragmentToImposterCheckNavGraph(candidateId: String):
        NavDirections = ActionCandidateStatusFragmentToImposterCheckNavGraph(candidateId)
  }
}
