/*
 * Decodes image bytes into a Bitmap and scales it to fit inside a bounding box while keeping its
 * aspect ratio; thumbnailForDocumentImage chains the two steps and suspends the caller while both
 * run on the Default dispatcher.
 */
package com.torsarel.docformlibrary.utilities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BitmapService {
    val MAX_THUMBNAIL_SIZE = 256
    val MAX_PREVIEW_SIZE = 1024

    suspend fun thumbnailForDocumentImage(imageData: ByteArray): Bitmap = withContext(Dispatchers.Default) {
        val bitmap = convertBytesToBitmap(imageData)
        return@withContext resizeBitmap(bitmap, MAX_THUMBNAIL_SIZE, MAX_THUMBNAIL_SIZE)
    }

    fun convertBytesToBitmap(imageData: ByteArray): Bitmap {
        return BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
    }

    fun resizeBitmap(image: Bitmap, maxHeight: Int, maxWidth: Int): Bitmap {
        var image = image
        if (maxHeight > 0 && maxWidth > 0) {
            val ratioBitmap = image.width.toFloat() / image.height.toFloat()
            val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()

            var finalWidth = maxWidth
            var finalHeight = maxHeight
            // Example: a 400x200 bitmap (ratio 2.0) in a 256x256 box gives ratioMax 1.0, so the
            // else branch keeps width 256 and sets height 256 / 2 = 128.
            if (ratioMax > ratioBitmap) {
                finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
            } else {
                finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
            }
            image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
        }
        return image
    }
}
