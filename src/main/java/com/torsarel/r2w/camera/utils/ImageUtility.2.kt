package com.torsarel.r2w.camera.utils

import android.graphics.Bitmap
import com.torsarel.r2w.camera.model.image

/**
 * Serves as both the width and the height bound for thumbnails.
 */
val MAX_THUMBNAIL_SIZE = 256

fun ByteArray.thumbnailImage(): Bitmap =
    ImageUtility.resizeImage(this.image, MAX_THUMBNAIL_SIZE, MAX_THUMBNAIL_SIZE)

/**
 * Bitmap compares by identity, so an equal but separate bitmap misses this cache.
 */
val textCache = HashMap<Bitmap, String>()

// Recognised text is cached per bitmap; only non-null results are stored.
suspend fun Bitmap.text(): String? = textCache[this] ?: ImageUtility.getText(this)?.also { textCache[this] = it }
