/*
 * Maps each facing mode to the CameraX lens constant that CameraSelector's requireLensFacing
 * expects.
 */
@file:JvmName("CameraFacingModeKt")

package com.torsarel.r2w.camera.features.camera

import androidx.camera.core.CameraSelector

fun CameraFacingMode.toFacingMode() = when(this){
    CameraFacingMode.FRONT -> CameraSelector.LENS_FACING_FRONT
    CameraFacingMode.BACK -> CameraSelector.LENS_FACING_BACK
}
