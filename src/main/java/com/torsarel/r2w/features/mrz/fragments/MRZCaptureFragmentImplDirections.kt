/*
 * Builds navigation directions from the MRZ capture screen into the add-document graph, carrying
 * form arguments and a document group id. Callers use the companion factory, which hides the
 * private action behind plain NavDirections. Navigation then reads its action id and builds the
 * argument bundle on demand.
 */
package com.torsarel.r2w.features.mrz.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torsarel.docformlibrary.model.DocumentFormArguments
import com.torsarel.r2w.R
import java.io.Serializable

class MRZCaptureFragmentImplDirections private constructor() {
  private data class ActionMrzCaptureFragmentToAddDocumentNavGraph(
    val formArgs: DocumentFormArguments,
    val documentGroupId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_mrzCaptureFragment_to_add_document_nav_graph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The class check decides how formArgs is stored, and Parcelable wins over Serializable. A
        // type that is neither throws only when the bundle is read, not when the action is
        // created.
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

  companion object {
    fun actionMrzCaptureFragmentToAddDocumentNavGraph(formArgs: DocumentFormArguments,
        documentGroupId: String): NavDirections =
        ActionMrzCaptureFragmentToAddDocumentNavGraph(formArgs, documentGroupId)
  }
}
