package com.torsarel.r2w.camera.features.camera

import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun ComposePreviewView(
        lensFacing: CameraFacingMode,
        delegates: CameraDelegates,
        modifier: Modifier,
) {
  val lifecycleOwner = LocalLifecycleOwner.current
  val view = LocalView.current

  // Stays null until update hands over the created view.
  var previewView by remember { mutableStateOf<PreviewView?>(null) }

  // Aspect ratio 0.75 is width over height, so a preview 300 wide is 400 tall.
  AndroidView(
          factory = { ctx ->
            @Suppress("AndroidLintInflateParams")
            PreviewView(ctx).apply {
              layoutParams =
                      ViewGroup.LayoutParams(
                              ViewGroup.LayoutParams.MATCH_PARENT,
                              ViewGroup.LayoutParams.MATCH_PARENT
                      )
            }
          },
          modifier = modifier.aspectRatio(.75f),
          update = { previewView = it },
  )

  // Keyed on the stored view and the lens, so setup runs once the first PreviewView is stored and
  // again for a different instance or lens. While the view is null, setup is skipped.
  LaunchedEffect(key1 = previewView, key2 = lensFacing) {
    previewView?.let { delegates.setupCamera(lifecycleOwner, it, lensFacing, view) }
  }
}
