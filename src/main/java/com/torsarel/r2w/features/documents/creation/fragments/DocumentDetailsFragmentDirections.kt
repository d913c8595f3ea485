/*
 * Builds the navigation actions that leave the document details screen, one for each of three
 * destinations. Callers use the companion factory functions, which wrap their arguments in private
 * data classes implementing NavDirections. Each class pairs a fixed action id with an arguments
 * getter that builds a fresh Bundle on every read. The string keys written there must match the
 * argument names the destination declares, or the destination will not find its values.
 */
package com.torsarel.r2w.features.documents.creation.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper
import com.torsarel.r2w.R
import com.torsarel.r2w.common.LocalDateWrapper
import java.io.Serializable

/**
 * The private constructor means there are no instances; the only entry points are the companion
 * functions.
 */
class DocumentDetailsFragmentDirections private constructor() {
  /**
   * As a data class, two actions built from equal arguments compare and hash equal.
   */
  private data class ActionDocumentDetailsFragmentToAttestationFragment(
    val checkId: String,
    val documentGroupId: String,
    val documentId: String,
    val descriptorId: String,
    val categoryId: String,
    val documentLibrary: RightcheckLibraryWrapper,
    val previousDestinationId: Int,
    val questionIndex: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_documentDetailsFragment_to_attestationFragment

    /**
     * Nothing is cached: each read of arguments builds a new Bundle from the current field values.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("checkId", this.checkId)
      result.putString("documentGroupId", this.documentGroupId)
      result.putString("documentId", this.documentId)
      result.putString("descriptorId", this.descriptorId)
      result.putString("categoryId", this.categoryId)
      // The type check picks Parcelable first, so a wrapper that implements both interfaces is
      // stored as Parcelable. If it implements neither, the exception is thrown only when
      // arguments is read, not when the action is created.
      if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
        result.putParcelable("documentLibrary", this.documentLibrary as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
        result.putSerializable("documentLibrary", this.documentLibrary as Serializable)
      } else {
        throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("previousDestinationId", this.previousDestinationId)
      // questionIndex is always written, so a caller that omits it still passes 0 explicitly
      // rather than leaving the key absent.
      result.putInt("questionIndex", this.questionIndex)
      return result
    }
  }

  private data class ActionDocumentDetailsFragmentToEMRTDCaptureFragment(
    val documentNumber: String,
    val expiryDate: LocalDateWrapper,
    val dateOfBirth: LocalDateWrapper,
    val checkId: String,
    val documentGroupId: String,
    val documentId: String,
    val descriptorId: String,
    val categoryId: String,
    val documentLibrary: RightcheckLibraryWrapper,
    val previousDestinationId: Int,
    val questionIndex: Int = 0
  ) : NavDirections {
    /**
     * This action carries the same check and document fields as the attestation action, plus a
     * document number and two dates.
     */
    override val actionId: Int = R.id.action_documentDetailsFragment_to_EMRTDCaptureFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("documentNumber", this.documentNumber)
      // expiryDate and dateOfBirth share the type LocalDateWrapper, so the same
      // Parcelable-or-Serializable check runs once per date and each value goes under its own key.
      if (Parcelable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
        result.putParcelable("expiryDate", this.expiryDate as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
        result.putSerializable("expiryDate", this.expiryDate as Serializable)
      } else {
        throw UnsupportedOperationException(LocalDateWrapper::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
        result.putParcelable("dateOfBirth", this.dateOfBirth as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
        result.putSerializable("dateOfBirth", this.dateOfBirth as Serializable)
      } else {
        throw UnsupportedOperationException(LocalDateWrapper::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("checkId", this.checkId)
      result.putString("documentGroupId", this.documentGroupId)
      result.putString("documentId", this.documentId)
      result.putString("descriptorId", this.descriptorId)
      result.putString("categoryId", this.categoryId)
      if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
        result.putParcelable("documentLibrary", this.documentLibrary as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
        result.putSerializable("documentLibrary", this.documentLibrary as Serializable)
      } else {
        throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("previousDestinationId", this.previousDestinationId)
      result.putInt("questionIndex", this.questionIndex)
      return result
    }
  }

  /**
   * Unlike the other two actions, this one takes no documentLibrary, previousDestinationId or
   * questionIndex, and none of its parameters has a default.
   */
  private data class ActionDocumentDetailsFragmentToEvisaNav(
    val documentGroupId: String,
    val accessCode: String,
    val dateOfBirth: LocalDateWrapper,
    val organisationName: String,
    val organisationId: String,
    val checkId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_documentDetailsFragment_to_evisa_nav

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("documentGroupId", this.documentGroupId)
      result.putString("accessCode", this.accessCode)
      if (Parcelable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
        result.putParcelable("dateOfBirth", this.dateOfBirth as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
        result.putSerializable("dateOfBirth", this.dateOfBirth as Serializable)
      } else {
        throw UnsupportedOperationException(LocalDateWrapper::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("organisationName", this.organisationName)
      result.putString("organisationId", this.organisationId)
      result.putString("checkId", this.checkId)
      return result
    }
  }

  /**
   * Each factory returns the NavDirections interface, so callers never see the private classes and
   * only need to pass the result to navigation. Only questionIndex has a default value.
   */
  companion object {
    fun actionDocumentDetailsFragmentToAttestationFragment(
      checkId: String,
      documentGroupId: String,
      documentId: String,
      descriptorId: String,
      categoryId: String,
      documentLibrary: RightcheckLibraryWrapper,
      previousDestinationId: Int,
      questionIndex: Int = 0
    ): NavDirections = ActionDocumentDetailsFragmentToAttestationFragment(checkId, documentGroupId,
        documentId, descriptorId, categoryId, documentLibrary, previousDestinationId,
        questionIndex)

    fun actionDocumentDetailsFragmentToEvisaNav(
      documentGroupId: String,
      accessCode: String,
      dateOfBirth: LocalDateWrapper,
      organisationName: String,
      organisationId: String,
      checkId: String
    ): NavDirections = ActionDocumentDetailsFragmentToEvisaNav(documentGroupId, accessCode,
        dateOfBirth, organisationName, organisationId, checkId)

    fun actionDocumentDetailsFragmentToEMRTDCaptureFragment(
      documentNumber: String,
      expiryDate: LocalDateWrapper,
      dateOfBirth: LocalDateWrapper,
      checkId: String,
      documentGroupId: String,
      documentId: String,
      descriptorId: String,
      categoryId: String,
      documentLibrary: RightcheckLibraryWrapper,
      previousDestinationId: Int,
      questionIndex: Int = 0
    ): NavDirections = ActionDocumentDetailsFragmentToEMRTDCaptureFragment(documentNumber,
        expiryDate, dateOfBirth, checkId, documentGroupId, documentId, descriptorId, categoryId,
        documentLibrary, previousDestinationId, questionIndex)
  }
}
