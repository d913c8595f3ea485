/*
 * Callbacks for an ending: a possibly null image, an error, or denied permissions.
 */
package com.torsarel.r2w.camera.features.delegate

import android.graphics.Bitmap

interface ImageResultHandler {
  fun onFinishWithImage(image: Bitmap?)
  fun onFinishWithError(error: Throwable)
  fun onPermissionsDenied()
}
