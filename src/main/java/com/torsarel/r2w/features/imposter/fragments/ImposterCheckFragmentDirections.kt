/*
 * Offers the single navigation action from the imposter check screen to its success screen; the
 * action passes no arguments, and the class cannot be instantiated.
 */
package com.torsarel.r2w.features.imposter.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torsarel.r2w.R

class ImposterCheckFragmentDirections private constructor() {
    companion object {
        fun actionImposterCheckFragmentToImposterCheckSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_imposterCheckFragment_to_imposterCheckSuccessFragment)
    }
}
