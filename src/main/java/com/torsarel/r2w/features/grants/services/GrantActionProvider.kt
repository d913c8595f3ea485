/*
 * Builds the actions offered for a grant descriptor. For RIGHT_TO_WORK_UK it returns one
 * imposter-check action. The action's wording and final flag depend on the statuses of two child
 * grants, IDVT_CHECKED and IMPOSTER_CHECK, both looked up under the RIGHT_TO_WORK_UK group of the
 * fetched grant list.
 */
package com.torsarel.r2w.features.grants.services

import com.torsarel.r2w.features.candidate.model.CandidateDTO
import com.torsarel.r2w.features.grants.model.GrantAction
import com.torsarel.r2w.features.grants.model.GrantStatus
import com.torsarel.r2w.features.grants.model.RootGrantDTO

object GrantActionProvider {

    fun actionsForGrant(
        grantDescriptorId: String,
        candidate: CandidateDTO,
        grants: List<RootGrantDTO>,
    ): List<GrantAction> {
        return when (grantDescriptorId) {
            "RIGHT_TO_WORK_UK" -> {
                listOf(
                    getImposterCheckNeededForRtwuk(grants),
                )
            }
            else -> TODO()
        }
    }

    private fun getImposterCheckNeededForRtwuk(grants: List<RootGrantDTO>): GrantAction {
        // Takes the first group whose root descriptor is RIGHT_TO_WORK_UK, then the first child
        // grant with IDVT_CHECKED. The result is null if either is absent.
        val idvtCheckedGrant = grants.firstOrNull { rootGrantGroup ->
            rootGrantGroup.rootGrantDescriptor.identifier == "RIGHT_TO_WORK_UK"
        }?.grants?.firstOrNull { it.grantDescriptor.identifier == "IDVT_CHECKED" }

        val rootGrant = grants.firstOrNull { rootGrantGroup ->
            rootGrantGroup.rootGrantDescriptor.identifier == "RIGHT_TO_WORK_UK"
        }?.grants?.firstOrNull { it.grantDescriptor.identifier == "IMPOSTER_CHECK" }

        // This is true only when the IDVT grant exists and has a requirement result identified as
        // CHECKS_NOT_APPROVED. A null grant yields false.
        val anyChecksNotApprovedRequirement = idvtCheckedGrant
            ?.requirementResults?.firstOrNull { it.requirementIdentifier == "CHECKS_NOT_APPROVED" } != null

        // Branches are tried in order and the first match wins. For example, if IMPOSTER_CHECK is
        // COMPLETE and IDVT_CHECKED is also COMPLETE, the result is "not required". The final flag
        // is true only in the two "required" branches.
        return when {
            rootGrant?.grantStatus == GrantStatus.COMPLETE ->
                GrantAction(
                    "IMPOSTER_CHECK",
                    "Imposter check not required",
                    "An imposter check has already been completed \u2013 no action is required.",
                    false,
                )
            idvtCheckedGrant?.grantStatus == GrantStatus.SUPERSEDED ->
                GrantAction(
                    "IMPOSTER_CHECK",
                    "Imposter check not required",
                    "You are not required to undertake an imposter check.",
                    false,
                )
            idvtCheckedGrant?.grantStatus == GrantStatus.COMPLETE ->
                GrantAction(
                    "IMPOSTER_CHECK",
                    "Imposter check required",
                    "You need to perform an imposter check, click continue to proceed.",
                    true,
                )
            // PARTIAL alone is not enough. For example, a PARTIAL IDVT grant with no
            // CHECKS_NOT_APPROVED result falls through to the default branch.
            idvtCheckedGrant?.grantStatus == GrantStatus.PARTIAL &&
                anyChecksNotApprovedRequirement ->
                GrantAction(
                    "IMPOSTER_CHECK",
                    "Imposter check required",
                    "You need to perform an imposter check, click continue to proceed.",
                    true,
                )
            else -> {
                // This branch also covers a missing group or missing child grants, because the
                // null-safe status comparisons above are then all false.
                GrantAction(
                    "IMPOSTER_CHECK",
                    "Imposter check not required",
                    "You are not required to perform an imposter check at this time \u2013 refer to your HR team for more information.",
                    false,
                )
            }
        }
    }
}
