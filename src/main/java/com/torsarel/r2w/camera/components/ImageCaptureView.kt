/*
 * Shows a camera for capturing an image and, when camera access is refused, falls back to an
 * optional gallery picker and then an optional settings prompt. A remembered PermissionStage
 * value, read on every recomposition, picks which branch renders. The permissions manager
 * callback, dialog buttons and effects move that value between stages. Results and refusals go out
 * through imageResultHandler.
 */
package com.torsarel.r2w.camera.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsarel.r2w.camera.features.camera.CameraFacingMode
import com.torsarel.r2w.camera.features.delegate.ImageResultHandler
import com.torsarel.r2w.camera.features.gallery.GalleryConfig
import com.torsarel.r2w.camera.features.imagevalidator.IImageValidator
import com.torsarel.r2w.camera.features.overlay.IOverlay
import com.torsarel.r2w.camera.features.permissions.PermissionStage
import com.torsarel.r2w.camera.features.permissions.PermissionStatus
import com.torsarel.r2w.camera.features.permissions.PermissionType
import com.torsarel.r2w.camera.features.permissions.rememberPermissionsManager
import com.torsarel.r2w.camera.features.settings.SettingsConfig
import com.torsarel.r2w.camera.model.ImageCaptureButtonParams

@Composable
fun ImageCaptureView(
    imageResultHandler: ImageResultHandler,
    facingMode: CameraFacingMode,
    maxImageDimension: Int,
    overlay: IOverlay? = null,
    validators: List<IImageValidator> = emptyList(),
    buttonParams: ImageCaptureButtonParams = ImageCaptureButtonParams.DEFAULT,
    galleryConfig: GalleryConfig? = null,
    settingsConfig: SettingsConfig? = null,
) {
    // Null means no request has started yet, which lands in the final branch. Plain remember keeps
    // the stage across recompositions but not across configuration changes.
    val state: MutableState<PermissionStage?> = remember { mutableStateOf(null) }
    val permissionsManager = rememberPermissionsManager(
        callback = { _, status ->
            // On denial, fall back to the gallery, then to the settings prompt, before giving up
            state.value = if (status == PermissionStatus.GRANTED) {
                // A grant moves to whatever grantedStage the current stage names. From a null
                // stage this stays null, so the final branch asks for the camera again.
                state.value?.grantedStage
            } else if (state.value == PermissionStage.CAMERA_REQUESTING && galleryConfig != null) {
                // Example: camera refused with galleryConfig set goes here. With galleryConfig
                // null but settingsConfig set, the next branch gives SETTINGS_REQUESTING instead.
                PermissionStage.GALLERY_CONFIRMATION
            } else if ((state.value == PermissionStage.GALLERY_REQUESTING || state.value == PermissionStage.CAMERA_REQUESTING) && settingsConfig != null) {
                PermissionStage.SETTINGS_REQUESTING
            } else {
                // The handler is notified before ALL_DENIED is stored. No branch below renders
                // anything for ALL_DENIED, and the final branch skips it, so no further request is
                // started.
                imageResultHandler.onPermissionsDenied()
                PermissionStage.ALL_DENIED
            }
        }
    )

    // The live permission check is ORed in, so a camera permission granted earlier shows the
    // camera whatever the stored stage is.
    if (state.value == PermissionStage.CAMERA_GRANTED || permissionsManager.isPermissionGranted(
            permission = PermissionType.CAMERA,
            cameraFacingMode = facingMode
        )
    ) {
        CameraView(
            imageResultHandler = imageResultHandler,
            facingMode = facingMode,
            maxImageDimension = maxImageDimension,
            overlay = overlay,
            validators = validators,
            buttonParams = buttonParams
        )
    }

    else if (state.value == PermissionStage.CAMERA_REQUESTING) {
        // This call is made from composition and so repeats on each recomposition while the stage
        // stays CAMERA_REQUESTING. The answer arrives through the callback above.
        permissionsManager.askPermission(
            permission = PermissionType.CAMERA,
            cameraFacingMode = facingMode
        )
    } else if (state.value == PermissionStage.GALLERY_CONFIRMATION) {
        // Dismissing or cancelling both move to deniedStage and report a null image. Confirming
        // only advances the stage and reports nothing yet.
        AlertDialog(
            onDismissRequest = {
                state.value = state.value?.deniedStage
                imageResultHandler.onFinishWithImage(null)
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        state.value = state.value?.grantedStage
                    }
                ) {
                    // In the callback this stage is chosen only when galleryConfig is non-null,
                    // which the !! here and below relies on.
                    Text(galleryConfig!!.ok, color = buttonParams.backgroundColor)
                }
            },
            modifier = Modifier.padding(16.dp),
            dismissButton = {
                TextButton(
                    onClick = {
                        state.value = state.value?.deniedStage
                        imageResultHandler.onFinishWithImage(null)
                    }
                ) {
                    Text(galleryConfig!!.cancel, color = buttonParams.backgroundColor)
                }
            },
            title = {
                Text(galleryConfig!!.popupTitle)
            },
            text = {
                Text(galleryConfig!!.popupMessage)
            }
        )
    }

    else if (state.value == PermissionStage.GALLERY_REQUESTING) {
        permissionsManager.askPermission(
            permission = PermissionType.GALLERY,
            cameraFacingMode = facingMode
        )
    }

    else if(state.value == PermissionStage.GALLERY_GRANTED) {
        // Each bitmap the gallery returns is passed straight to the handler as the finished image.
        GalleryView { bitmap ->
            imageResultHandler.onFinishWithImage(bitmap)
        }
    }

    else if (state.value == PermissionStage.SETTINGS_REQUESTING) {
        // This follows the same pattern as the gallery dialog: a refusal reports a null image,
        // while acceptance advances to the settings-granted stage.
        AlertDialog(
            onDismissRequest = {
                state.value = state.value?.deniedStage
                imageResultHandler.onFinishWithImage(null)
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        state.value = state.value?.grantedStage
                    }
                ) {
                    Text(settingsConfig!!.positive, color = buttonParams.backgroundColor)
                }
            },
            modifier = Modifier.padding(16.dp),
            dismissButton = {
                TextButton(
                    onClick = {
                        state.value = state.value?.deniedStage
                        imageResultHandler.onFinishWithImage(null)
                    }
                ) {
                    Text(settingsConfig!!.negative, color = buttonParams.backgroundColor)
                }
            },
            title = {
                Text(settingsConfig!!.settingsTitle)
            },
            text = {
                Text(settingsConfig!!.settingsBody)
            }
        )
    }

    else if (state.value == PermissionStage.SETTINGS_GRANTED) {
        // Opening settings ends this capture with a null image. The user has to come back and
        // start again after changing the permission.
        permissionsManager.launchSettings()
        imageResultHandler.onFinishWithImage(null)
        // The stage changes in the same pass. If grantedStage is null here, the final branch
        // restarts the flow at CAMERA_REQUESTING.
        state.value = state.value?.grantedStage
    }

    else if (state.value != PermissionStage.ALL_DENIED) {
        // The constant key runs the effect once while this branch stays composed. The stage change
        // happens in a coroutine rather than during composition.
        LaunchedEffect(true) {
            state.value = PermissionStage.CAMERA_REQUESTING
        }
    }
}
