package com.torsarel.r2w.features.grants.adapters

import com.torsarel.r2w.features.grants.model.GrantAction

/**
 * Receives taps on GrantActionAdapter's call-to-action button.
 */
interface GrantActionAdapterListener {
    /*
        When actionSelected is invoked with a null action, the selected item was
        informational only and has no action to perform.
     */
    fun actionSelected(action: GrantAction?)
}
