/*
 * Kinds of access the permissions flow can ask for.
 */
package com.torsarel.r2w.camera.features.permissions

enum class PermissionType {
    CAMERA,
    GALLERY
}
