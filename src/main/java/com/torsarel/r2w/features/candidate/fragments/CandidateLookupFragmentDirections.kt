/*
 * Builds the navigation action from the lookup screen to the results screen, putting one
 * CandidateQueryParams into the argument Bundle under "queryParams". The action class is private,
 * so the companion factory is the only way to create it. The navigation framework reads actionId
 * and arguments from it, and a new Bundle is built on every read.
 */
package com.torsarel.r2w.features.candidate.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torsarel.r2w.R
import com.torsarel.r2w.features.candidate.model.CandidateQueryParams
import java.io.Serializable

class CandidateLookupFragmentDirections private constructor() {
  private data class ActionCandidateLookupFragmentToCandidateLookupResultsFragment(
    val queryParams: CandidateQueryParams
  ) : NavDirections {
    override val actionId: Int = R.id.action_candidateLookupFragment_to_candidateLookupResultsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked first, so a type that implements both is stored as a Parcelable. A
      // type that implements neither throws when arguments is read, not when the action is
      // created.
      if (Parcelable::class.java.isAssignableFrom(CandidateQueryParams::class.java)) {
        result.putParcelable("queryParams", this.queryParams as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CandidateQueryParams::class.java)) {
        result.putSerializable("queryParams", this.queryParams as Serializable)
      } else {
        throw UnsupportedOperationException(CandidateQueryParams::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionCandidateLookupFragmentToCandidateLookupResultsFragment(queryParams: CandidateQueryParams):
        NavDirections = ActionCandidateLookupFragmentToCandidateLookupResultsFragment(queryParams)
  }
}
