/*
 * Turns a CameraX ImageProxy into a Bitmap by copying the bytes of its first plane and decoding
 * them with BitmapFactory. That decoding needs the plane to hold an encoded image, such as JPEG.
 */
package com.torsarel.r2w.camera.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.camera.core.ImageProxy

object ImageProxyUtility {
    fun imageProxyToBitmap(image: ImageProxy): Bitmap {
        val buffer = image.planes[0].buffer
        val bytes: ByteArray
        // An empty buffer is treated as a failure and throws, instead of being decoded.
        if (buffer.hasRemaining()) {
            bytes = ByteArray(buffer.remaining())
            // This bulk get copies every remaining byte and advances the buffer position, so a
            // second call on the same proxy finds the buffer drained and throws.
            buffer[bytes]
        } else {
            throw RuntimeException("No image data was found. Is the device a Galaxy S8+?")
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
