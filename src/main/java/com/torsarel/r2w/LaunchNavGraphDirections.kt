/*
 * Supplies argument-free NavDirections for the action_global_sign_out action id; the class itself
 * cannot be instantiated from outside.
 */
package com.torsarel.r2w

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class LaunchNavGraphDirections private constructor() {
  public companion object {
    public fun actionGlobalSignOut(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_sign_out)
  }
}
