/*
 * Carries six required navigation arguments for a fragment and converts them to and from a Bundle
 * or a SavedStateHandle, using string keys that match the property names. toBundle and
 * toSavedStateHandle write each value under its key, and fromBundle and fromSavedStateHandle read
 * the same keys back to rebuild the data class, so a key renamed on one side must be renamed on
 * the other. The three strings are stored directly. The three object values go through a runtime
 * check that chooses Parcelable or Serializable storage, or throws UnsupportedOperationException
 * when the type is neither. Both readers throw IllegalArgumentException at the first key, in
 * declaration order, that is absent or holds null.
 */
package com.torsarel.r2w.features.selection.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper
import com.torsarel.r2w.features.selection.model.DocGuidanceNodeDescriptor
import com.torsarel.r2w.features.selection.model.DocumentSelectionDescriptor
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * All six properties are non-null and have no defaults, so every reader rejects an absent or null
 * entry rather than substituting a value. Because this is a data class, equals compares all six
 * properties, so whether an args object rebuilt from a Bundle equals the original depends on how
 * the three object types define equals.
 */
data class DocGuidanceFragmentArgs(
    val checkId: String,
    val categoryId: String,
    val documentGroupId: String,
    val documentLibrary: RightcheckLibraryWrapper,
    val nodeDescriptor: DocGuidanceNodeDescriptor,
    val selectionDescriptor: DocumentSelectionDescriptor
) : NavArgs {
    /**
     * Puts the three strings with putString and passes the three object values through the type
     * checks below. The keys written here are the ones fromBundle looks up.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("checkId", this.checkId)
        result.putString("categoryId", this.categoryId)
        result.putString("documentGroupId", this.documentGroupId)
        // isAssignableFrom tests the declared class, not the runtime object, so this branch comes
        // out the same on every call. Parcelable is tried first, so a type that implements both
        // interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
            result.putParcelable("documentLibrary", this.documentLibrary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
            result.putSerializable("documentLibrary", this.documentLibrary as Serializable)
        } else {
            // Reached only when the class implements neither interface. The strings already put
            // into the local Bundle are dropped with it, so the caller never receives a partially
            // filled result.
            throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(DocGuidanceNodeDescriptor::class.java)) {
            result.putParcelable("nodeDescriptor", this.nodeDescriptor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocGuidanceNodeDescriptor::class.java)) {
            result.putSerializable("nodeDescriptor", this.nodeDescriptor as Serializable)
        } else {
            throw UnsupportedOperationException(DocGuidanceNodeDescriptor::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Follows the same Parcelable-first order. Whichever branch runs, fromBundle reads the
        // value back with the untyped bundle.get, so either storage form is accepted on the way
        // back.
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

    /**
     * Mirrors toBundle, but uses SavedStateHandle.set with the same keys so that
     * fromSavedStateHandle can read them. The casts to Parcelable or Serializable change only the
     * static type passed to set, not the object that is stored.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("checkId", this.checkId)
        result.set("categoryId", this.categoryId)
        result.set("documentGroupId", this.documentGroupId)
        if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
            result.set("documentLibrary", this.documentLibrary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
            result.set("documentLibrary", this.documentLibrary as Serializable)
        } else {
            throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(DocGuidanceNodeDescriptor::class.java)) {
            result.set("nodeDescriptor", this.nodeDescriptor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocGuidanceNodeDescriptor::class.java)) {
            result.set("nodeDescriptor", this.nodeDescriptor as Serializable)
        } else {
            throw UnsupportedOperationException(DocGuidanceNodeDescriptor::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
            result.set("selectionDescriptor", this.selectionDescriptor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
            result.set("selectionDescriptor", this.selectionDescriptor as Serializable)
        } else {
            throw UnsupportedOperationException(DocumentSelectionDescriptor::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The returned handle holds exactly the six keys set above, and each key is set once.
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocGuidanceFragmentArgs {
            // Points the bundle at the class loader that loaded this class, so custom Parcelable
            // or Serializable types can be resolved when bundle.get unmarshals them. This changes
            // the caller's Bundle.
            bundle.classLoader = DocGuidanceFragmentArgs::class.java.classLoader
            val __checkId: String?
            if (bundle.containsKey("checkId")) {
                // containsKey was checked first, so a null here means the key is present with a
                // null value, and that case gets its own message. For example, a Bundle built with
                // putString("checkId", null) fails with the "passed a null value" message, while a
                // Bundle with no checkId entry fails with the "is missing" message.
                __checkId = bundle.getString("checkId")
                if (__checkId == null) {
                    throw IllegalArgumentException("Argument \"checkId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"checkId\" is missing and does not have an android:defaultValue")
            }
            val __categoryId: String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __documentGroupId: String?
            if (bundle.containsKey("documentGroupId")) {
                __documentGroupId = bundle.getString("documentGroupId")
                if (__documentGroupId == null) {
                    throw IllegalArgumentException("Argument \"documentGroupId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentGroupId\" is missing and does not have an android:defaultValue")
            }
            val __documentLibrary: RightcheckLibraryWrapper?
            if (!bundle.containsKey("documentLibrary")) {
                throw IllegalArgumentException("Required argument \"documentLibrary\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java) ||
                    Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)
            ) {
                // bundle.get returns the stored value untyped. Casting it to the nullable type
                // succeeds for null, but an object of another type under this key throws
                // ClassCastException, which is not converted to IllegalArgumentException.
                __documentLibrary = bundle.get("documentLibrary") as RightcheckLibraryWrapper?
            } else {
                throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Separates a key stored with a null value from a missing key, which was already
            // rejected above.
            if (__documentLibrary == null) {
                throw IllegalArgumentException("Argument \"documentLibrary\" is marked as non-null but was passed a null value.")
            }
            val __nodeDescriptor: DocGuidanceNodeDescriptor?
            if (!bundle.containsKey("nodeDescriptor")) {
                throw IllegalArgumentException("Required argument \"nodeDescriptor\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(DocGuidanceNodeDescriptor::class.java) ||
                    Serializable::class.java.isAssignableFrom(DocGuidanceNodeDescriptor::class.java)
            ) {
                __nodeDescriptor =
                    bundle.get("nodeDescriptor") as DocGuidanceNodeDescriptor?
            } else {
                throw UnsupportedOperationException(DocGuidanceNodeDescriptor::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (__nodeDescriptor == null) {
                throw IllegalArgumentException("Argument \"nodeDescriptor\" is marked as non-null but was passed a null value.")
            }
            val __selectionDescriptor: DocumentSelectionDescriptor?
            if (!bundle.containsKey("selectionDescriptor")) {
                throw IllegalArgumentException("Required argument \"selectionDescriptor\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java) ||
                    Serializable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)
            ) {
                __selectionDescriptor =
                    bundle.get("selectionDescriptor") as DocumentSelectionDescriptor?
            } else {
                throw UnsupportedOperationException(DocumentSelectionDescriptor::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (__selectionDescriptor == null) {
                throw IllegalArgumentException("Argument \"selectionDescriptor\" is marked as non-null but was passed a null value.")
            }
            // Every path that would leave one of these locals unassigned or null has thrown before
            // this point, so all six are smart-cast to non-null for the constructor call.
            return DocGuidanceFragmentArgs(__checkId, __categoryId, __documentGroupId,
                __documentLibrary, __nodeDescriptor, __selectionDescriptor)
        }

        /**
         * Uses the same keys, the same check order and nearly the same messages as fromBundle. No
         * class loader is set here, because the handle's values are read directly with its typed
         * get.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocGuidanceFragmentArgs {
            val __checkId : String?
            if (savedStateHandle.contains("checkId")) {
                __checkId = savedStateHandle["checkId"]
                // A key set to null still counts as present for contains, so a null value produces
                // this message rather than the "is missing" one below.
                if (__checkId == null) {
                    throw IllegalArgumentException("Argument \"checkId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"checkId\" is missing and does not have an android:defaultValue")
            }
            val __categoryId : String?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __documentGroupId : String?
            if (savedStateHandle.contains("documentGroupId")) {
                __documentGroupId = savedStateHandle["documentGroupId"]
                if (__documentGroupId == null) {
                    throw IllegalArgumentException("Argument \"documentGroupId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentGroupId\" is missing and does not have an android:defaultValue")
            }
            val __documentLibrary : RightcheckLibraryWrapper?
            if (savedStateHandle.contains("documentLibrary")) {
                if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java) ||
                        Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)
                ) {
                    __documentLibrary = savedStateHandle["documentLibrary"]
                } else {
                    throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The typed get may return null for a stored null, and that case is rejected here
                // just like a null string.
                if (__documentLibrary == null) {
                    throw IllegalArgumentException("Argument \"documentLibrary\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentLibrary\" is missing and does not have an android:defaultValue")
            }
            val __nodeDescriptor : DocGuidanceNodeDescriptor?
            if (savedStateHandle.contains("nodeDescriptor")) {
                if (Parcelable::class.java.isAssignableFrom(DocGuidanceNodeDescriptor::class.java) ||
                        Serializable::class.java.isAssignableFrom(DocGuidanceNodeDescriptor::class.java)
                ) {
                    __nodeDescriptor =
                        savedStateHandle["nodeDescriptor"]
                } else {
                    throw UnsupportedOperationException(DocGuidanceNodeDescriptor::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__nodeDescriptor == null) {
                    throw IllegalArgumentException("Argument \"nodeDescriptor\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nodeDescriptor\" is missing and does not have an android:defaultValue")
            }
            val __selectionDescriptor : DocumentSelectionDescriptor?
            if (savedStateHandle.contains("selectionDescriptor")) {
                // Same Parcelable-or-Serializable gate as for the other two object arguments. The
                // gate depends only on the declared class, so it either passes for every handle or
                // fails for every handle.
                if (Parcelable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java) ||
                        Serializable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)
                ) {
                    __selectionDescriptor =
                        savedStateHandle["selectionDescriptor"]
                } else {
                    throw UnsupportedOperationException(DocumentSelectionDescriptor::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectionDescriptor == null) {
                    throw IllegalArgumentException("Argument \"selectionDescriptor\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectionDescriptor\" is missing and does not have an android:defaultValue")
            }
            // Reached only after all six checks have passed. The object values are passed on
            // exactly as the handle returned them, with no further conversion.
            return DocGuidanceFragmentArgs(__checkId, __categoryId, __documentGroupId,
                __documentLibrary, __nodeDescriptor, __selectionDescriptor)
        }
    }
}
