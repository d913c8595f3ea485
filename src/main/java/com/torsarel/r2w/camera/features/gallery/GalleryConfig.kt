/*
 * Holds the four texts for a popup offering a photo upload after camera permission is denied, plus
 * a default English set.
 */
package com.torsarel.r2w.camera.features.gallery

class GalleryConfig(
    val popupTitle: String,
    val popupMessage: String,
    val ok: String,
    val cancel: String
) {
    companion object {
        val DEFAULT: GalleryConfig = GalleryConfig(
            popupTitle = "Camera Permission Denied",
            popupMessage = "You denied camera permissions, would you like to upload a photo instead?",
            ok = "Upload Photo",
            cancel = "Cancel"
        )
    }
}
