/*
 * Builds the navigation requests that lead from the document selection intro screen to either the
 * guidance screen or the selection list screen. Each companion factory packs the same six values
 * into a private data class that implements NavDirections. The navigation component reads actionId
 * to choose the action and reads arguments to get a Bundle under fixed string keys. The Bundle is
 * only assembled when arguments is read, so a type that can't go into a Bundle fails at that
 * point, not when the direction object is created.
 */
package com.torsarel.r2w.features.selection.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper
import com.torsarel.r2w.R
import com.torsarel.r2w.features.selection.model.DocGuidanceNodeDescriptor
import com.torsarel.r2w.features.selection.model.DocSelectionListDescriptor
import com.torsarel.r2w.features.selection.model.DocumentSelectionDescriptor
import java.io.Serializable

/**
 * The private constructor blocks instances from outside, so callers reach the two directions only
 * through the companion factories.
 */
class DocSelectionIntroFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with equal values in all six fields are equal and share a
     * hash code.
     */
    private data class ActionDocSelectionIntroFragmentToDocGuidanceFragment(
        val checkId: String,
        val categoryId: String,
        val documentGroupId: String,
        val documentLibrary: RightcheckLibraryWrapper,
        val nodeDescriptor: DocGuidanceNodeDescriptor,
        val selectionDescriptor: DocumentSelectionDescriptor
    ) : NavDirections {
        /**
         * This id must name an action in the navigation graph whose destination reads the keys
         * written below.
         */
        override val actionId: Int =
            R.id.action_docSelectionIntroFragment_to_docGuidanceFragment

        override val arguments: Bundle
            /**
             * The casts below are checked by isAssignableFrom first, so the warning about casts
             * between unrelated declared types is silenced here.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A new Bundle is made on every read, so changing a returned Bundle does not
                // affect later reads.
                val result = Bundle()
                // Each key must match the name the destination looks up; if one side is renamed,
                // the lookup there finds nothing for that key.
                result.putString("checkId", this.checkId)
                result.putString("categoryId", this.categoryId)
                result.putString("documentGroupId", this.documentGroupId)
                // The check is on the declared class, not the runtime object, and Parcelable wins
                // when a class implements both interfaces; if it implements neither, reading
                // arguments throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
                    result.putParcelable("documentLibrary", this.documentLibrary as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
                    result.putSerializable("documentLibrary", this.documentLibrary as Serializable)
                } else {
                    throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The node descriptor follows the same Parcelable-then-Serializable order and is
                // stored under "nodeDescriptor".
                if (Parcelable::class.java.isAssignableFrom(DocGuidanceNodeDescriptor::class.java)) {
                    result.putParcelable("nodeDescriptor", this.nodeDescriptor as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocGuidanceNodeDescriptor::class.java)) {
                    result.putSerializable("nodeDescriptor", this.nodeDescriptor as Serializable)
                } else {
                    throw UnsupportedOperationException(DocGuidanceNodeDescriptor::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The third object value goes through the same check, and throws for the same
                // reason when it fails.
                if (Parcelable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
                    result.putParcelable("selectionDescriptor", this.selectionDescriptor as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
                    result.putSerializable("selectionDescriptor", this.selectionDescriptor as Serializable)
                } else {
                    throw UnsupportedOperationException(DocumentSelectionDescriptor::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // On success the Bundle holds six entries: three strings and three objects.
                return result
            }
    }

    /**
     * Same shape as the guidance action, but it uses its own action id and a
     * DocSelectionListDescriptor, which is still stored under the shared "nodeDescriptor" key.
     */
    private data class ActionDocSelectionIntroFragmentToDocSelectionListFragment(
        val checkId: String,
        val categoryId: String,
        val documentGroupId: String,
        val documentLibrary: RightcheckLibraryWrapper,
        val nodeDescriptor: DocSelectionListDescriptor,
        val selectionDescriptor: DocumentSelectionDescriptor
    ) : NavDirections {
        /**
         * This action id is what separates the two directions, since the argument keys are the
         * same in both.
         */
        override val actionId: Int =
            R.id.action_docSelectionIntroFragment_to_docSelectionListFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("checkId", this.checkId)
                result.putString("categoryId", this.categoryId)
                result.putString("documentGroupId", this.documentGroupId)
                // The library wrapper class gets the same interface check as in the guidance
                // action.
                if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
                    result.putParcelable("documentLibrary", this.documentLibrary as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
                    result.putSerializable("documentLibrary", this.documentLibrary as Serializable)
                } else {
                    throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Here the check runs against DocSelectionListDescriptor, so whether this class
                // can be parcelled decides whether this action works.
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
     * The factories return the NavDirections interface, which keeps the private data classes
     * hidden from callers.
     */
    companion object {
        /**
         * Takes the arguments in the same order as the data class constructor.
         */
        fun actionDocSelectionIntroFragmentToDocGuidanceFragment(
            checkId: String,
            categoryId: String,
            documentGroupId: String,
            documentLibrary: RightcheckLibraryWrapper,
            nodeDescriptor: DocGuidanceNodeDescriptor,
            selectionDescriptor: DocumentSelectionDescriptor
        ): NavDirections =
                ActionDocSelectionIntroFragmentToDocGuidanceFragment(checkId, categoryId,
                        documentGroupId, documentLibrary, nodeDescriptor, selectionDescriptor)

        /**
         * It has the same parameter list as the guidance factory, apart from the node descriptor's
         * type.
         */
        fun actionDocSelectionIntroFragmentToDocSelectionListFragment(
            checkId: String,
            categoryId: String,
            documentGroupId: String,
            documentLibrary: RightcheckLibraryWrapper,
            nodeDescriptor: DocSelectionListDescriptor,
            selectionDescriptor: DocumentSelectionDescriptor
        ): NavDirections =
                ActionDocSelectionIntroFragmentToDocSelectionListFragment(checkId, categoryId,
                        documentGroupId, documentLibrary, nodeDescriptor, selectionDescriptor)
    }
}
