/*
 * Carries the two required string ids for the attestation screen and converts them to and from a
 * Bundle or SavedStateHandle. Both directions must use the same keys, "documentGroupId" and
 * "documentId". The companion readers reject a missing key and a key holding null with separate
 * IllegalArgumentException messages. The fragment obtains an instance through navArgs, which reads
 * its arguments Bundle.
 */
package com.torsarel.r2w.features.evisa.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances are equal only when both ids match.
 */
data class EVisaPDFAttestationFragmentArgs(
    val documentGroupId: String,
    val documentId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must stay identical to the ones fromBundle checks, or round-tripping fails
        // with a missing-argument exception.
        result.putString("documentGroupId", this.documentGroupId)
        result.putString("documentId", this.documentId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The keys written here are the ones fromSavedStateHandle checks.
        result.set("documentGroupId", this.documentGroupId)
        result.set("documentId", this.documentId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EVisaPDFAttestationFragmentArgs {
            // The class loader is set before any value is read, so the bundle unmarshals with this
            // class's loader.
            bundle.setClassLoader(EVisaPDFAttestationFragmentArgs::class.java.classLoader)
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
            // Both ids are String, so swapping these positions would still compile but would
            // silently exchange group and document ids.
            return EVisaPDFAttestationFragmentArgs(__documentGroupId, __documentId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EVisaPDFAttestationFragmentArgs {
            val __documentGroupId : String?
            if (savedStateHandle.contains("documentGroupId")) {
                // The handle's get operator returns an untyped value, which is assigned to a
                // String? here.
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
            // The argument order is the same as in fromBundle: group id first, then document id.
            return EVisaPDFAttestationFragmentArgs(__documentGroupId, __documentId)
        }
    }
}
