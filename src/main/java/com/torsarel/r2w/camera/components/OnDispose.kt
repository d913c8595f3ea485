/*
 * Runs the given block once, when the calling composable leaves the composition.
 */
package com.torsarel.r2w.camera.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

@Composable
fun onDispose(block: () -> Unit) {
    DisposableEffect(true) {
        onDispose(block)
    }
}
