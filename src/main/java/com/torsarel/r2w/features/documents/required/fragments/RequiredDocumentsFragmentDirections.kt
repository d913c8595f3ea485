/*
 * Builds the NavDirections objects that carry an action id and an argument Bundle from the
 * required-documents screen into one of two nested navigation graphs. Callers use the companion's
 * two factory functions, which return private data classes, and pass the result on to navigation.
 * The add-document direction puts each field under its own key and also packs most of them into a
 * DocumentFormArguments under "formArgs". The image-capture direction takes a ready-made
 * DocumentFormArguments instead. equals, hashCode and toString are written out so that the
 * nullable array field is compared, hashed and printed by its contents.
 */
package com.torsarel.r2w.features.documents.required.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper
import com.torsarel.docformlibrary.model.DocumentFormArguments
import com.torsarel.r2w.R
import java.io.Serializable

/**
 * The private constructor leaves this class as a namespace for the companion's factory functions.
 */
class RequiredDocumentsFragmentDirections private constructor() {
  private data class ActionRequiredDocumentsFragmentToAddDocumentNavGraph(
    public val checkId: String,
    public val documentGroupId: String,
    public val documentId: String,
    public val descriptorId: String,
    public val categoryId: String,
    public val documentLibrary: RightcheckLibraryWrapper,
    public val previousDestinationId: Int,
    public val nationalitiesMask: Array<String>?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_requiredDocumentsFragment_to_add_document_nav_graph

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      // A new Bundle is built on every read of arguments, so later changes to it never feed back
      // into this object.
      val result = Bundle()
      // documentGroupId is left out of formArgs and is sent only under its own "documentGroupId"
      // key below.
      result.putParcelable("formArgs", DocumentFormArguments(checkId, documentId, descriptorId, categoryId,
          documentLibrary, previousDestinationId, nationalitiesMask))
      result.putString("checkId", this.checkId)
      result.putString("documentGroupId", this.documentGroupId)
      result.putString("documentId", this.documentId)
      result.putString("descriptorId", this.descriptorId)
      result.putString("categoryId", this.categoryId)
      // The wrapper's type is checked at run time on each read of arguments: a Parcelable is
      // stored with putParcelable, and otherwise a Serializable is stored with putSerializable.
      if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
        result.putParcelable("documentLibrary", this.documentLibrary as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
        result.putSerializable("documentLibrary", this.documentLibrary as Serializable)
      } else {
        // If the wrapper is neither Parcelable nor Serializable, reading arguments throws, so the
        // navigation call that reads them fails.
        throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("previousDestinationId", this.previousDestinationId)
      // A null mask is stored as null under the key.
      result.putStringArray("nationalitiesMask", this.nationalitiesMask)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionRequiredDocumentsFragmentToAddDocumentNavGraph) return false

      if (this.checkId != other.checkId) return false
      if (this.documentGroupId != other.documentGroupId) return false
      if (this.documentId != other.documentId) return false
      if (this.descriptorId != other.descriptorId) return false
      if (this.categoryId != other.categoryId) return false
      // The wrapper is compared with its own equals, so equality here depends on how that class
      // defines it.
      if (this.documentLibrary != other.documentLibrary) return false
      if (this.previousDestinationId != other.previousDestinationId) return false
      // contentEquals compares the array elements, so two masks with equal contents in different
      // arrays match.
      if (!(this.nationalitiesMask contentEquals other.nationalitiesMask)) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = this.checkId.hashCode()
      result = 31 * result + this.documentGroupId.hashCode()
      result = 31 * result + this.documentId.hashCode()
      result = 31 * result + this.descriptorId.hashCode()
      result = 31 * result + this.categoryId.hashCode()
      result = 31 * result + this.documentLibrary.hashCode()
      result = 31 * result + this.previousDestinationId
      // contentHashCode matches the contentEquals check in equals, and a null mask adds 0, so
      // equal directions always hash alike.
      result = 31 * result + (nationalitiesMask?.contentHashCode() ?: 0)
      return result
    }

    /**
     * contentToString prints the mask's elements, or "null" when there is no mask.
     */
    public override fun toString(): String = "ActionRequiredDocumentsFragmentToAddDocumentNavGraph(checkId=$checkId" +
        ", documentGroupId=$documentGroupId" +
        ", documentId=$documentId" +
        ", descriptorId=$descriptorId" +
        ", categoryId=$categoryId" +
        ", documentLibrary=$documentLibrary" +
        ", previousDestinationId=$previousDestinationId" +
        ", nationalitiesMask=${nationalitiesMask.contentToString()}" +
        ")"
  }

  /**
   * The image-capture direction sends a caller-built DocumentFormArguments plus the group id.
   */
  private data class ActionRequiredDocumentsFragmentToDocumentImageCaptureNavGraph(
    public val formArgs: DocumentFormArguments,
    public val documentGroupId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_requiredDocumentsFragment_to_document_image_capture_nav_graph

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      // The add-document direction already passes a DocumentFormArguments to putParcelable, so
      // this check takes its first branch.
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

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionRequiredDocumentsFragmentToDocumentImageCaptureNavGraph)
          return false

      // formArgs is compared with its own equals, so two directions match only when that class
      // reports equal arguments.
      if (this.formArgs != other.formArgs) return false
      if (this.documentGroupId != other.documentGroupId) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = this.formArgs.hashCode()
      result = 31 * result + this.documentGroupId.hashCode()
      return result
    }

    public override fun toString(): String = "ActionRequiredDocumentsFragmentToDocumentImageCaptureNavGraph(formArgs=$formArgs" +
        ", documentGroupId=$documentGroupId" +
        ")"
  }

  public companion object {
    /**
     * The return type is NavDirections, which keeps the private class hidden; every argument is
     * stored exactly as given.
     */
    public fun actionRequiredDocumentsFragmentToAddDocumentNavGraph(
      checkId: String,
      documentGroupId: String,
      documentId: String,
      descriptorId: String,
      categoryId: String,
      documentLibrary: RightcheckLibraryWrapper,
      previousDestinationId: Int,
      nationalitiesMask: Array<String>?
    ): NavDirections = ActionRequiredDocumentsFragmentToAddDocumentNavGraph(checkId,
        documentGroupId, documentId, descriptorId, categoryId, documentLibrary,
        previousDestinationId, nationalitiesMask)

    /**
     * The caller must build formArgs first; this function only pairs it with the group id.
     */
    public fun actionRequiredDocumentsFragmentToDocumentImageCaptureNavGraph(
      formArgs: DocumentFormArguments,
      documentGroupId: String
    ): NavDirections = ActionRequiredDocumentsFragmentToDocumentImageCaptureNavGraph(formArgs,
        documentGroupId)
  }
}
