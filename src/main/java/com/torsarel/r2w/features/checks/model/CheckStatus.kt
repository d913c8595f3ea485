/*
 * Lists the possible states of a check, each with its display label.
 */
package com.torsarel.r2w.features.checks.model

enum class CheckStatus(val displayName: String) {
  INCOMPLETE("Incomplete"),
  SUBMITTED("Submitted"),
  APPROVED("Approved"),
  REJECTED("Rejected"),
  ARCHIVED("Archived"),
  EXPIRED("Expired");
}
