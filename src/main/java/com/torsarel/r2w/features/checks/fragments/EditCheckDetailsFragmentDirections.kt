/*
 * Builds the navigation actions that leave the edit-check-details screen. Each private data class
 * pairs one action id with the arguments its destination needs, and rebuilds a Bundle from its own
 * properties every time arguments is read. Callers never build these classes directly. They call
 * the companion's factory functions, which return the objects typed only as NavDirections, ready
 * to hand to a navigation controller. Bundle keys are string literals that must match the argument
 * names each destination reads. Custom types are stored as Parcelable or Serializable according to
 * a runtime class check, and any other type makes reading arguments throw.
 */
package com.torsarel.r2w.features.checks.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper
import com.torsarel.docformlibrary.model.DocumentFormArguments
import com.torsarel.r2w.R
import com.torsarel.r2w.features.selection.model.DocumentSelectionDescriptor
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so only its companion object
 * is used.
 */
class EditCheckDetailsFragmentDirections private constructor() {
  /**
   * Carries only the check id. Because it is a data class, two instances with the same checkId are
   * equal.
   */
  private data class ActionEditCheckDetailsFragmentToCandidatePhotoFragment(
    public val checkId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_editCheckDetailsFragment_to_candidatePhotoFragment

    /**
     * A new Bundle is built on each read, so changing a returned Bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("checkId", this.checkId)
        return result
      }
  }

  /**
   * isUsersSignature defaults to false. A caller that omits it still puts an explicit false under
   * the isUsersSignature key rather than leaving the key out.
   */
  private data class ActionEditCheckDetailsFragmentToSignatureCaptureFragment(
    public val checkId: String,
    public val isUsersSignature: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_editCheckDetailsFragment_to_signatureCaptureFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("checkId", this.checkId)
        result.putBoolean("isUsersSignature", this.isUsersSignature)
        return result
      }
  }

  /**
   * Passes three id strings and two objects. Each object goes into the Bundle as a Parcelable or a
   * Serializable, depending on which its class implements.
   */
  private data class ActionEditCheckDetailsFragmentToDocumentSelectionNavGraph(
    public val checkId: String,
    public val categoryId: String,
    public val documentGroupId: String,
    public val documentLibrary: RightcheckLibraryWrapper,
    public val selectionDescriptor: DocumentSelectionDescriptor,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_editCheckDetailsFragment_to_document_selection_nav_graph

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("checkId", this.checkId)
        result.putString("categoryId", this.categoryId)
        result.putString("documentGroupId", this.documentGroupId)
        // The test is on the declared class, not the runtime object, so every read gives the same
        // answer. Parcelable is tested first, so a class that implements both is stored as
        // Parcelable. If it implements neither, UnsupportedOperationException is thrown when
        // arguments is read, not when this object is built.
        if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
          result.putParcelable("documentLibrary", this.documentLibrary as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
          result.putSerializable("documentLibrary", this.documentLibrary as Serializable)
        } else {
          throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same rule is applied to selectionDescriptor on its own, so either object alone can
        // cause the throw. If it does, the string ids and documentLibrary already written are
        // discarded with the unreturned Bundle.
        if (Parcelable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
          result.putParcelable("selectionDescriptor", this.selectionDescriptor as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
          result.putSerializable("selectionDescriptor", this.selectionDescriptor as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentSelectionDescriptor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Unlike the other actions that lead to selection or required documents, this one takes no check
   * id. The form arguments and the document group id are its whole payload.
   */
  private data class ActionEditCheckDetailsFragmentToDocumentImageCaptureNav(
    public val formArgs: DocumentFormArguments,
    public val documentGroupId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_editCheckDetailsFragment_to_document_image_capture_nav

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // formArgs is written before documentGroupId. If the type check fails, the exception
        // leaves the method and no Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(DocumentFormArguments::class.java)) {
          result.putParcelable("formArgs", this.formArgs as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(DocumentFormArguments::class.java)) {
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
   * Carries the same form arguments and group id as the image capture action, plus an
   * isEditingDocument flag that defaults to false and is always written.
   */
  private data class ActionEditCheckDetailsFragmentToAddDocumentNavGraph(
    public val formArgs: DocumentFormArguments,
    public val documentGroupId: String,
    public val isEditingDocument: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_editCheckDetailsFragment_to_add_document_nav_graph

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Same Parcelable-then-Serializable order as in the image capture action, so both
        // destinations receive formArgs in the same form.
        if (Parcelable::class.java.isAssignableFrom(DocumentFormArguments::class.java)) {
          result.putParcelable("formArgs", this.formArgs as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(DocumentFormArguments::class.java)) {
          result.putSerializable("formArgs", this.formArgs as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentFormArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("documentGroupId", this.documentGroupId)
        result.putBoolean("isEditingDocument", this.isEditingDocument)
        return result
      }
  }

  /**
   * Like the document selection action but without selectionDescriptor, so only documentLibrary
   * goes through the type check.
   */
  private data class ActionEditCheckDetailsFragmentToRequiredDocumentsNavGraph(
    public val checkId: String,
    public val categoryId: String,
    public val documentGroupId: String,
    public val documentLibrary: RightcheckLibraryWrapper,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_editCheckDetailsFragment_to_required_documents_nav_graph

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("checkId", this.checkId)
        result.putString("categoryId", this.categoryId)
        result.putString("documentGroupId", this.documentGroupId)
        // Only documentLibrary can make this getter throw. The three strings are put without any
        // check.
        if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
          result.putParcelable("documentLibrary", this.documentLibrary as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
          result.putSerializable("documentLibrary", this.documentLibrary as Serializable)
        } else {
          throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory function forwards its parameters unchanged to the matching private class and
   * returns it as NavDirections, so callers depend only on the action id and the arguments.
   */
  public companion object {
    public fun actionEditCheckDetailsFragmentToCandidatePhotoFragment(checkId: String): NavDirections
        = ActionEditCheckDetailsFragmentToCandidatePhotoFragment(checkId)

    public
        /**
         * The default of false here mirrors the class default, so calling with only a check id
         * yields the same arguments as passing false.
         */
        fun actionEditCheckDetailsFragmentToSignatureCaptureFragment(checkId: String,
        isUsersSignature: Boolean = false): NavDirections =
        ActionEditCheckDetailsFragmentToSignatureCaptureFragment(checkId, isUsersSignature)

    public fun actionEditCheckDetailsFragmentToDocumentSelectionNavGraph(
      checkId: String,
      categoryId: String,
      documentGroupId: String,
      documentLibrary: RightcheckLibraryWrapper,
      selectionDescriptor: DocumentSelectionDescriptor,
    ): NavDirections = ActionEditCheckDetailsFragmentToDocumentSelectionNavGraph(checkId,
        categoryId, documentGroupId, documentLibrary, selectionDescriptor)

    public
        fun actionEditCheckDetailsFragmentToDocumentImageCaptureNav(formArgs: DocumentFormArguments,
        documentGroupId: String): NavDirections =
        ActionEditCheckDetailsFragmentToDocumentImageCaptureNav(formArgs, documentGroupId)

    public
        /**
         * isEditingDocument defaults to false here as well, so adding a document and editing one
         * differ only by passing true.
         */
        fun actionEditCheckDetailsFragmentToAddDocumentNavGraph(formArgs: DocumentFormArguments,
        documentGroupId: String, isEditingDocument: Boolean = false): NavDirections =
        ActionEditCheckDetailsFragmentToAddDocumentNavGraph(formArgs, documentGroupId, isEditingDocument)

    public
        /**
         * This takes no selectionDescriptor, so unlike the document selection factory its
         * arguments can fail only on the documentLibrary type check.
         */
        fun actionEditCheckDetailsFragmentToRequiredDocumentsNavGraph(checkId: String,
        categoryId: String, documentGroupId: String, documentLibrary: RightcheckLibraryWrapper):
        NavDirections = ActionEditCheckDetailsFragmentToRequiredDocumentsNavGraph(checkId, categoryId,
        documentGroupId, documentLibrary)
  }
}
