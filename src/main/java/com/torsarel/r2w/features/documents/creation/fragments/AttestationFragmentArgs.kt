/*
 * Holds the eight arguments passed to the attestation screen and converts them to and from a
 * Bundle and a SavedStateHandle under string keys that equal the property names. The two writers
 * put every field under its key, and the two readers look up the same keys, so a key renamed on
 * one side breaks the round trip. Both readers throw IllegalArgumentException when a required key
 * is absent or holds null. Only questionIndex falls back to 0. documentLibrary is stored as
 * Parcelable if its class implements Parcelable, otherwise as Serializable, and
 * UnsupportedOperationException is thrown if it implements neither.
 */
package com.torsarel.r2w.features.documents.creation.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper
import java.io.Serializable

/**
 * Every property except questionIndex is required when read back, and its default of 0 matches the
 * fallback that both readers use when the key is missing.
 */
data class AttestationFragmentArgs(
  val checkId: String,
  val documentGroupId: String,
  val documentId: String,
  val descriptorId: String,
  val categoryId: String,
  val documentLibrary: RightcheckLibraryWrapper,
  val previousDestinationId: Int,
  val questionIndex: Int = 0
) : NavArgs {
  /**
   * Writes each property into a new Bundle under its own name, which is the format fromBundle
   * expects.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("checkId", this.checkId)
    result.putString("documentGroupId", this.documentGroupId)
    result.putString("documentId", this.documentId)
    result.putString("descriptorId", this.descriptorId)
    result.putString("categoryId", this.categoryId)
    // The Parcelable test runs first, so a wrapper class that implements both interfaces is always
    // stored as Parcelable. The test looks at the class and not the instance, so every call takes
    // the same branch.
    if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
      result.putParcelable("documentLibrary", this.documentLibrary as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
      result.putSerializable("documentLibrary", this.documentLibrary as Serializable)
    } else {
      // This is reached only if the wrapper class implements neither interface, and then every
      // call fails in the same way before any int is written.
      throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Both ints are written unconditionally, so a Bundle produced here always contains
    // questionIndex, even when it is 0.
    result.putInt("previousDestinationId", this.previousDestinationId)
    result.putInt("questionIndex", this.questionIndex)
    return result
  }

  /**
   * Mirrors toBundle key for key, but stores the values in a SavedStateHandle for
   * fromSavedStateHandle to read.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("checkId", this.checkId)
    result.set("documentGroupId", this.documentGroupId)
    result.set("documentId", this.documentId)
    result.set("descriptorId", this.descriptorId)
    result.set("categoryId", this.categoryId)
    if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
      // The cast only changes the static type passed to set. The stored object is the same wrapper
      // instance.
      result.set("documentLibrary", this.documentLibrary as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
      result.set("documentLibrary", this.documentLibrary as Serializable)
    } else {
      throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("previousDestinationId", this.previousDestinationId)
    result.set("questionIndex", this.questionIndex)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AttestationFragmentArgs {
      // The class loader is set before any read, so the Parcelable or Serializable documentLibrary
      // can be rebuilt with this app's classes when the Bundle is unparcelled.
      bundle.classLoader = AttestationFragmentArgs::class.java.classLoader
      // Each string argument is checked twice: a missing key and a key mapped to null both throw,
      // with different messages.
      val __checkId : String?
      if (bundle.containsKey("checkId")) {
        __checkId = bundle.getString("checkId")
        if (__checkId == null) {
          throw IllegalArgumentException("Argument \"checkId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"checkId\" is missing and does not have an android:defaultValue")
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
      val __documentId : String?
      if (bundle.containsKey("documentId")) {
        __documentId = bundle.getString("documentId")
        if (__documentId == null) {
          throw IllegalArgumentException("Argument \"documentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentId\" is missing and does not have an android:defaultValue")
      }
      val __descriptorId : String?
      if (bundle.containsKey("descriptorId")) {
        __descriptorId = bundle.getString("descriptorId")
        if (__descriptorId == null) {
          throw IllegalArgumentException("Argument \"descriptorId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"descriptorId\" is missing and does not have an android:defaultValue")
      }
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId")
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      val __documentLibrary : RightcheckLibraryWrapper?
      if (bundle.containsKey("documentLibrary")) {
        if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
          // The value is fetched untyped and then cast, so a value stored under this key with an
          // unrelated type fails with ClassCastException rather than IllegalArgumentException.
          __documentLibrary = bundle.get("documentLibrary") as RightcheckLibraryWrapper?
        } else {
          throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null is rejected even though the key is present, so a Bundle built with a null
        // documentLibrary cannot be read back.
        if (__documentLibrary == null) {
          throw IllegalArgumentException("Argument \"documentLibrary\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentLibrary\" is missing and does not have an android:defaultValue")
      }
      // An Int cannot be null here, so only absence is checked. getInt returns 0 if the key holds
      // a non-int value, and that value is accepted silently.
      val __previousDestinationId : Int
      if (bundle.containsKey("previousDestinationId")) {
        __previousDestinationId = bundle.getInt("previousDestinationId")
      } else {
        throw IllegalArgumentException("Required argument \"previousDestinationId\" is missing and does not have an android:defaultValue")
      }
      val __questionIndex : Int
      if (bundle.containsKey("questionIndex")) {
        __questionIndex = bundle.getInt("questionIndex")
      } else {
        // For example, a Bundle that holds every key except questionIndex produces args whose
        // questionIndex is 0.
        __questionIndex = 0
      }
      // The arguments are positional and must keep the constructor's order. Swapping two of the
      // String values would compile but mix up the ids.
      return AttestationFragmentArgs(__checkId, __documentGroupId, __documentId, __descriptorId,
          __categoryId, __documentLibrary, __previousDestinationId, __questionIndex)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AttestationFragmentArgs {
      val __checkId : String?
      if (savedStateHandle.contains("checkId")) {
        // The target type of the indexed get is inferred from the declared String? variable.
        __checkId = savedStateHandle["checkId"]
        if (__checkId == null) {
          throw IllegalArgumentException("Argument \"checkId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"checkId\" is missing and does not have an android:defaultValue")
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
      val __documentId : String?
      if (savedStateHandle.contains("documentId")) {
        __documentId = savedStateHandle["documentId"]
        if (__documentId == null) {
          throw IllegalArgumentException("Argument \"documentId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentId\" is missing and does not have an android:defaultValue")
      }
      val __descriptorId : String?
      if (savedStateHandle.contains("descriptorId")) {
        __descriptorId = savedStateHandle["descriptorId"]
        if (__descriptorId == null) {
          throw IllegalArgumentException("Argument \"descriptorId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"descriptorId\" is missing and does not have an android:defaultValue")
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
      val __documentLibrary : RightcheckLibraryWrapper?
      if (savedStateHandle.contains("documentLibrary")) {
        if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
          // The class-level interface test is kept only for parity with fromBundle; the value
          // itself is read with the same typed get as the strings.
          __documentLibrary = savedStateHandle["documentLibrary"]
        } else {
          throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__documentLibrary == null) {
          throw IllegalArgumentException("Argument \"documentLibrary\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentLibrary\" is missing and does not have an android:defaultValue")
      }
      // The variable is declared as Int?, because the handle can map this key to null, which a
      // plain getInt could never return.
      val __previousDestinationId : Int?
      if (savedStateHandle.contains("previousDestinationId")) {
        __previousDestinationId = savedStateHandle["previousDestinationId"]
        if (__previousDestinationId == null) {
          // A present but null int is rejected, whereas the Bundle path would have read 0.
          throw IllegalArgumentException("Argument \"previousDestinationId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previousDestinationId\" is missing and does not have an android:defaultValue")
      }
      val __questionIndex : Int?
      if (savedStateHandle.contains("questionIndex")) {
        __questionIndex = savedStateHandle["questionIndex"]
        if (__questionIndex == null) {
          throw IllegalArgumentException("Argument \"questionIndex\" of type integer does not support null values")
        }
      } else {
        // An absent questionIndex gives 0, the same as fromBundle. A present null throws instead
        // of defaulting.
        __questionIndex = 0
      }
      // The result equals the instance that was passed to toSavedStateHandle, because the class is
      // a data class and every key written there is read here.
      return AttestationFragmentArgs(__checkId, __documentGroupId, __documentId, __descriptorId,
          __categoryId, __documentLibrary, __previousDestinationId, __questionIndex)
    }
  }
}
