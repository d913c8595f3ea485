/*
 * Carries the single required documentId navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "documentId". Writers and readers must use the same key
 * string. Both readers throw IllegalArgumentException when the key is absent or maps to null, so
 * every instance they return holds a non-null id.
 */
package com.torsarel.r2w.features.documents.creation.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DocumentPhotoImageCaptureFragmentArgs(
  val documentId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("documentId", this.documentId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("documentId", this.documentId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DocumentPhotoImageCaptureFragmentArgs {
      // Sets the class loader the bundle uses when it unparcels stored values.
      bundle.setClassLoader(DocumentPhotoImageCaptureFragmentArgs::class.java.classLoader)
      val __documentId : String?
      if (bundle.containsKey("documentId")) {
        __documentId = bundle.getString("documentId")
        // A key that is present but holds null is rejected separately from a missing key, each
        // with its own message.
        if (__documentId == null) {
          throw IllegalArgumentException("Argument \"documentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentId\" is missing and does not have an android:defaultValue")
      }
      return DocumentPhotoImageCaptureFragmentArgs(__documentId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocumentPhotoImageCaptureFragmentArgs {
      val __documentId : String?
      if (savedStateHandle.contains("documentId")) {
        // The value is read as a nullable String and checked below, in the same way as the Bundle
        // path.
        __documentId = savedStateHandle["documentId"]
        if (__documentId == null) {
          throw IllegalArgumentException("Argument \"documentId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentId\" is missing and does not have an android:defaultValue")
      }
      return DocumentPhotoImageCaptureFragmentArgs(__documentId)
    }
  }
}
