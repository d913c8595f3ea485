/*
 * Returns whether any camera on the device reports a LENS_FACING equal to
 * facingMode.toFacingMode(), reading each id's characteristics again on every recomposition.
 */
package com.torsarel.r2w.camera.features.camera

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun hasCameraFacing(facingMode: CameraFacingMode): Boolean {
  val context = LocalContext.current
  val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
  // Gives false when no camera ids are listed; any stops at the first match.
  return cameraManager.cameraIdList.any {
    val cameraCharacteristics = cameraManager.getCameraCharacteristics(it)
    cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == facingMode.toFacingMode()
  }
}
