package com.torsarel.r2w.camera.features.photo

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

/**
 * Shows the captured photo whole, fitted inside the space the modifier gives it.
 */
@Composable
fun PhotoView(image: Bitmap, modifier: Modifier) {
    Image(
        bitmap = image.asImageBitmap(),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}
