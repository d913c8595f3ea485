/*
 * Builds the NavDirections for the two navigation actions leaving the signature capture screen:
 * one back to the same screen and one on to check submission. Callers use the companion factories,
 * which hide the private data classes behind the NavDirections interface. Each class pairs an
 * action id from R.id with a Bundle that is built fresh on every read of arguments. The bundle is
 * keyed "checkId", plus "isUsersSignature" for the self action.
 */
package com.torsarel.r2w.features.checks.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torsarel.r2w.R

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class SignatureCaptureFragmentDirections private constructor() {
  private data class ActionSignatureCaptureFragmentSelf(
    val checkId: String,
    val isUsersSignature: Boolean
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_signatureCaptureFragment_self

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("checkId", this@ActionSignatureCaptureFragmentSelf.checkId)
        result.putBoolean("isUsersSignature", this@ActionSignatureCaptureFragmentSelf.isUsersSignature)
        return result
      }
  }

  private data class ActionSignatureCaptureFragmentToCheckSubmissionFragment(
    val checkId: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_signatureCaptureFragment_to_checkSubmissionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("checkId", this@ActionSignatureCaptureFragmentToCheckSubmissionFragment.checkId)
        return result
      }
  }

  companion object {
    fun actionSignatureCaptureFragmentSelf(checkId: String, isUsersSignature: Boolean): NavDirections
        = ActionSignatureCaptureFragmentSelf(checkId, isUsersSignature)

    fun actionSignatureCaptureFragmentToCheckSubmissionFragment(checkId: String): NavDirections
        = ActionSignatureCaptureFragmentToCheckSubmissionFragment(checkId)
  }
}
