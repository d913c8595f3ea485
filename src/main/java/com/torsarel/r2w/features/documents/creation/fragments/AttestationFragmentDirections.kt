/*
 * Packages the arguments for a navigation action whose id is R.id.action_attestationFragment_self
 * into a Bundle. Callers get a NavDirections from the companion factory, which hides the private
 * data class. Reading arguments rebuilds the Bundle from the stored fields each time. The Bundle
 * keys are the names the receiving side must read back.
 */
package com.torsarel.r2w.features.documents.creation.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper
import com.torsarel.r2w.R
import java.io.Serializable

/**
 * The private constructor allows no instances, so the companion factory is the only entry point.
 */
class AttestationFragmentDirections private constructor() {
  private data class ActionAttestationFragmentSelf(
    val checkId: String,
    val documentGroupId: String,
    val documentId: String,
    val descriptorId: String,
    val categoryId: String,
    val documentLibrary: RightcheckLibraryWrapper,
    val previousDestinationId: Int,
    val questionIndex: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_attestationFragment_self

    /**
     * Each read makes a new Bundle. Changing a field name here without changing the reader breaks
     * argument lookup.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("checkId", this.checkId)
      result.putString("documentGroupId", this.documentGroupId)
      result.putString("documentId", this.documentId)
      result.putString("descriptorId", this.descriptorId)
      result.putString("categoryId", this.categoryId)
      // The check runs against the class, not the instance. Parcelable wins if both apply. If
      // neither applies, the exception surfaces only when arguments is read, not when the object
      // is built.
      if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
        result.putParcelable("documentLibrary", this.documentLibrary as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
        result.putSerializable("documentLibrary", this.documentLibrary as Serializable)
      } else {
        throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("previousDestinationId", this.previousDestinationId)
      // questionIndex is always written, so a caller that omits it sends 0.
      result.putInt("questionIndex", this.questionIndex)
      return result
    }
  }

  companion object {
    /**
     * The return type is the interface, so callers never depend on the private class.
     */
    fun actionAttestationFragmentSelf(
      checkId: String,
      documentGroupId: String,
      documentId: String,
      descriptorId: String,
      categoryId: String,
      documentLibrary: RightcheckLibraryWrapper,
      previousDestinationId: Int,
      questionIndex: Int = 0
    ): NavDirections = ActionAttestationFragmentSelf(checkId, documentGroupId, documentId,
        descriptorId, categoryId, documentLibrary, previousDestinationId, questionIndex)
  }
}
