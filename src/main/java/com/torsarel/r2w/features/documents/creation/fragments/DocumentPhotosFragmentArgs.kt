/*
 * Holds the navigation arguments of the document photos screen, a DocumentFormArguments and a
 * document group id, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "formArgs" and "documentGroupId". The writers use reflection on the DocumentFormArguments class
 * at runtime to decide whether to store it as Parcelable or Serializable. The readers require both
 * keys to be present with non-null values and otherwise throw IllegalArgumentException, so the
 * fragment fails at once instead of running without its form arguments.
 */
package com.torsarel.r2w.features.documents.creation.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsarel.docformlibrary.model.DocumentFormArguments
import java.io.Serializable

/**
 * Both fields are non-null. Nullness is enforced only when reading from a Bundle or
 * SavedStateHandle, where missing or null values are rejected.
 */
data class DocumentPhotosFragmentArgs(
    val formArgs: DocumentFormArguments,
    val documentGroupId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is always written
        // as Parcelable. The cast cannot fail because the check has just matched.
        if (Parcelable::class.java.isAssignableFrom(DocumentFormArguments::class.java)) {
            result.putParcelable("formArgs", this.formArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentFormArguments::class.java)) {
            result.putSerializable("formArgs", this.formArgs as Serializable)
        } else {
            // With neither interface the value cannot be put into a Bundle, so writing fails with
            // UnsupportedOperationException.
            throw UnsupportedOperationException(DocumentFormArguments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("documentGroupId", this.documentGroupId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DocumentFormArguments::class.java)) {
            result.set("formArgs", this.formArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentFormArguments::class.java)) {
            result.set("formArgs", this.formArgs as Serializable)
        } else {
            throw UnsupportedOperationException(DocumentFormArguments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("documentGroupId", this.documentGroupId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentPhotosFragmentArgs {
            // Setting the class loader lets the stored Parcelable or Serializable be rebuilt with
            // the app's classes, which the default loader may not find.
            bundle.classLoader = DocumentPhotosFragmentArgs::class.java.classLoader
            val __formArgs : DocumentFormArguments?
            if (bundle.containsKey("formArgs")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentFormArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(DocumentFormArguments::class.java)) {
                    // The value is cast to a nullable type, so a stored null passes here and is
                    // then rejected by the explicit check below with its own message.
                    __formArgs = bundle.get("formArgs") as DocumentFormArguments?
                } else {
                    throw UnsupportedOperationException(DocumentFormArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null and a key that is absent both throw
                // IllegalArgumentException, with different messages to tell them apart.
                if (__formArgs == null) {
                    throw IllegalArgumentException("Argument \"formArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"formArgs\" is missing and does not have an android:defaultValue")
            }
            val __documentGroupId : String?
            if (bundle.containsKey("documentGroupId")) {
                // getString yields null both for a stored null and for a value under this key that
                // is not a String, so either case throws below.
                __documentGroupId = bundle.getString("documentGroupId")
                if (__documentGroupId == null) {
                    throw IllegalArgumentException("Argument \"documentGroupId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentGroupId\" is missing and does not have an android:defaultValue")
            }
            return DocumentPhotosFragmentArgs(__formArgs, __documentGroupId)
        }

        /**
         * Mirrors fromBundle without the class-loader step, since the handle already holds its
         * values as objects.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DocumentPhotosFragmentArgs {
            val __formArgs : DocumentFormArguments?
            if (savedStateHandle.contains("formArgs")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentFormArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(DocumentFormArguments::class.java)) {
                    __formArgs = savedStateHandle.get<DocumentFormArguments?>("formArgs")
                } else {
                    throw UnsupportedOperationException(DocumentFormArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__formArgs == null) {
                    throw IllegalArgumentException("Argument \"formArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"formArgs\" is missing and does not have an android:defaultValue")
            }
            val __documentGroupId : String?
            if (savedStateHandle.contains("documentGroupId")) {
                __documentGroupId = savedStateHandle.get<String?>("documentGroupId")
                if (__documentGroupId == null) {
                    throw IllegalArgumentException("Argument \"documentGroupId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentGroupId\" is missing and does not have an android:defaultValue")
            }
            return DocumentPhotosFragmentArgs(__formArgs, __documentGroupId)
        }
    }
}
