/*
 * Supplies navigation actions out of the auth fragment: a global sign-out taken from the launch
 * graph's directions and an argument-free action to the dashboard graph.
 */
package com.torsarel.r2w.features.authentication.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.torsarel.r2w.LaunchNavGraphDirections
import com.torsarel.r2w.R

class AuthFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSignOut(): NavDirections = LaunchNavGraphDirections.actionGlobalSignOut()

    fun actionAuthFragmentToDashboardNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authFragment_to_dashboard_nav_graph)
  }
}
