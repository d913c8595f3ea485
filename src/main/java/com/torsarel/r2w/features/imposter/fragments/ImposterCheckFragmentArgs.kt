/*
 * Holds the one required navigation argument, the candidate id, and converts it between a Bundle,
 * a SavedStateHandle and this typed form. Both writers store the value under the key candidateId,
 * and both readers look up that same key. A value written by one path therefore reads back
 * unchanged through the matching reader.
 */
package com.torsarel.r2w.features.imposter.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ImposterCheckFragmentArgs(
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
        fun fromBundle(bundle: Bundle): ImposterCheckFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = ImposterCheckFragmentArgs::class.java.classLoader
            val __candidateId : String?
            if (bundle.containsKey("candidateId")) {
                __candidateId = bundle.getString("candidateId")
                if (__candidateId == null) {
                    throw IllegalArgumentException("Argument \"candidateId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"candidateId\" is missing and does not have an android:defaultValue")
            }
            return ImposterCheckFragmentArgs(__candidateId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImposterCheckFragmentArgs {
            val __candidateId : String?
            if (savedStateHandle.contains("candidateId")) {
                __candidateId = savedStateHandle["candidateId"]
                if (__candidateId == null) {
                    throw IllegalArgumentException("Argument \"candidateId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"candidateId\" is missing and does not have an android:defaultValue")
            }
            return ImposterCheckFragmentArgs(__candidateId)
        }
    }
}
