/*
 * Holds the single required queryParams navigation argument for the lookup results screen and
 * moves it into and out of a Bundle or a SavedStateHandle under the key "queryParams". On writing,
 * the class of CandidateQueryParams decides the form: Parcelable is tried first, then
 * Serializable. If the class is neither, every method throws UnsupportedOperationException. On
 * reading, a missing key or a null value throws IllegalArgumentException, so a built instance
 * always has a non-null queryParams.
 */
package com.torsarel.r2w.features.candidate.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsarel.r2w.features.candidate.model.CandidateQueryParams
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CandidateLookupResultsFragmentArgs(
    val queryParams: CandidateQueryParams
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CandidateQueryParams::class.java)) {
            result.putParcelable("queryParams", this.queryParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CandidateQueryParams::class.java)) {
            result.putSerializable("queryParams", this.queryParams as Serializable)
        } else {
            throw UnsupportedOperationException(CandidateQueryParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * The same storage rule as toBundle, but the value is written into a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CandidateQueryParams::class.java)) {
            result.set("queryParams", this.queryParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CandidateQueryParams::class.java)) {
            result.set("queryParams", this.queryParams as Serializable)
        } else {
            throw UnsupportedOperationException(CandidateQueryParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CandidateLookupResultsFragmentArgs {
            // Setting the class loader to this class's loader lets the Bundle resolve the app's
            // parcelable class when it reads the value back.
            bundle.classLoader = CandidateLookupResultsFragmentArgs::class.java.classLoader
            val __queryParams : CandidateQueryParams?
            if (bundle.containsKey("queryParams")) {
                if (Parcelable::class.java.isAssignableFrom(CandidateQueryParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(CandidateQueryParams::class.java)) {
                    // A value stored under the key with some other type fails this cast with
                    // ClassCastException.
                    __queryParams = bundle.get("queryParams") as CandidateQueryParams?
                    if (__queryParams == null) {
                        throw IllegalArgumentException("Argument \"queryParams\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CandidateQueryParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default, so a Bundle without the key cannot build an
                // instance.
                throw IllegalArgumentException("Required argument \"queryParams\" is missing and does not have an android:defaultValue")
            }
            return CandidateLookupResultsFragmentArgs(__queryParams)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CandidateLookupResultsFragmentArgs {
            // Unlike fromBundle, no class loader is set here; the value is taken straight from the
            // handle under the same key.
            val __queryParams : CandidateQueryParams?
            if (savedStateHandle.contains("queryParams")) {
                if (Parcelable::class.java.isAssignableFrom(CandidateQueryParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(CandidateQueryParams::class.java)) {
                    __queryParams = savedStateHandle.get<CandidateQueryParams?>("queryParams")
                    if (__queryParams == null) {
                        throw IllegalArgumentException("Argument \"queryParams\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(CandidateQueryParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A handle without the key is rejected in the same way as a Bundle without it.
                throw IllegalArgumentException("Required argument \"queryParams\" is missing and does not have an android:defaultValue")
            }
            return CandidateLookupResultsFragmentArgs(__queryParams)
        }
    }
}
