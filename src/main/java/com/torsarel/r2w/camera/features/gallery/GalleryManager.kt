/*
 * Wraps a callback so callers can trigger it through launch().
 */
package com.torsarel.r2w.camera.features.gallery

class GalleryManager(private val onLaunch: () -> Unit) {
    fun launch() = onLaunch()
}
