/*
 * Carries the six navigation arguments of the document selection list screen and converts them
 * between this typed form and the two untyped key-value containers Android uses, a Bundle and a
 * SavedStateHandle. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle. Each pair uses the same six string keys, so renaming a key on one side
 * alone makes the reader report that argument as missing. Three arguments are strings; the other
 * three are object types, stored as Parcelable or Serializable depending on a run-time check of
 * the declared class. Every argument is required and non-null, and each reader throws on the first
 * one that is absent or null.
 */
package com.torsarel.r2w.features.selection.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper
import com.torsarel.r2w.features.selection.model.DocSelectionListDescriptor
import com.torsarel.r2w.features.selection.model.DocumentSelectionDescriptor
import java.io.Serializable

/**
 * Holds the arguments as immutable values; as a data class it gets structural equals, hashCode and
 * copy, so two instances built from equal values compare equal.
 */
data class DocSelectionListFragmentArgs(
  val checkId: String,
  val categoryId: String,
  val documentGroupId: String,
  val documentLibrary: RightcheckLibraryWrapper,
  val nodeDescriptor: DocSelectionListDescriptor,
  val selectionDescriptor: DocumentSelectionDescriptor
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call. The three strings are written first, but if an object type
   * fails the check below, the throw discards the partly filled bundle, so a caller never receives
   * one with arguments missing.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("checkId", this.checkId)
    result.putString("categoryId", this.categoryId)
    result.putString("documentGroupId", this.documentGroupId)
    // The test is on the declared class, not on the object at hand, so the same branch is taken on
    // every call. Parcelable is tested first and wins when a type implements both, which is why
    // fromBundle reads with a call that accepts either kind.
    if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
      // The cast cannot fail, because the class test just above has already shown the type is
      // Parcelable.
      result.putParcelable("documentLibrary", this.documentLibrary as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
      result.putSerializable("documentLibrary", this.documentLibrary as Serializable)
    } else {
      // Reached only when the declared type implements neither interface; the message names the
      // class so the offending argument type is easy to find.
      throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    // Same choice as for documentLibrary; the key "nodeDescriptor" must match the one fromBundle
    // and fromSavedStateHandle read.
    if (Parcelable::class.java.isAssignableFrom(DocSelectionListDescriptor::class.java)) {
      result.putParcelable("nodeDescriptor", this.nodeDescriptor as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocSelectionListDescriptor::class.java)) {
      result.putSerializable("nodeDescriptor", this.nodeDescriptor as Serializable)
    } else {
      throw UnsupportedOperationException(DocSelectionListDescriptor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    // Same choice again for the selection descriptor, under the key "selectionDescriptor".
    if (Parcelable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
      result.putParcelable("selectionDescriptor", this.selectionDescriptor as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
      result.putSerializable("selectionDescriptor", this.selectionDescriptor as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentSelectionDescriptor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  /**
   * Mirrors toBundle but fills a new SavedStateHandle, so code that expects a handle can get these
   * arguments without going through a Bundle. The same keys, the same
   * Parcelable-before-Serializable order and the same exception for a type that implements neither
   * all apply.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("checkId", this.checkId)
    result.set("categoryId", this.categoryId)
    result.set("documentGroupId", this.documentGroupId)
    // Stores the object itself in both branches; they differ only in the static type the value is
    // cast to before set.
    if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
      result.set("documentLibrary", this.documentLibrary as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
      result.set("documentLibrary", this.documentLibrary as Serializable)
    } else {
      throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    if (Parcelable::class.java.isAssignableFrom(DocSelectionListDescriptor::class.java)) {
      result.set("nodeDescriptor", this.nodeDescriptor as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocSelectionListDescriptor::class.java)) {
      result.set("nodeDescriptor", this.nodeDescriptor as Serializable)
    } else {
      throw UnsupportedOperationException(DocSelectionListDescriptor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    if (Parcelable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
      result.set("selectionDescriptor", this.selectionDescriptor as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
      result.set("selectionDescriptor", this.selectionDescriptor as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentSelectionDescriptor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DocSelectionListFragmentArgs {
      // Sets the class loader before any read so that unparceling or deserializing this app's
      // descriptor classes uses the loader that knows them; the framework's default loader may not
      // find app classes. This changes the caller's bundle as a side effect.
      bundle.classLoader = DocSelectionListFragmentArgs::class.java.classLoader
      val __checkId : String
      // A missing key and a key mapped to null are told apart. For example, a bundle without
      // "checkId" fails with the missing-argument message below, while one built with
      // putString("checkId", null) fails with the non-null message here; both throw
      // IllegalArgumentException.
      if (bundle.containsKey("checkId")) {
        __checkId = bundle.getString("checkId") ?: throw IllegalArgumentException("Argument \"checkId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"checkId\" is missing and does not have an android:defaultValue")
      }

      val __categoryId : String
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId") ?: throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }

      val __documentGroupId : String
      if (bundle.containsKey("documentGroupId")) {
        __documentGroupId = bundle.getString("documentGroupId") ?: throw IllegalArgumentException("Argument \"documentGroupId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"documentGroupId\" is missing and does not have an android:defaultValue")
      }

      // Declared without a value and assigned in only one branch; every other branch throws, which
      // lets the compiler treat it as definitely assigned when the constructor is called.
      val __documentLibrary : RightcheckLibraryWrapper
      if (bundle.containsKey("documentLibrary")) {
        // Repeats the write-side test so reading fails with the same UnsupportedOperationException
        // as writing when the type is neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)
            || Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
          // bundle.get returns the stored object whichever way it was put, so one read covers both
          // kinds. Casting to the nullable type lets a stored null reach the elvis and its clearer
          // message; a stored value of some other class would end in ClassCastException instead.
          __documentLibrary = bundle.get("documentLibrary") as RightcheckLibraryWrapper?
              ?: throw IllegalArgumentException("Argument \"documentLibrary\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentLibrary\" is missing and does not have an android:defaultValue")
      }

      val __nodeDescriptor : DocSelectionListDescriptor
      if (bundle.containsKey("nodeDescriptor")) {
        if (Parcelable::class.java.isAssignableFrom(DocSelectionListDescriptor::class.java)
            || Serializable::class.java.isAssignableFrom(DocSelectionListDescriptor::class.java)) {
          __nodeDescriptor = bundle.get("nodeDescriptor") as DocSelectionListDescriptor?
              ?: throw IllegalArgumentException("Argument \"nodeDescriptor\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(DocSelectionListDescriptor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nodeDescriptor\" is missing and does not have an android:defaultValue")
      }

      val __selectionDescriptor : DocumentSelectionDescriptor
      if (bundle.containsKey("selectionDescriptor")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)
            || Serializable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
          __selectionDescriptor = bundle.get("selectionDescriptor") as DocumentSelectionDescriptor?
              ?: throw IllegalArgumentException("Argument \"selectionDescriptor\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(DocumentSelectionDescriptor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectionDescriptor\" is missing and does not have an android:defaultValue")
      }

      // Reached only when all six values were present and non-null; they are checked in
      // constructor order, so the first bad argument decides which exception is thrown.
      return DocSelectionListFragmentArgs(__checkId, __categoryId, __documentGroupId, __documentLibrary,
          __nodeDescriptor, __selectionDescriptor)
    }

    /**
     * Reads the same six keys from a SavedStateHandle, with the same missing-versus-null rules as
     * fromBundle; no class loader step is taken here.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocSelectionListFragmentArgs {
      // Declared nullable so the null check below can run; after that check Kotlin smart-casts it
      // to String, which is how the non-null constructor accepts it at the end.
      val __checkId : String?
      if (savedStateHandle.contains("checkId")) {
        __checkId = savedStateHandle.get<String?>("checkId")
        if (__checkId == null) {
          throw IllegalArgumentException("Argument \"checkId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"checkId\" is missing and does not have an android:defaultValue")
      }

      val __categoryId : String?
      if (savedStateHandle.contains("categoryId")) {
        __categoryId = savedStateHandle.get<String?>("categoryId")
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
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

      val __documentLibrary : RightcheckLibraryWrapper?
      if (savedStateHandle.contains("documentLibrary")) {
        if (Parcelable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)
            || Serializable::class.java.isAssignableFrom(RightcheckLibraryWrapper::class.java)) {
          // The type argument only sets the expected return type and the handle does no
          // conversion, so the value must already have been stored as this class, as
          // toSavedStateHandle does.
          __documentLibrary = savedStateHandle.get<RightcheckLibraryWrapper?>("documentLibrary")
          if (__documentLibrary == null) {
            throw IllegalArgumentException("Argument \"documentLibrary\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(RightcheckLibraryWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentLibrary\" is missing and does not have an android:defaultValue")
      }

      val __nodeDescriptor : DocSelectionListDescriptor?
      if (savedStateHandle.contains("nodeDescriptor")) {
        if (Parcelable::class.java.isAssignableFrom(DocSelectionListDescriptor::class.java)
            || Serializable::class.java.isAssignableFrom(DocSelectionListDescriptor::class.java)) {
          __nodeDescriptor = savedStateHandle.get<DocSelectionListDescriptor?>("nodeDescriptor")
          if (__nodeDescriptor == null) {
            throw IllegalArgumentException("Argument \"nodeDescriptor\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(DocSelectionListDescriptor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nodeDescriptor\" is missing and does not have an android:defaultValue")
      }

      val __selectionDescriptor : DocumentSelectionDescriptor?
      if (savedStateHandle.contains("selectionDescriptor")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)
            || Serializable::class.java.isAssignableFrom(DocumentSelectionDescriptor::class.java)) {
          __selectionDescriptor =
              savedStateHandle.get<DocumentSelectionDescriptor?>("selectionDescriptor")
          if (__selectionDescriptor == null) {
            throw IllegalArgumentException("Argument \"selectionDescriptor\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(DocumentSelectionDescriptor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectionDescriptor\" is missing and does not have an android:defaultValue")
      }

      // Each local was smart-cast to its non-null type by its own null check, so this call
      // compiles without !! and cannot pass a null.
      return DocSelectionListFragmentArgs(__checkId, __categoryId, __documentGroupId,
          __documentLibrary, __nodeDescriptor, __selectionDescriptor)
    }
  }
}
