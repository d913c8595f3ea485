/*
 * Selects which physical lens to request, front or back.
 */
package com.torsarel.r2w.camera.features.camera

enum class CameraFacingMode {
    FRONT,
    BACK
}
