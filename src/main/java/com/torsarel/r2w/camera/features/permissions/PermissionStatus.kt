/*
 * Outcomes a permission request can report for one type.
 */
package com.torsarel.r2w.camera.features.permissions

enum class PermissionStatus {
    GRANTED,
    DENIED,
    SHOW_RATIONALE;
}
