/*
 * An action attached to a grant requirement: identifier, display name and description.
 */
package com.torsarel.r2w.features.grants.model

class GrantRequirementAction(
        val identifier: String,
        val displayName: String,
        val description: String
)
