/*
 * Creates one CameraDelegates for each composition, keeps it across recompositions with remember,
 * and closes it when the composition is disposed. Because remember has no keys here, later changes
 * to the arguments do not reach the existing instance.
 */
@file:JvmName("CameraDelegates_commonKt")

package com.torsarel.r2w.camera.features.camera

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.torsarel.r2w.camera.components.onDispose
import com.torsarel.r2w.camera.model.getContext

@Composable
fun rememberCameraDelegates(
    maxImageDimension: Double,
    onError: (Throwable) -> Unit,
    onImage: (Bitmap) -> Unit,
) : CameraDelegates {
    val context = getContext()
    val delegates = remember { CameraDelegates(maxImageDimension, onError, onImage, context) }

    onDispose { delegates.close() }

    return delegates
}
