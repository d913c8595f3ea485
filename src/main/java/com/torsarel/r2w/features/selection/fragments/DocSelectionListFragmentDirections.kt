/*
 * Builds the navigation requests that the document selection list screen uses to reach four
 * destinations: the image capture graph, the add-document graph, the guidance screen and another
 * copy of itself. Each private data class pairs one fixed action id with the values that
 * destination needs, and packs them into a Bundle whenever its arguments are read. The companion
 * factories are the only way in. They return the requests typed as NavDirections, so callers never
 * see the concrete classes. Strings go into the Bundle directly. Object values are stored as
 * Parcelable or Serializable, depending on the interfaces their declared type implements.
 */
package com.torsarel.r2w.features.selection.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper
import com.torsarel.docformlibrary.model.DocumentFormArguments
import com.torsarel.r2w.R
import com.torsarel.r2w.features.selection.model.DocGuidanceNodeDescriptor
import com.torsarel.r2w.features.selection.model.DocSelectionListDescriptor
import com.torsarel.r2w.features.selection.model.DocumentSelectionDescriptor
import java.io.Serializable

/**
 * The private constructor means this outer class is never instantiated, so every request comes
 * from the companion object's functions.
 */
class DocSelectionListFragmentDirections private constructor() {
  /**
   * Because this is a data class, two requests with equal formArgs and documentGroupId compare
   * equal and have the same hash.
   */
  private data class ActionDocSelectionListFragmentToDocumentImageCaptureNavGraph(
    val formArgs: DocumentFormArguments,
    val documentGroupId: String
  ) : NavDirections {
    /**
     * The action id is fixed per class, and the argument values are what differ between two
     * requests of this kind.
     */
    override val actionId: Int = R.id.action_docSelectionListFragment_to_document_image_capture_nav_graph

    /**
     * The getter builds a new Bundle on each read, so changes made by a receiver to one Bundle
     * never affect a later read.
     */
    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check runs on the declared class rather than on the runtime object, so the same
        // branch is taken for every instance. Parcelable wins when a type implements both
        // interfaces; for example, a DocumentFormArguments that is both Parcelable and
        // Serializable is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(DocumentFormArguments::class.java)) {
          result.putParcelable("formArgs", this.formArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentFormArguments::class.java)) {
          result.putSerializable("formArgs", this.formArgs as Serializable)
        } else {
          // The exception is raised only when arguments is read, not when the request is created,
          // so a bad type goes unnoticed until navigation asks for the Bundle.
          throw UnsupportedOperationException(DocumentFormArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The destination reads its values back by these exact key strings, so renaming a key here
        // without matching the receiver loses the value.
        result.putString("documentGroupId", this.documentGroupId)
        return result
      }
  }

  /**
   * This class carries the same two keys and storage rules as the image-capture request; only the
   * action id differs.
   */
  private data class ActionDocSelectionListFragmentToAddDocumentNavGraph2(
    val formArgs: DocumentFormArguments,
    val documentGroupId: String
  ) : NavDirections {
    /**
     * This action id points at the add-document graph rather than the image-capture graph.
     */
    override val actionId: Int = R.id.action_docSelectionListFragment_to_add_document_nav_graph2

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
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
   * The guidance request carries three string ids plus three objects, and each object goes through
   * its own Parcelable or Serializable check.
   */
  private data class ActionDocSelectionListFragmentToDocGuidanceFragment(
    val checkId: String,
    val categoryId: String,
    val documentGroupId: String,
    val documentLibrary: RightcheckLibraryWrapper,
    val nodeDescriptor: DocGuidanceNodeDescriptor,
    val selectionDescriptor: DocumentSelectionDescriptor
  ) : NavDirections {
    override val actionId: Int = R.id.action_docSelectionListFragment_to_docGuidanceFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The three ids are stored before any object checks run, but if a later check throws, the
        // half-filled Bundle is never returned.
        result.putString("checkId", this.checkId)
        result.putString("categoryId", this.categoryId)
        result.putString("documentGroupId", this.documentGroupId)
        // The same Parcelable-first rule applies to the library wrapper, stored under the key
        // "documentLibrary".
        if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
          result.putParcelable("documentLibrary", this.documentLibrary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
          result.putSerializable("documentLibrary", this.documentLibrary as Serializable)
        } else {
          throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // For this destination the "nodeDescriptor" key holds a DocGuidanceNodeDescriptor.
        if (Parcelable::class.java.isAssignableFrom(DocGuidanceNodeDescriptor::class.java)) {
          result.putParcelable("nodeDescriptor", this.nodeDescriptor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocGuidanceNodeDescriptor::class.java)) {
          result.putSerializable("nodeDescriptor", this.nodeDescriptor as Serializable)
        } else {
          throw UnsupportedOperationException(DocGuidanceNodeDescriptor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The "selectionDescriptor" key holds the running selection state, so the next screen
        // receives it along with the node.
        if (Parcelable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
          result.putParcelable("selectionDescriptor", this.selectionDescriptor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
          result.putSerializable("selectionDescriptor", this.selectionDescriptor as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentSelectionDescriptor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The self action opens another instance of the selection list and carries the same six keys as
   * the guidance request.
   */
  private data class ActionDocSelectionListFragmentSelf(
    val checkId: String,
    val categoryId: String,
    val documentGroupId: String,
    val documentLibrary: RightcheckLibraryWrapper,
    val nodeDescriptor: DocSelectionListDescriptor,
    val selectionDescriptor: DocumentSelectionDescriptor
  ) : NavDirections {
    /**
     * This action id starts and ends on the selection list screen.
     */
    override val actionId: Int = R.id.action_docSelectionListFragment_self

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("checkId", this.checkId)
        result.putString("categoryId", this.categoryId)
        result.putString("documentGroupId", this.documentGroupId)
        if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
          result.putParcelable("documentLibrary", this.documentLibrary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
          result.putSerializable("documentLibrary", this.documentLibrary as Serializable)
        } else {
          throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Here "nodeDescriptor" holds a DocSelectionListDescriptor instead, so the screen that
        // receives the Bundle must expect that type under the shared key name.
        if (Parcelable::class.java.isAssignableFrom(DocSelectionListDescriptor::class.java)) {
          result.putParcelable("nodeDescriptor", this.nodeDescriptor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocSelectionListDescriptor::class.java)) {
          result.putSerializable("nodeDescriptor", this.nodeDescriptor as Serializable)
        } else {
          throw UnsupportedOperationException(DocSelectionListDescriptor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
          result.putParcelable("selectionDescriptor", this.selectionDescriptor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
          result.putSerializable("selectionDescriptor", this.selectionDescriptor as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentSelectionDescriptor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory only passes its arguments to a constructor. No value is checked until arguments
   * is read.
   */
  companion object {
    /**
     * The returned request has the capture graph's action id and a Bundle with "formArgs" and
     * "documentGroupId".
     */
    fun actionDocSelectionListFragmentToDocumentImageCaptureNavGraph(
      formArgs: DocumentFormArguments,
      documentGroupId: String
    ): NavDirections = ActionDocSelectionListFragmentToDocumentImageCaptureNavGraph(formArgs,
        documentGroupId)

    /**
     * The two-parameter form matches the capture factory; only the destination differs.
     */
    fun actionDocSelectionListFragmentToAddDocumentNavGraph2(
      formArgs: DocumentFormArguments,
      documentGroupId: String
    ): NavDirections = ActionDocSelectionListFragmentToAddDocumentNavGraph2(formArgs,
        documentGroupId)

    /**
     * Callers pass the same id strings they received, so the guidance screen can keep the same
     * check, category and group context.
     */
    fun actionDocSelectionListFragmentToDocGuidanceFragment(
      checkId: String,
      categoryId: String,
      documentGroupId: String,
      documentLibrary: RightcheckLibraryWrapper,
      nodeDescriptor: DocGuidanceNodeDescriptor,
      selectionDescriptor: DocumentSelectionDescriptor
    ): NavDirections = ActionDocSelectionListFragmentToDocGuidanceFragment(checkId, categoryId,
        documentGroupId, documentLibrary, nodeDescriptor, selectionDescriptor)

    /**
     * The parameters match the guidance factory except for nodeDescriptor, whose type decides
     * which screen can accept it.
     */
    fun actionDocSelectionListFragmentSelf(
      checkId: String,
      categoryId: String,
      documentGroupId: String,
      documentLibrary: RightcheckLibraryWrapper,
      nodeDescriptor: DocSelectionListDescriptor,
      selectionDescriptor: DocumentSelectionDescriptor
    ): NavDirections = ActionDocSelectionListFragmentSelf(checkId, categoryId, documentGroupId,
        documentLibrary, nodeDescriptor, selectionDescriptor)
  }
}
