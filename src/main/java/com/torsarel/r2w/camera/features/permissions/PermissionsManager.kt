/*
 * Wraps the Accompanist runtime permission state for Compose and reports outcomes through the
 * supplied callback. A camera request first checks that the requested facing exists, then prompts
 * only if the camera permission is not yet held. Gallery access is always reported as granted
 * without a prompt. isPermissionGranted applies the same rules without prompting, and
 * launchSettings opens the app's system details page. Every method must run inside composition,
 * and the direct callback calls repeat on each recomposition that reaches them.
 */
package com.torsarel.r2w.camera.features.permissions

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.torsarel.r2w.camera.features.camera.CameraFacingMode
import com.torsarel.r2w.camera.features.camera.hasCameraFacing
import kotlinx.coroutines.launch

/**
 * Can be used to encapsulate the [Accompanist-Permissions] library.
 */
@OptIn(ExperimentalPermissionsApi::class)
class PermissionsManager(private val callback: PermissionCallback) {

    /**
     * Launches a Permission Request, this method handles all [PermissionStatus] changes internally.
     *
     * Additionally, it calls [PermissionCallback.onPermissionStatus] with any change.
     * @param permission Defines the Type of Permission to Request
     */
    @Composable
    fun askPermission(permission: PermissionType, cameraFacingMode:CameraFacingMode) {

        // A device without the requested facing reports DENIED without prompting, so no permission
        // state is ever remembered for it.
        if (permission === PermissionType.CAMERA && !hasCameraFacing(cameraFacingMode)) {
            callback.onPermissionStatus(permission, PermissionStatus.DENIED)
            return
        }

        val lifecycle = LocalLifecycleOwner.current
        if (permission === PermissionType.CAMERA) {

            // The result lambda receives the user's answer after the system dialog closes: true
            // becomes GRANTED and false becomes DENIED.
            val state = rememberPermissionState(Manifest.permission.CAMERA) {
                if (it) {
                    callback.onPermissionStatus(permission, PermissionStatus.GRANTED)
                } else {
                    callback.onPermissionStatus(permission, PermissionStatus.DENIED)
                }
            }

            // Keyed on the remembered state, so the prompt is launched once rather than on every
            // recomposition, and an already granted permission is reported without a dialog.
            LaunchedEffect(state) {
                if (!state.status.isGranted) {
                    lifecycle.lifecycleScope.launch { state.launchPermissionRequest() }
                } else {
                    callback.onPermissionStatus(permission, PermissionStatus.GRANTED)
                }
            }
        } else if(permission === PermissionType.GALLERY){
            // Gallery goes straight to GRANTED on each composition of this call.
            callback.onPermissionStatus(permission, PermissionStatus.GRANTED)
        }

    }

    /**
     * @return Will return true, if the [PermissionType] is granted.
     */
    @Composable
    fun isPermissionGranted(permission: PermissionType,cameraFacingMode:CameraFacingMode):Boolean {
        // Mirrors the facing check in askPermission, so both methods agree when the camera is
        // missing.
        if (permission === PermissionType.CAMERA && !hasCameraFacing(cameraFacingMode)) {
            return false
        }

        return if(permission === PermissionType.CAMERA){
            // Reads the current status only and never starts a request.
            rememberPermissionState(Manifest.permission.CAMERA).status.isGranted
        }
        else{ // gallery access needs no runtime permission
            true
        }
    }

    @Composable
    fun launchSettings(){
        val context = LocalContext.current
        // The "package" URI with this app's package name selects its own details page, and the
        // activity starts every time this is composed.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent)
    }
}
