/*
 * Holds the three arguments of the document details screen and converts them to and from a Bundle
 * and a SavedStateHandle. formArgs and documentGroupId are required. isEditingDocument falls back
 * to false when its key is absent. Both writers use the same keys that the two readers expect, so
 * writing then reading gives an equal data class. The readers throw IllegalArgumentException when
 * a required key is missing or holds null. All four paths throw UnsupportedOperationException if
 * DocumentFormArguments is neither Parcelable nor Serializable.
 */
package com.torsarel.r2w.features.documents.creation.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsarel.docformlibrary.model.DocumentFormArguments
import java.io.Serializable

data class DocumentDetailsFragmentArgs(
  val formArgs: DocumentFormArguments,
  val documentGroupId: String,
  val isEditingDocument: Boolean = false
) : NavArgs {
  /**
   * formArgs is stored under whichever of the two interfaces DocumentFormArguments implements,
   * checking Parcelable first.
   */
  fun toBundle(): Bundle {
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
    result.putBoolean("isEditingDocument", this.isEditingDocument)
    return result
  }

  /**
   * This mirrors toBundle key for key, so fromSavedStateHandle can read the result.
   */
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
    result.set("isEditingDocument", this.isEditingDocument)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DocumentDetailsFragmentArgs {
      // The Bundle gets this class's loader before formArgs is read, so it can find the class of
      // the stored value when unparceling.
      bundle.classLoader = DocumentDetailsFragmentArgs::class.java.classLoader
      val __formArgs : DocumentFormArguments?
      if (bundle.containsKey("formArgs")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentFormArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentFormArguments::class.java)) {
          // The stored value is cast, so a value of another type under this key fails with
          // ClassCastException, not IllegalArgumentException.
          __formArgs = bundle.get("formArgs") as DocumentFormArguments?
        } else {
          throw UnsupportedOperationException(DocumentFormArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is reported separately from a missing key.
        if (__formArgs == null) {
          throw IllegalArgumentException("Argument \"formArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"formArgs\" is missing and does not have an android:defaultValue")
      }
      val __documentGroupId : String?
      if (bundle.containsKey("documentGroupId")) {
        __documentGroupId = bundle.getString("documentGroupId")
        if (__documentGroupId == null) {
          throw IllegalArgumentException("Argument \"documentGroupId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentGroupId\" is missing and does not have an android:defaultValue")
      }
      val __isEditingDocument : Boolean
      // A missing key and an explicit false give the same result here.
      if (bundle.containsKey("isEditingDocument")) {
        __isEditingDocument = bundle.getBoolean("isEditingDocument")
      } else {
        __isEditingDocument = false
      }
      return DocumentDetailsFragmentArgs(__formArgs, __documentGroupId, __isEditingDocument)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocumentDetailsFragmentArgs {
      // No class loader step is needed because the handle holds the objects themselves.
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
      val __isEditingDocument : Boolean?
      if (savedStateHandle.contains("isEditingDocument")) {
        __isEditingDocument = savedStateHandle.get<Boolean?>("isEditingDocument")
        // Unlike the Bundle path, a key that is present but holds null throws instead of
        // defaulting to false.
        if (__isEditingDocument == null) {
          throw IllegalArgumentException("Argument \"isEditingDocument\" of type boolean does not support null values")
        }
      } else {
        __isEditingDocument = false
      }
      // For example, a handle holding formArgs and documentGroupId "g1" but no isEditingDocument
      // key yields args with documentGroupId "g1" and isEditingDocument false.
      return DocumentDetailsFragmentArgs(__formArgs, __documentGroupId, __isEditingDocument)
    }
  }
}
