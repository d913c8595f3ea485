/*
 * Builds the navigation actions that lead away from the guidance screen. Each companion factory
 * wraps its inputs in a private immutable NavDirections object that pairs a fixed action id with a
 * Bundle built from its fields. Navigation reads that object's actionId and arguments. The
 * sample-image action carries one Int under "drawable", the key DocSampleImageFragmentArgs reads
 * back. The two document-flow actions pack the same formArgs and documentGroupId pair and differ
 * only in their target.
 */
package com.torsarel.r2w.features.selection.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torsarel.docformlibrary.model.DocumentFormArguments
import com.torsarel.r2w.R
import java.io.Serializable

class DocGuidanceFragmentDirections private constructor() {

    /**
     * As a data class, two directions with the same drawable compare equal.
     */
    private data class ActionDocGuidanceFragmentToDocSampleImageFragment(
        val drawable: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_docGuidanceFragment_to_docSampleImageFragment

        /**
         * The getter runs on every read, so each caller gets a new Bundle and changes to one copy
         * never reach another.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This key must match the one DocSampleImageFragmentArgs.fromBundle looks up, or
                // that reader throws for a missing argument.
                result.putInt("drawable", this.drawable)
                return result
            }
    }

    private data class ActionDocGuidanceFragmentToAddDocumentNavGraph2(
        val formArgs: DocumentFormArguments,
        val documentGroupId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_docGuidanceFragment_to_add_document_nav_graph2

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test is on the declared class, not the instance, so every call takes the
                // same branch; if the type implements both interfaces, Parcelable wins.
                if (Parcelable::class.java.isAssignableFrom(DocumentFormArguments::class.java)) {
                    result.putParcelable("formArgs", this.formArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentFormArguments::class.java)) {
                    result.putSerializable("formArgs", this.formArgs as Serializable)
                } else {
                    // Reached only when the type implements neither interface; then every read of
                    // arguments throws, so this action can never deliver its arguments.
                    throw UnsupportedOperationException(DocumentFormArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // An empty documentGroupId is stored as it is; nothing here checks the value.
                result.putString("documentGroupId", this.documentGroupId)
                return result
            }
    }

    /**
     * Packs its arguments exactly as the add-document action does; only actionId differs.
     */
    private data class ActionDocGuidanceFragmentToDocumentImageCaptureNavGraph(
        val formArgs: DocumentFormArguments,
        val documentGroupId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_docGuidanceFragment_to_document_image_capture_nav_graph

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DocumentFormArguments::class.java)) {
                    result.putParcelable("formArgs", this.formArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentFormArguments::class.java)) {
                    result.putSerializable("formArgs", this.formArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(DocumentFormArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("documentGroupId", this.documentGroupId)
                return result
            }
    }

    public companion object {
        /**
         * The factories return the NavDirections interface, so callers never see the private
         * classes.
         */
        fun actionDocGuidanceFragmentToDocSampleImageFragment(
            drawable: Int,
        ): NavDirections = ActionDocGuidanceFragmentToDocSampleImageFragment(drawable)

        fun actionDocGuidanceFragmentToAddDocumentNavGraph2(
            formArgs: DocumentFormArguments,
            documentGroupId: String,
        ): NavDirections = ActionDocGuidanceFragmentToAddDocumentNavGraph2(formArgs, documentGroupId)

        fun actionDocGuidanceFragmentToDocumentImageCaptureNavGraph(
            formArgs: DocumentFormArguments,
            documentGroupId: String,
        ): NavDirections = ActionDocGuidanceFragmentToDocumentImageCaptureNavGraph(formArgs, documentGroupId)
    }
}
