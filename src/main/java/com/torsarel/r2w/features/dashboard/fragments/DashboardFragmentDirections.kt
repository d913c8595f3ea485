/*
 * Builds the navigation actions that lead out of the dashboard screen. Each companion function
 * returns a NavDirections with its action id. Actions without arguments use
 * ActionOnlyNavDirections. Actions with arguments are wrapped in a private data class, and its
 * arguments getter packs the fields into a Bundle under fixed string keys. The private constructor
 * leaves the companion functions as the only entry point.
 */
package com.torsarel.r2w.features.dashboard.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torsarel.r2w.R
import com.torsarel.r2w.features.messaging.model.MessageDTO
import java.io.Serializable

class DashboardFragmentDirections private constructor() {
  companion object {
    fun actionDashboardFragmentToCompleteChecksNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_complete_checks_nav_graph)

    fun actionDashboardFragmentToIncompleteCheckNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_incomplete_check_nav_graph)

    fun actionDashboardFragmentToSubmittedCheckNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_submitted_check_nav_graph)

    /**
     * Calling it with no argument gives a Bundle with openOrgPools set to false.
     */
    fun actionDashboardFragmentToRequiredCheckNavGraph(openOrgPools: Boolean = false): NavDirections
        = ActionDashboardFragmentToRequiredCheckNavGraph(openOrgPools)

    fun actionDashboardFragmentToAppDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_appDetailsFragment)

    fun actionDashboardFragmentToMessagesNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_messages_nav_graph)

    fun actionDashboardFragmentToMessageNavGraph(messageDTO: MessageDTO): NavDirections =
        ActionDashboardFragmentToMessageNavGraph(messageDTO)

    fun actionDashboardFragmentToCandidateLookup(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_candidate_lookup)

    fun actionDashboardFragmentToEditCheckNavGraph(checkId: String): NavDirections =
        ActionDashboardFragmentToEditCheckNavGraph(checkId)

    fun actionDashboardFragmentToGroupSelectionNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_group_selection_nav_graph)

    fun actionDashboardFragmentToRequireStartFromOrg(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_requireStartFromOrg)

    fun actionDashboardFragmentToCandidateCreationFragment(mode: String): NavDirections =
        ActionDashboardFragmentToCandidateCreationFragment(mode)
  }

  /**
   * Being a data class, two instances with the same openOrgPools value compare equal.
   */
  private data class ActionDashboardFragmentToRequiredCheckNavGraph(
    val openOrgPools: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_required_check_nav_graph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("openOrgPools", this.openOrgPools)
        return result
      }
  }

  private data class ActionDashboardFragmentToMessageNavGraph(
    val messageDTO: MessageDTO
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_message_nav_graph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs at runtime against the MessageDTO class. If the class implements both
        // interfaces, Parcelable wins, because it is tested first.
        if (Parcelable::class.java.isAssignableFrom(MessageDTO::class.java)) {
          result.putParcelable("messageDTO", this.messageDTO as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MessageDTO::class.java)) {
          result.putSerializable("messageDTO", this.messageDTO as Serializable)
        } else {
          // The exception is thrown when arguments is read, not when the action is created. So a
          // MessageDTO that is neither Parcelable nor Serializable fails only at navigation time.
          throw UnsupportedOperationException(MessageDTO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionDashboardFragmentToEditCheckNavGraph(
    val checkId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_edit_check_nav_graph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // checkId is a non-null String, so the checkId key is always present in the Bundle.
        result.putString("checkId", this.checkId)
        return result
      }
  }

  private data class ActionDashboardFragmentToCandidateCreationFragment(
    val mode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_candidateCreationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // mode is stored exactly as passed. Nothing here checks its value against a set of allowed
        // modes.
        result.putString("mode", this.mode)
        return result
      }
  }
}
