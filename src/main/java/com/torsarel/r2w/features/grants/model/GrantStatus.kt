/*
 * Grant states; besides the requirement levels it adds superseded and expired.
 */
package com.torsarel.r2w.features.grants.model

enum class GrantStatus {
    SUPERSEDED,
    COMPLETE,
    PARTIAL,
    INCOMPLETE,
    EXPIRED
}
