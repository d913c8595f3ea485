/*
 * Shows a captured bitmap above a fixed-height row of two buttons, retake and use, whose colours,
 * labels and height come from ImageCaptureButtonParams. The photo fills whatever height the button
 * row leaves. Pressing use sets a local accepted flag before calling onUse. Both buttons are
 * disabled while loading is true or once that flag is set, so the photo can't be accepted twice
 * from this view.
 */
package com.torsarel.r2w.camera.components

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsarel.r2w.camera.features.photo.PhotoView
import com.torsarel.r2w.camera.model.ImageCaptureButtonParams

@Composable
fun ConfirmPhotoView(
    image: Bitmap,
    onUse: () -> Unit,
    onRetake: () -> Unit,
    buttonParams: ImageCaptureButtonParams,
    loading: Boolean
) {
    // Once the photo is accepted both buttons stay disabled
    var imageAccepted by rememberSaveable { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        PhotoView(
            image,
            Modifier
                .weight(1f, fill = true)
                .fillMaxWidth()
        )

        Row(
            modifier = Modifier
                .height(buttonParams.height.dp)
                .padding(8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            Button(
                onRetake,
                Modifier.fillMaxHeight(),
                enabled = !loading && !imageAccepted,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = buttonParams.backgroundColor,
                    contentColor = buttonParams.textColor
                )
            ) {
                Text(buttonParams.retake.uppercase())
            }

            Button(
                {
                    // Set before onUse so both buttons disable on the next recomposition, even if
                    // the caller never sets loading.
                    imageAccepted = true
                    onUse()
                },
                Modifier.fillMaxHeight(),
                enabled = !loading && !imageAccepted,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = buttonParams.backgroundColor,
                    contentColor = buttonParams.textColor
                )
            ) {
                Text(buttonParams.use.uppercase())
            }
        }
    }
}
