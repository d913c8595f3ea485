/*
 * Launches the gallery manager built from onImage as soon as this view enters composition.
 */
package com.torsarel.r2w.camera.components

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.torsarel.r2w.camera.features.gallery.rememberGalleryManager

@Composable
fun GalleryView(
    onImage: (Bitmap?) -> Unit
) {
    val manager = rememberGalleryManager(onImage)

    // The constant key keeps recompositions from relaunching the gallery.
    LaunchedEffect(true) {
        manager.launch()
    }
}
