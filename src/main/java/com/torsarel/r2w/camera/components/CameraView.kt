/*
 * Composable that runs a capture-then-confirm photo flow. It shows the live camera until a
 * captured bitmap is held, then shows a confirm screen for that bitmap. Camera delegate callbacks
 * clear the loading flag and either store the bitmap or pass the error to the result handler.
 * Using the photo runs the validators on a background coroutine, then either hands the image to
 * the handler or shows an error dialog and drops back to the camera. The error, loading, photo and
 * rejection-count states drive which view, dialog and spinner are drawn.
 */
package com.torsarel.r2w.camera.components

import android.graphics.Bitmap

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.torsarel.r2w.camera.extensions.logger
import com.torsarel.r2w.camera.features.camera.CameraFacingMode
import com.torsarel.r2w.camera.features.camera.rememberCameraDelegates
import com.torsarel.r2w.camera.features.delegate.ImageResultHandler
import com.torsarel.r2w.camera.features.imagevalidator.IImageValidator
import com.torsarel.r2w.camera.features.overlay.IOverlay
import com.torsarel.r2w.camera.model.ImageCaptureButtonParams

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun CameraView(
    imageResultHandler: ImageResultHandler,
    facingMode: CameraFacingMode,
    maxImageDimension: Int,
    overlay: IOverlay? = null,
    validators: List<IImageValidator> = emptyList(),
    buttonParams: ImageCaptureButtonParams = ImageCaptureButtonParams.DEFAULT
) {
    // Full-size black backdrop with no content, emitted before every other view here.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black)
    )
    // Holds a title and message pair for the dialog. It is saveable, as are loading and the
    // rejection count, while currentPhoto uses plain remember and so is not restored after
    // recreation.
    val error = rememberSaveable { mutableStateOf<Pair<String, String>?>(null) }
    val loading = rememberSaveable { mutableStateOf(false) }
    val currentPhoto = remember { mutableStateOf<Bitmap?>(null) }
    val errorTimes = rememberSaveable { mutableStateOf(0) }

    // Both callbacks clear loading. An error ends the flow through the handler, while an image
    // switches the UI to the confirm view.
    val cameraDelegate = rememberCameraDelegates(
        maxImageDimension = maxImageDimension.toDouble(),
        onError = {
            loading.value = false
            imageResultHandler.onFinishWithError(it)
        },
        onImage = {
            loading.value = false
            currentPhoto.value = it
        }
    )

    // Clearing the photo first keeps the camera view shown, and loading stays true until one of
    // the delegate callbacks resets it.
    val onTakePhoto = {
        currentPhoto.value = null
        loading.value = true
        cameraDelegate.takePhoto()
    }
    val scope = rememberCoroutineScope { Dispatchers.Default }

    // Does nothing when no photo is held.
    val onUsePhoto: () -> Unit = {
        currentPhoto.value?.let { image ->
            loading.value = true
            scope.launch {
                // Each validator that runs overwrites this, so the last one executed decides. For
                // example, A returns an error and continues, then B returns null, so the photo is
                // accepted.
                var validationError: Pair<String, String>? = null
                for (validator in validators) {
                    validator.logger().info("Validating")
                    val result = validator.validate(image)
                    validator.logger().info("Validation Complete - result is $result")
                    validationError = validator.getErrorForResult(result)
                    // Stops the chain once a validator's result does not allow continuing.
                    if (!validator.continuesOn(result)) {
                        break
                    }
                }
                // After three rejected attempts the photo is accepted regardless of validation
                if (validationError == null || errorTimes.value >= 3) {
                    imageResultHandler.onFinishWithImage(image)
                } else {
                    // Each rejection increments the count: 0→1, 1→2, 2→3. A fourth attempt then
                    // passes the check above even with an error.
                    error.value = validationError
                    errorTimes.value += 1
                    // Clearing the photo returns the user to the camera view behind the dialog.
                    currentPhoto.value = null
                }
                // Runs after both branches, so the spinner is removed whether the photo was
                // accepted or rejected.
                loading.value = false
            }
        }
    }

    val onRetakePhoto = {
        currentPhoto.value = null
    }

    // Both the OK button and a dismiss request only clear the error; the photo state is untouched.
    error.value?.let { shownError ->
        AlertDialog(
            modifier = Modifier
                .padding(16.dp),
            onDismissRequest = {
                error.value = null
            },
            confirmButton = {
                TextButton(onClick = {
                    error.value = null
                }) {
                    Text(text = buttonParams.ok, color = buttonParams.backgroundColor)
                }
            },
            dismissButton = null,
            title = {
                Text(text = shownError.first)
            },
            text = {
                Text(text = shownError.second)
            }
        )
    }

    // Copied to a local so the null check smart-casts for the call below.
    val currentPhotoValue = currentPhoto.value
    if (currentPhotoValue != null) {
        ConfirmPhotoView(
            image = currentPhotoValue,
            onUse = onUsePhoto,
            onRetake = onRetakePhoto,
            buttonParams = buttonParams,
            loading = loading.value
        )
    } else {
        TakePhotoView(
            lensFacing = facingMode,
            delegates = cameraDelegate,
            overlay = overlay,
            takePhoto = onTakePhoto,
            buttonParams = buttonParams,
            loading = loading.value
        )
    }

    // Drawn last so the translucent white layer and centered spinner cover whichever view is
    // showing.
    if (loading.value) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White.copy(alpha = 0.4f)),
            contentAlignment = Alignment.TopStart
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = buttonParams.backgroundColor
            )
        }
    }
}
