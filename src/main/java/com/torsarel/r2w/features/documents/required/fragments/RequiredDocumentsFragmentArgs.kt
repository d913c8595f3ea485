/*
 * Carries the four arguments a required-documents screen is opened with, and converts them to and
 * from a Bundle and a SavedStateHandle under fixed string keys that match the property names. The
 * three ids are stored as strings. The library wrapper is stored as Parcelable if its class
 * implements Parcelable, otherwise as Serializable, and otherwise conversion throws
 * UnsupportedOperationException. The two from methods read the keys in the order checkId,
 * categoryId, documentGroupId, documentLibrary, and throw IllegalArgumentException at the first
 * key that is missing or holds null. Because both sides use the same keys and the same storage
 * choice, a value written by toBundle or toSavedStateHandle reads back through the matching from
 * method.
 */
package com.torsarel.r2w.features.documents.required.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper
import java.io.Serializable

/**
 * All four properties are non-null, so every key below must be present with a non-null value when
 * the arguments are rebuilt.
 */
data class RequiredDocumentsFragmentArgs(
    val checkId: String,
    val categoryId: String,
    val documentGroupId: String,
    val documentLibrary: RightcheckLibraryWrapper
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("checkId", this.checkId)
        result.putString("categoryId", this.categoryId)
        result.putString("documentGroupId", this.documentGroupId)
        // The test is made on the declared class, not on the runtime object, so every instance
        // takes the same branch. If the class implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
            result.putParcelable("documentLibrary",
                    this.documentLibrary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                RightcheckLibraryWrapper::class.java)) {
            result.putSerializable("documentLibrary",
                    this.documentLibrary as Serializable)
        } else {
            throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-first choice as toBundle, so fromSavedStateHandle
     * can read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["checkId"] = this.checkId
        result["categoryId"] = this.categoryId
        result["documentGroupId"] = this.documentGroupId
        if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
            result["documentLibrary"] = this.documentLibrary as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
            result["documentLibrary"] = this.documentLibrary as Serializable
        } else {
            throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic

        fun fromBundle(bundle: Bundle): RequiredDocumentsFragmentArgs {
            // The class loader is set before any read so the Bundle can resolve the wrapper class
            // when it unparcels the value. Without it, reading a custom Parcelable from a Bundle
            // that came through a Parcel can fail with ClassNotFoundException.
            bundle.classLoader = RequiredDocumentsFragmentArgs::class.java.classLoader
            val checkId: String
            // containsKey separates a missing key from a key stored with null, so each case gets
            // its own message. For example, putString("checkId", null) passes containsKey but then
            // fails at the elvis.
            if (bundle.containsKey("checkId")) {
                checkId = bundle.getString("checkId")
                        ?: throw IllegalArgumentException("Argument \"checkId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"checkId\" is missing and does not have an android:defaultValue")
            }

            val categoryId: String
            if (bundle.containsKey("categoryId")) {
                categoryId = bundle.getString("categoryId")
                        ?: throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }

            val documentGroupId: String
            if (bundle.containsKey("documentGroupId")) {
                documentGroupId = bundle.getString("documentGroupId")
                        ?: throw IllegalArgumentException("Argument \"documentGroupId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"documentGroupId\" is missing and does not have an android:defaultValue")
            }

            if (!bundle.containsKey("documentLibrary")) {
                throw IllegalArgumentException("Required argument \"documentLibrary\" is missing and does not have an android:defaultValue")
            } else {
                // The same capability check as in toBundle is repeated, so an unsupported wrapper
                // type fails with the same UnsupportedOperationException on the read side.
                val documentLibrary: RightcheckLibraryWrapper?
                if (!Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java) && !Serializable::class.java.isAssignableFrom(
                        RightcheckLibraryWrapper::class.java)) {
                    throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // bundle.get returns whatever object is stored under the key. The cast throws
                    // ClassCastException if some other type was stored there, so only a wrapper or
                    // null reaches the null check.
                    documentLibrary = bundle.get("documentLibrary") as RightcheckLibraryWrapper?
                    if (documentLibrary == null) {
                        throw IllegalArgumentException("Argument \"documentLibrary\" is marked as non-null but was passed a null value.")
                    } else {
                        return RequiredDocumentsFragmentArgs(checkId, categoryId, documentGroupId, documentLibrary)
                    }
                }
            }
        }

        /**
         * Mirrors fromBundle key by key and in the same order, but reads untyped values and casts
         * them. A value of the wrong type under an id key throws ClassCastException from the as
         * String? cast instead of IllegalArgumentException.
         */
        @JvmStatic

        fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle
        ): RequiredDocumentsFragmentArgs {
            val checkId: String
            // contains is true even when the key was set to null, which is why a null check still
            // follows the cast.
            if (savedStateHandle.contains("checkId")) {
                checkId = savedStateHandle["checkId"] as String?
                        ?: throw IllegalArgumentException("Argument \"checkId\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"checkId\" is missing and does not have an android:defaultValue")
            }

            val categoryId: String
            if (savedStateHandle.contains("categoryId")) {
                categoryId = savedStateHandle["categoryId"] as String?
                        ?: throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }

            val documentGroupId: String
            if (savedStateHandle.contains("documentGroupId")) {
                documentGroupId = savedStateHandle["documentGroupId"] as String?
                        ?: throw IllegalArgumentException("Argument \"documentGroupId\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"documentGroupId\" is missing and does not have an android:defaultValue")
            }

            if (!savedStateHandle.contains("documentLibrary")) {
                throw IllegalArgumentException("Required argument \"documentLibrary\" is missing and does not have an android:defaultValue")
            } else {
                val documentLibrary: RightcheckLibraryWrapper?
                if (!Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java) && !Serializable::class.java.isAssignableFrom(
                        RightcheckLibraryWrapper::class.java)) {
                    throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A key holding null passes the contains check above and is rejected here by
                    // the elvis throw.
                    documentLibrary = savedStateHandle["documentLibrary"] as RightcheckLibraryWrapper?
                            ?: throw IllegalArgumentException("Argument \"documentLibrary\" is marked as non-null but was passed a null value")
                    return RequiredDocumentsFragmentArgs(checkId, categoryId, documentGroupId, documentLibrary)
                }
            }
        }
    }
}
