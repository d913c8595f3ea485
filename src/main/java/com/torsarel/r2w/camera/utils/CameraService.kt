/*
 * Post-processes a captured bitmap on the Default dispatcher, so the caller's thread is not
 * blocked. It scales the bitmap to fit a square of ImageConstants.maxImageDimension, then rotates
 * it.
 */
package com.torsarel.r2w.camera.utils

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object CameraService {

    suspend fun outputImage(image: Bitmap, rotationDegrees: Int): Bitmap {
        return withContext(Dispatchers.Default) {
            val resizedImage = ImageUtility.resizeImage(
                image,
                ImageConstants.maxImageDimension.toDouble(),
                ImageConstants.maxImageDimension.toDouble()
            )
            val rotatedImage = ImageUtility.rotateBitmap(resizedImage, rotationDegrees)
            // Both the input and the scaled intermediate are recycled here, so callers must not
            // draw or read the bitmap they passed in after this returns.
            resizedImage.recycle()
            image.recycle()
            rotatedImage
        }
    }
}
