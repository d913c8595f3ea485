/*
 * Holds the one Int argument the sample-image screen needs and converts it to and from a Bundle or
 * a SavedStateHandle under the key "drawable". Both readers require the key and throw
 * IllegalArgumentException when it is absent.
 */
package com.torsarel.r2w.features.selection.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DocSampleImageFragmentArgs(
    val drawable: Int,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("drawable", this.drawable)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["drawable"] = drawable
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocSampleImageFragmentArgs {
            // Sets the class loader before any read, so unparceling uses this class's loader.
            bundle.setClassLoader(DocSampleImageFragmentArgs::class.java.classLoader)
            val __drawable : Int
            // getInt returns 0 for a missing key, so this check is what makes the argument
            // required instead of silently defaulting to 0.
            if (bundle.containsKey("drawable")) {
                __drawable = bundle.getInt("drawable")
            } else {
                throw IllegalArgumentException("Required argument \"drawable\" is missing and does not have an android:defaultValue")
            }
            return DocSampleImageFragmentArgs(__drawable)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocSampleImageFragmentArgs {
            val __drawable : Int?
            if (savedStateHandle.contains("drawable")) {
                __drawable = savedStateHandle["drawable"]
                // A key that is present but holds null is rejected separately from a missing key.
                if (__drawable == null) {
                    throw IllegalArgumentException("Argument \"drawable\" of type reference does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"drawable\" is missing and does not have an android:defaultValue")
            }
            return DocSampleImageFragmentArgs(__drawable)
        }
    }
}
