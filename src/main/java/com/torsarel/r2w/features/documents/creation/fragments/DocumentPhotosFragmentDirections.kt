/*
 * Builds navigation actions from the document photos screen, each pairing an action id with a
 * Bundle of arguments for its destination. Callers go through the companion factory functions,
 * which return a NavDirections backed by a private data class holding the values. That class
 * builds its Bundle whenever arguments is read. The Bundle keys must match what each destination
 * reads, and several use a different spelling from the property names, such as mrtd_size,
 * document_type and debug_mode.
 */
package com.torsarel.r2w.features.documents.creation.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper
import com.torsarel.docformlibrary.model.DocumentFormArguments
import com.torsarel.mrtd.spec.sizes.MRTDSize
import com.torsarel.r2w.R
import java.io.Serializable

/**
 * The private constructor means the class cannot be instantiated, so it serves only as a namespace
 * for the companion factories.
 */
class DocumentPhotosFragmentDirections private constructor() {
  /**
   * Carries a single id to the camera destination under the key documentId.
   */
  private data class ActionDocumentPhotosFragmentToCameraFragment(
    public val documentId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_documentPhotosFragment_to_cameraFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle does not alter the
        // directions object.
        val result = Bundle()
        result.putString("documentId", this.documentId)
        return result
      }
  }

  /**
   * As a data class its equals compares fields, but nationalitiesMask is an Array, which Kotlin
   * compares by reference. Two directions holding equal but separate arrays are therefore not
   * equal.
   */
  private data class ActionDocumentPhotosFragmentToMrzScanFragment(
    public val checkId: String,
    public val documentGroupId: String,
    public val documentId: String,
    public val descriptorId: String,
    public val categoryId: String,
    public val mrtdSize: MRTDSize,
    public val confirmations: Int,
    public val documentType: String?,
    public val documentLibrary: RightcheckLibraryWrapper,
    public val previousDestinationId: Int,
    public val nationalitiesMask: Array<String>?,
    public val debugMode: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_documentPhotosFragment_to_mrzScanFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("checkId", this.checkId)
        result.putString("documentGroupId", this.documentGroupId)
        result.putString("documentId", this.documentId)
        result.putString("descriptorId", this.descriptorId)
        result.putString("categoryId", this.categoryId)
        // The check uses the declared class, not the runtime value, and Parcelable is tried first,
        // so a type implementing both interfaces is stored as Parcelable. If it implements
        // neither, the exception is thrown when arguments is read, not when the directions object
        // is created.
        if (Parcelable::class.java.isAssignableFrom(MRTDSize::class.java)) {
          result.putParcelable("mrtd_size", this.mrtdSize as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MRTDSize::class.java)) {
          result.putSerializable("mrtd_size", this.mrtdSize as Serializable)
        } else {
          throw UnsupportedOperationException(MRTDSize::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("confirmations", this.confirmations)
        // documentType is nullable, and putString accepts null, so the key is present with a null
        // value when no type is given.
        result.putString("document_type", this.documentType)
        // The library wrapper is stored by the same Parcelable-then-Serializable rule as mrtdSize,
        // under the key documentLibrary.
        if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
          result.putParcelable("documentLibrary", this.documentLibrary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
          result.putSerializable("documentLibrary", this.documentLibrary as Serializable)
        } else {
          throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("previousDestinationId", this.previousDestinationId)
        // A null mask is stored as a null array under the key rather than leaving the key out.
        result.putStringArray("nationalitiesMask", this.nationalitiesMask)
        result.putBoolean("debug_mode", this.debugMode)
        return result
      }
  }

  /**
   * canDelete is passed through unchanged, so the image destination receives whatever the caller
   * decides.
   */
  private data class ActionDocumentPhotosFragmentToDocumentImageFragment(
    public val documentImageId: String,
    public val canDelete: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_documentPhotosFragment_to_documentImageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("documentImageId", this.documentImageId)
        result.putBoolean("canDelete", this.canDelete)
        return result
      }
  }

  private data class ActionDocumentPhotosFragmentToAddDocumentNavGraph(
    public val formArgs: DocumentFormArguments,
    public val documentGroupId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_documentPhotosFragment_to_add_document_nav_graph

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Form arguments follow the same type-based storage rule as the other custom objects and
        // fail the same way when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(DocumentFormArguments::class.java)) {
          result.putParcelable("formArgs", this.formArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentFormArguments::class.java)) {
          result.putSerializable("formArgs", this.formArgs as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentFormArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("documentGroupId", this.documentGroupId)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, so the private action classes never leak to
   * callers.
   */
  public companion object {
    public fun actionDocumentPhotosFragmentToCameraFragment(documentId: String): NavDirections =
        ActionDocumentPhotosFragmentToCameraFragment(documentId)

    /**
     * debugMode defaults to false, so callers may omit it and the Bundle then holds false under
     * debug_mode.
     */
    public fun actionDocumentPhotosFragmentToMrzScanFragment(
      checkId: String,
      documentGroupId: String,
      documentId: String,
      descriptorId: String,
      categoryId: String,
      mrtdSize: MRTDSize,
      confirmations: Int,
      documentType: String?,
      documentLibrary: RightcheckLibraryWrapper,
      previousDestinationId: Int,
      nationalitiesMask: Array<String>?,
      debugMode: Boolean = false,
    ): NavDirections = ActionDocumentPhotosFragmentToMrzScanFragment(checkId, documentGroupId,
        documentId, descriptorId, categoryId, mrtdSize, confirmations, documentType, documentLibrary,
        previousDestinationId, nationalitiesMask, debugMode)

    public fun actionDocumentPhotosFragmentToDocumentImageFragment(
      documentImageId: String,
      canDelete: Boolean,
    ): NavDirections =
        ActionDocumentPhotosFragmentToDocumentImageFragment(documentImageId, canDelete)

    public fun actionDocumentPhotosFragmentToAddDocumentNavGraph(
      formArgs: DocumentFormArguments,
      documentGroupId: String,
    ): NavDirections = ActionDocumentPhotosFragmentToAddDocumentNavGraph(formArgs, documentGroupId)
  }
}
