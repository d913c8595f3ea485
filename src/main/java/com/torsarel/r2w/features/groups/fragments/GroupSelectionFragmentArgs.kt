/*
 * Carries the optional checkId navigation argument for the group selection screen. It converts
 * that argument to and from a Bundle or a SavedStateHandle, using the same "checkId" key in both
 * directions.
 */
package com.torsarel.r2w.features.groups.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GroupSelectionFragmentArgs(
  val checkId: String? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("checkId", this.checkId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("checkId", this.checkId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GroupSelectionFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = GroupSelectionFragmentArgs::class.java.classLoader
      // A missing key gives null, the same as a stored null, so an absent argument round-trips to
      // the default.
      val __checkId : String?
      if (bundle.containsKey("checkId")) {
        __checkId = bundle.getString("checkId")
      } else {
        __checkId = null
      }
      return GroupSelectionFragmentArgs(__checkId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GroupSelectionFragmentArgs {
      val __checkId : String?
      if (savedStateHandle.contains("checkId")) {
        __checkId = savedStateHandle["checkId"]
      } else {
        __checkId = null
      }
      return GroupSelectionFragmentArgs(__checkId)
    }
  }
}
