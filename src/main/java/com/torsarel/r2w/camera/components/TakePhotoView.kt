/*
 * Lays out a camera screen: a live preview, with an optional overlay stacked on it, fills the
 * space above a single capture button bar. The lens facing mode and delegates go straight to the
 * preview, and the screen holds no state of its own. Pressing the button calls the supplied
 * takePhoto callback, and the caller's loading flag disables the button, so capture progress is
 * tracked outside this view.
 */
package com.torsarel.r2w.camera.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsarel.r2w.camera.features.camera.CameraDelegates
import com.torsarel.r2w.camera.features.camera.CameraFacingMode
import com.torsarel.r2w.camera.features.camera.ComposePreviewView
import com.torsarel.r2w.camera.features.overlay.IOverlay
import com.torsarel.r2w.camera.model.ImageCaptureButtonParams

@Composable
fun TakePhotoView(
    lensFacing: CameraFacingMode,
    delegates: CameraDelegates,
    overlay: IOverlay?,
    takePhoto: () -> Unit,
    buttonParams: ImageCaptureButtonParams,
    loading: Boolean
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weight gives the preview box all the height that the fixed-height button row leaves
        // over.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            ComposePreviewView(
                lensFacing,
                modifier = Modifier.fillMaxSize(),
                delegates = delegates
            )
            // Drawn after the preview, so the overlay stacks on top of it.
            overlay?.render()
        }

        Row(modifier = Modifier
            .height(buttonParams.height.dp)
            .padding(8.dp)
            .fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            Button(
                onClick = takePhoto,
                modifier = Modifier.fillMaxHeight(),
                enabled = !loading,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = buttonParams.backgroundColor,
                    contentColor = buttonParams.textColor
                )
            ) {
                Text(
                    buttonParams.take.uppercase()
                )
            }
        }



    }
}
