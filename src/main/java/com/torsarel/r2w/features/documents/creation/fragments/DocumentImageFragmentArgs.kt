/*
 * Holds the image dialog's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys documentImageId and canDelete. The to-methods always write both
 * values. The companion's from-methods throw IllegalArgumentException if a key is missing or holds
 * null, so a round trip gives back an equal object.
 */
package com.torsarel.r2w.features.documents.creation.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * DocumentImageFragmentArgs with `canDelete` to determine if the delete button should be shown.
 */
data class DocumentImageFragmentArgs(
    val documentImageId: String,
    val canDelete: Boolean
) : NavArgs {
          @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
      // Both keys are always written, so fromBundle accepts any Bundle produced here.
      val __result = Bundle()
          __result.putString("documentImageId", this.documentImageId)
                  __result.putBoolean("canDelete", this.canDelete)
                  return __result
              }
          
          @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
      val __result = SavedStateHandle()
          __result["documentImageId"] = this.documentImageId
                  __result["canDelete"] = this.canDelete
                  return __result
              }
          
          companion object {
      @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentImageFragmentArgs {
      // The class loader is set before any read, so the Bundle unparcels with this class's loader.
      bundle.setClassLoader(DocumentImageFragmentArgs::class.java.classLoader)
                // This is nullable because getString can return null. A present key with a null
                // value is rejected like a missing key, but with its own message.
                val __documentImageId : String?
                if (bundle.containsKey("documentImageId")) {
          __documentImageId = bundle.getString("documentImageId")
                          if (__documentImageId == null) {
              throw IllegalArgumentException("Argument \"documentImageId\" is marked as non-null but was passed a null value.")
                          }
                  } else {
              throw IllegalArgumentException("Required argument \"documentImageId\" is missing and does not have an android:defaultValue")
                  }
                  val __canDelete : Boolean
                  if (bundle.containsKey("canDelete")) {
          // getBoolean runs only after containsKey, because alone it gives false for a missing
          // key, which would silently hide the delete button.
          __canDelete = bundle.getBoolean("canDelete")
                  } else {
              throw IllegalArgumentException("Required argument \"canDelete\" is missing and does not have an android:defaultValue")
                  }
                  return DocumentImageFragmentArgs(__documentImageId, __canDelete)
              }
          
          @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocumentImageFragmentArgs {
      val __documentImageId : String?
                if (savedStateHandle.contains("documentImageId")) {
          __documentImageId = savedStateHandle["documentImageId"]
                          if (__documentImageId == null) {
              throw IllegalArgumentException("Argument \"documentImageId\" is marked as non-null but was passed a null value")
                          }
                  } else {
              throw IllegalArgumentException("Required argument \"documentImageId\" is missing and does not have an android:defaultValue")
                  }
                  // The handle returns the stored object, so a stored null is rejected here rather
                  // than read as false.
                  val __canDelete : Boolean?
                  if (savedStateHandle.contains("canDelete")) {
          __canDelete = savedStateHandle["canDelete"]
                          if (__canDelete == null) {
              throw IllegalArgumentException("Argument \"canDelete\" of type boolean does not support null values")
                          }
                  } else {
              throw IllegalArgumentException("Required argument \"canDelete\" is missing and does not have an android:defaultValue")
                  }
                  // Both locals were checked for null above, so smart casts pass them to the
                  // constructor as non-null values.
                  return DocumentImageFragmentArgs(__documentImageId, __canDelete)
              }
          }
}
