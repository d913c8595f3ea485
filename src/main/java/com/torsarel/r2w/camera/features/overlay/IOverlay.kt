/*
 * Contract for overlays that are drawn by one composable render call.
 */
package com.torsarel.r2w.camera.features.overlay

import androidx.compose.runtime.Composable

interface IOverlay {

    @Composable
    fun render()

}
