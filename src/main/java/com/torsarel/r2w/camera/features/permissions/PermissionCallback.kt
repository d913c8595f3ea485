/*
 * Callback through which permission checks report each type's resulting status.
 */
package com.torsarel.r2w.camera.features.permissions

fun interface PermissionCallback {
    fun onPermissionStatus(permissionType: PermissionType, status: PermissionStatus)
}
