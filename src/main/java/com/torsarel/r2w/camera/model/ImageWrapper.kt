/*
 * Extension helpers that convert a Bitmap to JPEG bytes through ImageUtility and decode bytes back
 * into a Bitmap with BitmapFactory.
 */
package com.torsarel.r2w.camera.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.torsarel.r2w.camera.utils.ImageUtility

fun Bitmap.getBytes() = ImageUtility.convertBitmapToBytes(this)

fun ByteArray.getImage(): Bitmap {
    return BitmapFactory.decodeByteArray(this, 0, this.size)
}
