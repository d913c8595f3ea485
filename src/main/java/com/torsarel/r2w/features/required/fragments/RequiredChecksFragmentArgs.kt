/*
 * Holds the one boolean navigation argument openOrgPools for the required-checks screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "openOrgPools". Both
 * to-methods always write the key. Both from-methods fall back to false when the key is absent, so
 * a round trip keeps the value.
 */
package com.torsarel.r2w.features.required.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RequiredChecksFragmentArgs(
    val openOrgPools: Boolean = false
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("openOrgPools", this.openOrgPools)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("openOrgPools", this.openOrgPools)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequiredChecksFragmentArgs {
            bundle.classLoader = RequiredChecksFragmentArgs::class.java.classLoader
            val __openOrgPools: Boolean
            // A missing key gives false, the same as the constructor default.
            if (bundle.containsKey("openOrgPools")) {
                __openOrgPools = bundle.getBoolean("openOrgPools")
            } else {
                __openOrgPools = false
            }
            return RequiredChecksFragmentArgs(__openOrgPools)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequiredChecksFragmentArgs {
            val __openOrgPools : Boolean?
            if (savedStateHandle.contains("openOrgPools")) {
                __openOrgPools = savedStateHandle["openOrgPools"]
                // A key that is present but holds null is rejected with IllegalArgumentException
                // instead of being defaulted, because only a missing key becomes false.
                if (__openOrgPools == null) {
                    throw IllegalArgumentException("Argument \"openOrgPools\" of type boolean does not support null values")
                }
            } else {
                __openOrgPools = false
            }
            return RequiredChecksFragmentArgs(__openOrgPools)
        }
    }
}
