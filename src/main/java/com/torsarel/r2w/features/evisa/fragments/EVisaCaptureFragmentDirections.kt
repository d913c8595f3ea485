/*
 * Creates the NavDirections objects for the two actions that leave the eVisa capture screen. The
 * outer class has a private constructor, so callers use only the companion functions, and each
 * function pairs an action id with the arguments that action carries.
 */
package com.torsarel.r2w.features.evisa.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torsarel.r2w.R

class EVisaCaptureFragmentDirections private constructor() {
    /**
     * Carries the two strings the attestation screen receives. Being private, it is reachable only
     * as NavDirections through the companion factory.
     */
    private data class ActionEVisaCaptureFragmentToEVisaAttestationFragment(
        val documentGroupId: String,
        val documentId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_EVisaCaptureFragment_to_EVisaAttestationFragment

        /**
         * A getter, so a new Bundle is built on every read, and its keys must match what the
         * destination reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("documentGroupId", this.documentGroupId)
            result.putString("documentId", this.documentId)
            return result
        }
    }

    companion object {
        fun actionEVisaCaptureFragmentToEVisaAttestationFragment(documentGroupId: String,
                documentId: String): NavDirections =
                ActionEVisaCaptureFragmentToEVisaAttestationFragment(documentGroupId, documentId)

        /**
         * The error action passes no arguments, so an ActionOnlyNavDirections holding just the
         * action id is enough.
         */
        fun actionEVisaCaptureFragmentToEVisaErrorFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_eVisaCaptureFragment_to_eVisaErrorFragment)
    }
}
