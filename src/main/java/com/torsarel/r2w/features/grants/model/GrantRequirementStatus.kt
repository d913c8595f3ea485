/*
 * Completion level of a single requirement: complete, partial or incomplete.
 */
package com.torsarel.r2w.features.grants.model

enum class GrantRequirementStatus {
    COMPLETE,
    PARTIAL,
    INCOMPLETE
}
