/*
 * Carries the single required "mode" string into CandidateCreationFragment, and reads it back from
 * and writes it to a Bundle or a SavedStateHandle under the key "mode". Both readers reject a
 * missing key or a null value with IllegalArgumentException, so every instance built from them
 * holds a non-null mode.
 */
package com.torsarel.r2w.features.candidate.precheck.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CandidateCreationFragmentArgs(
  val mode: String
) : NavArgs {
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putString("mode", this.mode)
    return __outBundle
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle["mode"] = this.mode
    return __outSavedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CandidateCreationFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(CandidateCreationFragmentArgs::class.java.classLoader)
      val __mode : String?
      if (bundle.containsKey("mode")) {
        __mode = bundle.getString("mode")
        if (__mode == null) {
          throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      return CandidateCreationFragmentArgs(__mode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CandidateCreationFragmentArgs {
      // This applies the same rules as fromBundle. A key that is present but holds null is
      // rejected just like a missing key.
      val __mode : String?
      if (savedStateHandle.contains("mode")) {
        __mode = savedStateHandle["mode"]
        if (__mode == null) {
          throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      return CandidateCreationFragmentArgs(__mode)
    }
  }
}
