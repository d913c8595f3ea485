/*
 * Packs five navigation arguments for the document selection intro screen and restores them from
 * either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the three String
 * ids under their own names and store the library wrapper and the selection descriptor by
 * whichever of Parcelable or Serializable their class implements. fromBundle and
 * fromSavedStateHandle read the same five keys back, treating every argument as required and
 * non-null. The key strings must stay identical across all four methods, or a value written by one
 * side is reported as missing by the other.
 */
package com.torsarel.r2w.features.selection.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper
import com.torsarel.r2w.features.selection.model.DocumentSelectionDescriptor
import java.io.Serializable

/**
 * Argument holder for launching the doc selection intro fragment
 */
data class DocSelectionIntroFragmentArgs( val checkId : String,  val categoryId : String, val documentGroupId: String, val documentLibrary: RightcheckLibraryWrapper, val selectionDescriptor: DocumentSelectionDescriptor) : NavArgs {
    /**
     * Builds a fresh Bundle each call; fromBundle accepts the result, so the two methods
     * round-trip the same five values.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("checkId", this.checkId)
        __result.putString("categoryId", this.categoryId)
        __result.putString("documentGroupId", this.documentGroupId)
        // The interface check runs at runtime against the declared class, not the instance, so
        // every call on a given build takes the same branch; Parcelable is tried first, so a class
        // implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
            __result.putParcelable("documentLibrary", this.documentLibrary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
            __result.putSerializable("documentLibrary", this.documentLibrary as Serializable)
        } else {
            // Throwing here aborts the whole call, so a class with neither interface makes the
            // arguments impossible to pass at all rather than silently dropping the value.
            throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Same selection as for documentLibrary, applied independently, so the two objects may end
        // up stored by different mechanisms.
        if (Parcelable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
            __result.putParcelable("selectionDescriptor", this.selectionDescriptor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
            __result.putSerializable("selectionDescriptor", this.selectionDescriptor as Serializable)
        } else {
            throw UnsupportedOperationException(DocumentSelectionDescriptor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    /**
     * Mirrors toBundle but writes into a SavedStateHandle, for code such as a ViewModel test that
     * reads arguments through fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["checkId"] = this.checkId
        __result["categoryId"] = this.categoryId
        __result["documentGroupId"] = this.documentGroupId
        // The cast only changes the static type the setter sees; the object itself is stored
        // unchanged in the handle.
        if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
            __result["documentLibrary"] = this.documentLibrary as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
            __result["documentLibrary"] = this.documentLibrary as Serializable
        } else {
            throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
            __result["selectionDescriptor"] = this.selectionDescriptor as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
            __result["selectionDescriptor"] = this.selectionDescriptor as Serializable
        } else {
            throw UnsupportedOperationException(DocumentSelectionDescriptor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocSelectionIntroFragmentArgs {
            // Custom Parcelable or Serializable classes are unmarshalled with the bundle's class
            // loader; setting the loader that loaded this class lets it find
            // RightcheckLibraryWrapper and DocumentSelectionDescriptor before any get call.
            bundle.setClassLoader(DocSelectionIntroFragmentArgs::class.java.getClassLoader())
            val __checkId : String
            // A missing key and a key holding null are reported with different messages, which
            // tells a caller whether the argument was omitted or explicitly cleared.
            if (bundle.containsKey("checkId")) {
                __checkId = bundle.getString("checkId") ?:
                        throw IllegalArgumentException("Argument \"checkId\" is marked as non-null but was passed a null value.")
            } else {
                // Arguments are checked in declaration order and the first failure throws, so a
                // bundle lacking both categoryId and documentLibrary reports only categoryId.
                throw IllegalArgumentException("Required argument \"checkId\" is missing and does not have an android:defaultValue")
            }
            val __categoryId : String
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId") ?:
                        throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __documentGroupId : String
            if (bundle.containsKey("documentGroupId")) {
                __documentGroupId = bundle.getString("documentGroupId") ?:
                        throw IllegalArgumentException("Argument \"documentGroupId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"documentGroupId\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable because the raw bundle value may be null; the check below narrows
            // it so the constructor receives a non-null value.
            val __documentLibrary : RightcheckLibraryWrapper?
            if (bundle.containsKey("documentLibrary")) {
                // Either interface is accepted on read, since bundle.get returns the value
                // whichever put method stored it.
                if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java) ||
                        Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
                    // The untyped get is followed by a cast; a value of another type under this
                    // key raises ClassCastException here rather than IllegalArgumentException.
                    __documentLibrary = bundle.get("documentLibrary") as RightcheckLibraryWrapper?
                } else {
                    throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Reached only when the key exists with a null value, since a missing key was
                // handled by the outer branch.
                if (__documentLibrary == null) {
                    throw IllegalArgumentException("Argument \"documentLibrary\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentLibrary\" is missing and does not have an android:defaultValue")
            }
            val __selectionDescriptor : DocumentSelectionDescriptor?
            if (bundle.containsKey("selectionDescriptor")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java) ||
                        Serializable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
                    __selectionDescriptor = bundle.get("selectionDescriptor") as DocumentSelectionDescriptor?
                } else {
                    throw UnsupportedOperationException(DocumentSelectionDescriptor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectionDescriptor == null) {
                    throw IllegalArgumentException("Argument \"selectionDescriptor\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectionDescriptor\" is missing and does not have an android:defaultValue")
            }
            // Every path that reaches this line has assigned all five values, so the constructor
            // never sees null.
            return DocSelectionIntroFragmentArgs(__checkId, __categoryId, __documentGroupId, __documentLibrary, __selectionDescriptor)
        }

        /**
         * Reads the same keys as toSavedStateHandle writes, with the same required and non-null
         * rules as fromBundle but without any class loader setup.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocSelectionIntroFragmentArgs {
            val __checkId : String?
            if (savedStateHandle.contains("checkId")) {
                // The handle returns an untyped value that is assigned to a String? variable, so
                // the following null check is what enforces the non-null rule.
                __checkId = savedStateHandle["checkId"]
                if (__checkId == null) {
                    throw IllegalArgumentException("Argument \"checkId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"checkId\" is missing and does not have an android:defaultValue")
            }
            val __categoryId : String?
            if ("categoryId" in savedStateHandle) {
                __categoryId = savedStateHandle["categoryId"]
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __documentGroupId : String?
            if ("documentGroupId" in savedStateHandle) {
                __documentGroupId = savedStateHandle["documentGroupId"]
                if (__documentGroupId == null) {
                    throw IllegalArgumentException("Argument \"documentGroupId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentGroupId\" is missing and does not have an android:defaultValue")
            }
            // Like fromBundle, this accepts either interface; the check only guards against a
            // class that supports neither, and throws UnsupportedOperationException before
            // reading.
            val __documentLibrary : RightcheckLibraryWrapper?
            if ("documentLibrary" in savedStateHandle) {
                if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java) ||
                        Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
                    __documentLibrary = savedStateHandle["documentLibrary"]
                } else {
                    throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null stored under the key fails here with the same message whether the handle
                // was built by hand or restored.
                if (__documentLibrary == null) {
                    throw IllegalArgumentException("Argument \"documentLibrary\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentLibrary\" is missing and does not have an android:defaultValue")
            }
            val __selectionDescriptor : DocumentSelectionDescriptor?
            if ("selectionDescriptor" in savedStateHandle) {
                // The descriptor is read only after the four earlier arguments have passed, so an
                // error here means those were all valid.
                if (Parcelable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java) ||
                        Serializable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
                    __selectionDescriptor = savedStateHandle["selectionDescriptor"]
                } else {
                    throw UnsupportedOperationException(DocumentSelectionDescriptor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectionDescriptor == null) {
                    throw IllegalArgumentException("Argument \"selectionDescriptor\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectionDescriptor\" is missing and does not have an android:defaultValue")
            }
            // Constructs the result from the checked values; any key left in the handle beyond
            // these five is ignored.
            return DocSelectionIntroFragmentArgs(__checkId, __categoryId, __documentGroupId, __documentLibrary, __selectionDescriptor)
        }
    }
}
