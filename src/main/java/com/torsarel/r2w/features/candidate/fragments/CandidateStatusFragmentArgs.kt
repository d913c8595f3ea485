/*
 * Holds the one required navigation argument for the candidate status screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key candidateId. Both readers throw
 * IllegalArgumentException when the key is absent and when it maps to null, so any instance they
 * build carries a non-null id.
 */
package com.torsarel.r2w.features.candidate.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CandidateStatusFragmentArgs(
  val candidateId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("candidateId", this.candidateId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("candidateId", this.candidateId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CandidateStatusFragmentArgs {
      // The class loader is set before reading, so the bundle unparcels values with this app's
      // classes.
      bundle.setClassLoader(CandidateStatusFragmentArgs::class.java.classLoader)
      val __candidateId : String?
      if (bundle.containsKey("candidateId")) {
        __candidateId = bundle.getString("candidateId")
        // A key that is present but null is checked apart from a key that is absent, so each case
        // gives its own message.
        if (__candidateId == null) {
          throw IllegalArgumentException("Argument \"candidateId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"candidateId\" is missing and does not have an android:defaultValue")
      }
      return CandidateStatusFragmentArgs(__candidateId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CandidateStatusFragmentArgs {
      val __candidateId : String?
      if (savedStateHandle.contains("candidateId")) {
        __candidateId = savedStateHandle["candidateId"]
        if (__candidateId == null) {
          throw IllegalArgumentException("Argument \"candidateId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"candidateId\" is missing and does not have an android:defaultValue")
      }
      return CandidateStatusFragmentArgs(__candidateId)
    }
  }
}
