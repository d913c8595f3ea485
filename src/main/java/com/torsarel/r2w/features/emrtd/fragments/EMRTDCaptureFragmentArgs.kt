/*
 * Carries the arguments for the eMRTD capture screen between navigation destinations, as one
 * immutable value implementing the AndroidX Navigation NavArgs interface. Eight strings, two
 * LocalDateWrapper dates, a RightcheckLibraryWrapper and two ints are written into a Bundle or a
 * SavedStateHandle under keys equal to the property names. The companion factories read those same
 * keys back and rebuild the object. Every argument except questionIndex is required, and a missing
 * or null value throws IllegalArgumentException. Renaming a property or key on one side only
 * breaks the round trip.
 */
package com.torsarel.r2w.features.emrtd.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper
import com.torsarel.r2w.common.LocalDateWrapper
import java.io.Serializable

/**
 * Holds the screen's arguments; questionIndex is the only property with a default, 0, and the
 * readers below fall back to that same value when its key is absent.
 */
data class EMRTDCaptureFragmentArgs(
    val documentNumber: String,
    val expiryDate: LocalDateWrapper,
    val dateOfBirth: LocalDateWrapper,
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
   * Writes every property, including questionIndex when it still holds its default, so fromBundle
   * can rebuild an equal object from the result; for example, questionIndex = 2 written here reads
   * back as 2 rather than the fallback 0.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("documentNumber", this.documentNumber)
    // The check inspects the declared class, not the instance, so every call takes the same
    // branch. Parcelable wins when a class implements both interfaces, and if it implements
    // neither the whole call throws before any later argument is written.
    if (Parcelable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
      result.putParcelable("expiryDate", this.expiryDate as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
      result.putSerializable("expiryDate", this.expiryDate as Serializable)
    } else {
      throw UnsupportedOperationException(LocalDateWrapper::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Repeats the expiryDate decision for the second LocalDateWrapper value, so both dates are
    // always stored in the same form.
    if (Parcelable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
      result.putParcelable("dateOfBirth", this.dateOfBirth as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
      result.putSerializable("dateOfBirth", this.dateOfBirth as Serializable)
    } else {
      throw UnsupportedOperationException(LocalDateWrapper::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("checkId", this.checkId)
    result.putString("documentGroupId", this.documentGroupId)
    result.putString("documentId", this.documentId)
    result.putString("descriptorId", this.descriptorId)
    result.putString("categoryId", this.categoryId)
    // The same type test applied to the library wrapper; a wrapper that is neither Parcelable nor
    // Serializable makes toBundle fail even though every string argument was already stored.
    if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
      result.putParcelable("documentLibrary", this.documentLibrary as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
      result.putSerializable("documentLibrary", this.documentLibrary as Serializable)
    } else {
      throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Both ints are stored as primitives, so previousDestinationId has no null state in the Bundle
    // and fromBundle only needs to check that the key is present.
    result.putInt("previousDestinationId", this.previousDestinationId)
    result.putInt("questionIndex", this.questionIndex)
    return result
  }

  /**
   * Fills a SavedStateHandle with the same keys and value forms as toBundle, so
   * fromSavedStateHandle mirrors fromBundle; the Parcelable or Serializable casts make the handle
   * hold values it can persist.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("documentNumber", this.documentNumber)
    if (Parcelable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
      result.set("expiryDate", this.expiryDate as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
      result.set("expiryDate", this.expiryDate as Serializable)
    } else {
      throw UnsupportedOperationException(LocalDateWrapper::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
      result.set("dateOfBirth", this.dateOfBirth as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
      result.set("dateOfBirth", this.dateOfBirth as Serializable)
    } else {
      throw UnsupportedOperationException(LocalDateWrapper::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("checkId", this.checkId)
    result.set("documentGroupId", this.documentGroupId)
    result.set("documentId", this.documentId)
    result.set("descriptorId", this.descriptorId)
    result.set("categoryId", this.categoryId)
    if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
      result.set("documentLibrary", this.documentLibrary as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
      result.set("documentLibrary", this.documentLibrary as Serializable)
    } else {
      throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The ints go into the handle boxed, which is why fromSavedStateHandle reads them as nullable
    // and checks them for null.
    result.set("previousDestinationId", this.previousDestinationId)
    result.set("questionIndex", this.questionIndex)
    return result
  }

  /**
   * Rebuilds the arguments from either container, checking keys in constructor order and throwing
   * at the first argument that fails.
   */
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EMRTDCaptureFragmentArgs {
      // Points the bundle at this class's class loader before any value is read, so Parcelable or
      // Serializable custom types such as LocalDateWrapper can be resolved when the bundle is
      // unmarshalled.
      bundle.classLoader = EMRTDCaptureFragmentArgs::class.java.classLoader
      // Each required string follows the same two-step rule: an absent key throws the "missing"
      // error, and a key present with a null value throws the "non-null" error, so callers can
      // tell the two cases apart.
      val __documentNumber : String?
      if (bundle.containsKey("documentNumber")) {
        __documentNumber = bundle.getString("documentNumber")
        if (__documentNumber == null) {
          throw IllegalArgumentException("Argument \"documentNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentNumber\" is missing and does not have an android:defaultValue")
      }
      val __expiryDate : LocalDateWrapper?
      if (bundle.containsKey("expiryDate")) {
        if (Parcelable::class.java.isAssignableFrom(LocalDateWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
          // The untyped get followed by a cast accepts either a Parcelable or a Serializable
          // stored value; a value of another type under this key fails the cast with
          // ClassCastException rather than IllegalArgumentException.
          __expiryDate = bundle.get("expiryDate") as LocalDateWrapper?
        } else {
          throw UnsupportedOperationException(LocalDateWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key whose value is null is rejected here, because the constructor parameter is
        // non-null.
        if (__expiryDate == null) {
          throw IllegalArgumentException("Argument \"expiryDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expiryDate\" is missing and does not have an android:defaultValue")
      }
      val __dateOfBirth : LocalDateWrapper?
      if (bundle.containsKey("dateOfBirth")) {
        if (Parcelable::class.java.isAssignableFrom(LocalDateWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
          __dateOfBirth = bundle.get("dateOfBirth") as LocalDateWrapper?
        } else {
          throw UnsupportedOperationException(LocalDateWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__dateOfBirth == null) {
          throw IllegalArgumentException("Argument \"dateOfBirth\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dateOfBirth\" is missing and does not have an android:defaultValue")
      }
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
            Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
          __documentLibrary = bundle.get("documentLibrary") as RightcheckLibraryWrapper?
        } else {
          throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__documentLibrary == null) {
          throw IllegalArgumentException("Argument \"documentLibrary\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentLibrary\" is missing and does not have an android:defaultValue")
      }
      // No null check is needed because getInt returns a primitive; if the key exists but holds a
      // non-int value, Bundle.getInt quietly returns 0 rather than failing.
      val __previousDestinationId : Int
      if (bundle.containsKey("previousDestinationId")) {
        __previousDestinationId = bundle.getInt("previousDestinationId")
      } else {
        throw IllegalArgumentException("Required argument \"previousDestinationId\" is missing and does not have an android:defaultValue")
      }
      val __questionIndex : Int
      // questionIndex is optional: a bundle without the key yields 0, matching the constructor
      // default, while a bundle lacking previousDestinationId throws.
      if (bundle.containsKey("questionIndex")) {
        __questionIndex = bundle.getInt("questionIndex")
      } else {
        __questionIndex = 0
      }
      // Arguments are passed positionally, so this order must track the constructor's parameter
      // order if properties are added or reordered.
      return EMRTDCaptureFragmentArgs(__documentNumber, __expiryDate, __dateOfBirth, __checkId,
          __documentGroupId, __documentId, __descriptorId, __categoryId, __documentLibrary,
          __previousDestinationId, __questionIndex)
    }

    /**
     * Reads the same keys from a SavedStateHandle with the same missing-versus-null rules as
     * fromBundle. It does not touch any class loader because the handle holds already-unmarshalled
     * objects.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EMRTDCaptureFragmentArgs {
      val __documentNumber : String?
      if (savedStateHandle.contains("documentNumber")) {
        __documentNumber = savedStateHandle["documentNumber"]
        if (__documentNumber == null) {
          throw IllegalArgumentException("Argument \"documentNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentNumber\" is missing and does not have an android:defaultValue")
      }
      // The class-level Parcelable or Serializable test runs before the read, so an unsupported
      // LocalDateWrapper type throws UnsupportedOperationException even when the key is present.
      val __expiryDate : LocalDateWrapper?
      if (savedStateHandle.contains("expiryDate")) {
        if (Parcelable::class.java.isAssignableFrom(LocalDateWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
          __expiryDate = savedStateHandle["expiryDate"]
        } else {
          throw UnsupportedOperationException(LocalDateWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__expiryDate == null) {
          throw IllegalArgumentException("Argument \"expiryDate\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expiryDate\" is missing and does not have an android:defaultValue")
      }
      val __dateOfBirth : LocalDateWrapper?
      if (savedStateHandle.contains("dateOfBirth")) {
        if (Parcelable::class.java.isAssignableFrom(LocalDateWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
          __dateOfBirth = savedStateHandle["dateOfBirth"]
        } else {
          throw UnsupportedOperationException(LocalDateWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__dateOfBirth == null) {
          throw IllegalArgumentException("Argument \"dateOfBirth\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dateOfBirth\" is missing and does not have an android:defaultValue")
      }
      val __checkId : String?
      if (savedStateHandle.contains("checkId")) {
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
      // The library wrapper follows the same order as the dates: type test, then read, then null
      // check, and only then is the value accepted.
      val __documentLibrary : RightcheckLibraryWrapper?
      if (savedStateHandle.contains("documentLibrary")) {
        if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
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
      // Unlike the Bundle path, the handle can hold a boxed null under an int key, so this is read
      // as Int? and a stored null is rejected with its own message.
      val __previousDestinationId : Int?
      if (savedStateHandle.contains("previousDestinationId")) {
        __previousDestinationId = savedStateHandle["previousDestinationId"]
        if (__previousDestinationId == null) {
          throw IllegalArgumentException("Argument \"previousDestinationId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previousDestinationId\" is missing and does not have an android:defaultValue")
      }
      // questionIndex treats absence and null differently: no key gives 0, but a key explicitly
      // holding null throws. For example, a handle with questionIndex set to null fails, while one
      // without the key yields an index of 0.
      val __questionIndex : Int?
      if (savedStateHandle.contains("questionIndex")) {
        __questionIndex = savedStateHandle["questionIndex"]
        if (__questionIndex == null) {
          throw IllegalArgumentException("Argument \"questionIndex\" of type integer does not support null values")
        }
      } else {
        __questionIndex = 0
      }
      // All nullable locals have passed their null checks by this point, so smart casts let them
      // go straight into the non-null constructor parameters.
      return EMRTDCaptureFragmentArgs(__documentNumber, __expiryDate, __dateOfBirth, __checkId,
          __documentGroupId, __documentId, __descriptorId, __categoryId, __documentLibrary,
          __previousDestinationId, __questionIndex)
    }
  }
}
