/*
 * Describes the navigation from the eMRTD capture screen to the attestation screen, packing its
 * arguments into a Bundle. The private constructor and private data class mean the companion
 * factory is the only way to create it. Callers get back a plain NavDirections. The navigation
 * component reads actionId and arguments from it.
 */
package com.torsarel.r2w.features.emrtd.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper
import com.torsarel.r2w.R
import java.io.Serializable

class EMRTDCaptureFragmentDirections private constructor() {
  private data class ActionEMRTDCaptureFragmentToAttestationFragment(
    public val checkId: String,
    public val documentGroupId: String,
    public val documentId: String,
    public val descriptorId: String,
    public val categoryId: String,
    public val documentLibrary: RightcheckLibraryWrapper,
    public val previousDestinationId: Int,
    public val questionIndex: Int = 0,
  ) : NavDirections {
    /**
     * Names the navigation-graph action to follow; it must exist in the graph that hosts this
     * screen.
     */
    override val actionId: Int = R.id.action_EMRTDCaptureFragment_to_attestationFragment

    /**
     * A new Bundle is built on each read, and its string keys must match the argument names the
     * attestation screen reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("checkId", this.checkId)
      result.putString("documentGroupId", this.documentGroupId)
      result.putString("documentId", this.documentId)
      result.putString("descriptorId", this.descriptorId)
      result.putString("categoryId", this.categoryId)
      // Parcelable is tested first, so a wrapper that implements both interfaces is stored as a
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
        result.putParcelable("documentLibrary", this.documentLibrary as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
        result.putSerializable("documentLibrary", this.documentLibrary as Serializable)
      } else {
        // This is thrown only when arguments is read, not when the directions object is created.
        throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("previousDestinationId", this.previousDestinationId)
      result.putInt("questionIndex", this.questionIndex)
      return result
    }
  }

  public companion object {
    /**
     * When questionIndex is left out, it is 0, which is then written to the Bundle.
     */
    public fun actionEMRTDCaptureFragmentToAttestationFragment(
      checkId: String,
      documentGroupId: String,
      documentId: String,
      descriptorId: String,
      categoryId: String,
      documentLibrary: RightcheckLibraryWrapper,
      previousDestinationId: Int,
      questionIndex: Int = 0,
    ): NavDirections = ActionEMRTDCaptureFragmentToAttestationFragment(checkId, documentGroupId,
        documentId, descriptorId, categoryId, documentLibrary, previousDestinationId,
        questionIndex)
  }
}
