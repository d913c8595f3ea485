/*
 * Stages of a permission flow in which each entry may name the stage to enter after a grant or a
 * denial. Entries reference only stages declared above them.
 */
package com.torsarel.r2w.camera.features.permissions

enum class PermissionStage(val grantedStage: PermissionStage? = null, val deniedStage: PermissionStage? = null) {
    ALL_DENIED,

    SETTINGS_GRANTED,
    SETTINGS_REQUESTING(SETTINGS_GRANTED),

    GALLERY_GRANTED,
    GALLERY_REQUESTING(GALLERY_GRANTED, SETTINGS_REQUESTING),
    GALLERY_CONFIRMATION(GALLERY_REQUESTING),

    CAMERA_GRANTED,
    /**
     * A camera denial falls back to GALLERY_CONFIRMATION, whose grant leads to GALLERY_REQUESTING
     * and whose denial leads nowhere.
     */
    CAMERA_REQUESTING(CAMERA_GRANTED, GALLERY_CONFIRMATION)
}
