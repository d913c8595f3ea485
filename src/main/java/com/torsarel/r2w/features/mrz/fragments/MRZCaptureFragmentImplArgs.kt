/*
 * Carries the twelve arguments of the MRZ capture screen and converts them to and from an Android
 * Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write each field under a fixed
 * string key. fromBundle and fromSavedStateHandle read the same keys back, check presence and
 * nullability, and rebuild the object. The keys are the only contract between writer and reader,
 * so a key renamed in one method must be renamed in all four. On read, only debug_mode may be
 * absent; every other key is required, even when its value may be null.
 */
package com.torsarel.r2w.features.mrz.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper
import com.torsarel.mrtd.spec.sizes.MRTDSize
import java.io.Serializable

/**
 * Implementing NavArgs marks the class as a navigation argument holder. As a data class it gets
 * structural equals and hashCode, but the nationalitiesMask array is compared by reference, so two
 * instances whose masks hold the same strings in different arrays are not equal. documentType and
 * nationalitiesMask are the only nullable properties, and debugMode is the only one with a
 * default.
 */
public data class MRZCaptureFragmentImplArgs(
  public val checkId: String,
  public val documentGroupId: String,
  public val documentId: String,
  public val descriptorId: String,
  public val categoryId: String,
  public val mrtdSize: MRTDSize,
  public val confirmations: Int,
  public val documentType: String?,
  public val documentLibrary: RightcheckLibraryWrapper,
  public val previousDestinationId: Int,
  public val nationalitiesMask: Array<String>?,
  public val debugMode: Boolean = false
) : NavArgs {
  /**
   * Writes each property under its key. documentType and nationalitiesMask are stored even when
   * null, so the key still exists and fromBundle reads back null instead of failing as missing.
   * Throws UnsupportedOperationException partway through if MRTDSize or RightcheckLibraryWrapper
   * is neither Parcelable nor Serializable at runtime.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("checkId", this.checkId)
    result.putString("documentGroupId", this.documentGroupId)
    result.putString("documentId", this.documentId)
    result.putString("descriptorId", this.descriptorId)
    result.putString("categoryId", this.categoryId)
    // The branch is chosen by checking the class at runtime. Parcelable is tested first, so a
    // class implementing both interfaces is stored with putParcelable. Each cast is reached only
    // when its matching check holds.
    if (Parcelable::class.java.isAssignableFrom(MRTDSize::class.java)) {
      result.putParcelable("mrtd_size", this.mrtdSize as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MRTDSize::class.java)) {
      result.putSerializable("mrtd_size", this.mrtdSize as Serializable)
    } else {
      throw UnsupportedOperationException(MRTDSize::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // confirmations is written with no range check, so zero or negative values pass through
    // unchanged.
    result.putInt("confirmations", this.confirmations)
    // This key uses snake case, unlike the camelCase keys beside it. fromBundle and both
    // SavedStateHandle methods also use "document_type", so the spelling must stay in step across
    // all four.
    result.putString("document_type", this.documentType)
    if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
      result.putParcelable("documentLibrary", this.documentLibrary as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
      result.putSerializable("documentLibrary", this.documentLibrary as Serializable)
    } else {
      throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("previousDestinationId", this.previousDestinationId)
    result.putStringArray("nationalitiesMask", this.nationalitiesMask)
    // debugMode is always written, even when false, so a bundle produced here never relies on the
    // default applied on read.
    result.putBoolean("debug_mode", this.debugMode)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same Parcelable-then-Serializable choice, but
   * stores values through SavedStateHandle.set, which needs no per-type put method. Null
   * documentType and nationalitiesMask are set as null values, so contains still reports their
   * keys when read back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("checkId", this.checkId)
    result.set("documentGroupId", this.documentGroupId)
    result.set("documentId", this.documentId)
    result.set("descriptorId", this.descriptorId)
    result.set("categoryId", this.categoryId)
    // The interface check here only decides which cast is applied; both branches store the same
    // object under "mrtd_size".
    if (Parcelable::class.java.isAssignableFrom(MRTDSize::class.java)) {
      result.set("mrtd_size", this.mrtdSize as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MRTDSize::class.java)) {
      result.set("mrtd_size", this.mrtdSize as Serializable)
    } else {
      throw UnsupportedOperationException(MRTDSize::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("confirmations", this.confirmations)
    result.set("document_type", this.documentType)
    if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
      result.set("documentLibrary", this.documentLibrary as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
      result.set("documentLibrary", this.documentLibrary as Serializable)
    } else {
      throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("previousDestinationId", this.previousDestinationId)
    result.set("nationalitiesMask", this.nationalitiesMask)
    result.set("debug_mode", this.debugMode)
    return result
  }

  /**
   * Both readers validate keys in declaration order and throw on the first failure, so an error
   * names only the earliest missing or null argument.
   */
  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): MRZCaptureFragmentImplArgs {
      // The class loader is set before any read so that custom Parcelable values, such as
      // mrtd_size and documentLibrary, can be unmarshalled with this app's classes if the bundle
      // was parcelled.
      bundle.classLoader = MRZCaptureFragmentImplArgs::class.java.classLoader
      val __checkId : String?
      if (bundle.containsKey("checkId")) {
        // getString returns null both for an explicit null and for a value of another type. A
        // wrongly typed entry is therefore reported by the null check below as a null argument.
        __checkId = bundle.getString("checkId")
        // The five id strings are non-null constructor parameters, so a stored null is rejected
        // here rather than passed on.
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
      // mrtd_size is read with the untyped, deprecated Bundle.get, which is why the method
      // suppresses DEPRECATION, and is then cast to MRTDSize?. A value of another class fails that
      // cast with ClassCastException instead of becoming null.
      val __mrtdSize : MRTDSize?
      if (bundle.containsKey("mrtd_size")) {
        // The runtime interface test from toBundle is repeated, so a type that could never have
        // been written is also refused on read.
        if (Parcelable::class.java.isAssignableFrom(MRTDSize::class.java) ||
            Serializable::class.java.isAssignableFrom(MRTDSize::class.java)) {
          __mrtdSize = bundle.get("mrtd_size") as MRTDSize?
        } else {
          throw UnsupportedOperationException(MRTDSize::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__mrtdSize == null) {
          throw IllegalArgumentException("Argument \"mrtd_size\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mrtd_size\" is missing and does not have an android:defaultValue")
      }
      // Int keys need no null check because getInt cannot return null. If the stored value is not
      // an Int, getInt returns 0 instead of throwing.
      val __confirmations : Int
      if (bundle.containsKey("confirmations")) {
        __confirmations = bundle.getInt("confirmations")
      } else {
        throw IllegalArgumentException("Required argument \"confirmations\" is missing and does not have an android:defaultValue")
      }
      // document_type must be present but may hold null. The value is passed on without the null
      // check applied to the five id strings above.
      val __documentType : String?
      if (bundle.containsKey("document_type")) {
        __documentType = bundle.getString("document_type")
      } else {
        throw IllegalArgumentException("Required argument \"document_type\" is missing and does not have an android:defaultValue")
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
      val __previousDestinationId : Int
      if (bundle.containsKey("previousDestinationId")) {
        __previousDestinationId = bundle.getInt("previousDestinationId")
      } else {
        throw IllegalArgumentException("Required argument \"previousDestinationId\" is missing and does not have an android:defaultValue")
      }
      // nationalitiesMask must likewise be present but may be null. getStringArray returns null
      // both for a stored null and for a value that is not a String array.
      val __nationalitiesMask : Array<String>?
      if (bundle.containsKey("nationalitiesMask")) {
        __nationalitiesMask = bundle.getStringArray("nationalitiesMask")
      } else {
        throw IllegalArgumentException("Required argument \"nationalitiesMask\" is missing and does not have an android:defaultValue")
      }
      // debug_mode is the one optional key. For example, a bundle lacking it yields debugMode =
      // false, matching the constructor default; a present key is read with getBoolean.
      val __debugMode : Boolean
      if (bundle.containsKey("debug_mode")) {
        __debugMode = bundle.getBoolean("debug_mode")
      } else {
        __debugMode = false
      }
      // Arguments are passed by position, so their order must follow the constructor's parameter
      // order. The nullable locals checked above are smart-cast to non-null here.
      return MRZCaptureFragmentImplArgs(__checkId, __documentGroupId, __documentId,
          __descriptorId, __categoryId, __mrtdSize, __confirmations, __documentType,
          __documentLibrary, __previousDestinationId, __nationalitiesMask, __debugMode)
    }

    /**
     * Reads the same keys from a SavedStateHandle, which holds plain objects, so no class loader
     * is set. Each value is fetched with the generic get operator, typed by the declared type of
     * its local variable.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MRZCaptureFragmentImplArgs {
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
      val __mrtdSize : MRTDSize?
      if (savedStateHandle.contains("mrtd_size")) {
        if (Parcelable::class.java.isAssignableFrom(MRTDSize::class.java) ||
            Serializable::class.java.isAssignableFrom(MRTDSize::class.java)) {
          // Unlike fromBundle, there is no explicit cast expression here; the target type comes
          // from the declared type of __mrtdSize.
          __mrtdSize = savedStateHandle["mrtd_size"]
        } else {
          throw UnsupportedOperationException(MRTDSize::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__mrtdSize == null) {
          throw IllegalArgumentException("Argument \"mrtd_size\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mrtd_size\" is missing and does not have an android:defaultValue")
      }
      // Int arguments are read as Int? because a SavedStateHandle can hold null under any key.
      // Each integer field therefore gets an explicit null check that getInt made unnecessary in
      // fromBundle. For instance, set("confirmations", null) leads to the "does not support null
      // values" error here.
      val __confirmations : Int?
      if (savedStateHandle.contains("confirmations")) {
        __confirmations = savedStateHandle["confirmations"]
        if (__confirmations == null) {
          throw IllegalArgumentException("Argument \"confirmations\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmations\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, document_type and nationalitiesMask (below) must exist as keys but may
      // map to null.
      val __documentType : String?
      if (savedStateHandle.contains("document_type")) {
        __documentType = savedStateHandle["document_type"]
      } else {
        throw IllegalArgumentException("Required argument \"document_type\" is missing and does not have an android:defaultValue")
      }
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
      val __previousDestinationId : Int?
      if (savedStateHandle.contains("previousDestinationId")) {
        __previousDestinationId = savedStateHandle["previousDestinationId"]
        if (__previousDestinationId == null) {
          throw IllegalArgumentException("Argument \"previousDestinationId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previousDestinationId\" is missing and does not have an android:defaultValue")
      }
      val __nationalitiesMask : Array<String>?
      if (savedStateHandle.contains("nationalitiesMask")) {
        __nationalitiesMask = savedStateHandle["nationalitiesMask"]
      } else {
        throw IllegalArgumentException("Required argument \"nationalitiesMask\" is missing and does not have an android:defaultValue")
      }
      // This differs from fromBundle. A missing debug_mode still defaults to false, but a key
      // explicitly set to null throws instead of falling back.
      val __debugMode : Boolean?
      if (savedStateHandle.contains("debug_mode")) {
        __debugMode = savedStateHandle["debug_mode"]
        if (__debugMode == null) {
          throw IllegalArgumentException("Argument \"debug_mode\" of type boolean does not support null values")
        }
      } else {
        __debugMode = false
      }
      // Builds the object by position, in constructor order, exactly as fromBundle does.
      return MRZCaptureFragmentImplArgs(__checkId, __documentGroupId, __documentId,
          __descriptorId, __categoryId, __mrtdSize, __confirmations, __documentType,
          __documentLibrary, __previousDestinationId, __nationalitiesMask, __debugMode)
    }
  }
}
