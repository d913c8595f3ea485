/*
 * Shared limits: the longest side in pixels and the JPEG quality on a 0–100 scale.
 */
package com.torsarel.r2w.camera.utils

internal object ImageConstants {
    const val maxImageDimension = 2048
    const val jpegCompressionQuality = 60
}
