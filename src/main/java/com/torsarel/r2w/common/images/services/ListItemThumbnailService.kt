package com.torsarel.r2w.common.images.services

import android.content.Context
import android.graphics.Bitmap
import android.util.DisplayMetrics
import com.torsarel.docformlibrary.utilities.BitmapService
import com.torsarel.r2w.camera.utils.ImageUtility
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Contains functionality to produce small, square thumbnails from images for use in List Items.
 */
object ListItemThumbnailService {

    /**
     * Thumbnail edge in dp; scaleBitmap converts it to pixels for the screen density.
     */
    private const val IMAGE_VIEW_SIZE = 40;

    /**
     * Uses the supplied byteArray to create a bitmap thumbnail and returns it
     * @param imageData The image as a byte array
     * @param context The context used by the operation
     * @return The resized thumbnail
     */
    suspend fun thumbnailFromImage(imageData: ByteArray, context: Context): Bitmap = withContext(Dispatchers.Default) {
        // Decoding, cropping and scaling run on Dispatchers.Default so a main-thread caller is not
        // blocked.
        val imageBitmap = BitmapService.convertBytesToBitmap(imageData)
        val croppedBitmap = cropToSquare(imageBitmap)
        val resizedBitmap = scaleBitmap(croppedBitmap, context)

        // The source and the crop are recycled only after scaling, because each step reads the
        // bitmap before it.
        imageBitmap.recycle()
        croppedBitmap.recycle()
        return@withContext resizedBitmap
    }

    // Crops a centred square, trimming a margin of a quarter of the longer side
    private fun cropToSquare(src : Bitmap): Bitmap {
        val width = src.width
        val height = src.height

        val magnifyFactor = 4
        // Example: for a 200x200 image, offset is 50, so the square is 150 px starting at (25,
        // 25).
        val offset = max(width, height) / magnifyFactor
        val newWidth = if (height > width) width - offset else height  - offset
        val newHeight = if (height > width) height - (height - width) - offset else height - offset
        val cropLeftOffset = max(width - height, 0) / 2 + offset / 2
        val cropTopOffset = max(height - width, 0) / 2 + offset / 2
        // Negative offsets are clamped to 0, so the crop never starts outside the source.
        return Bitmap.createBitmap(
            src,
            if (cropLeftOffset >= 0) cropLeftOffset else 0,
            if (cropTopOffset >= 0) cropTopOffset else 0,
            newWidth ,
            newHeight
        )
    }

    private fun scaleBitmap(src: Bitmap, context: Context): Bitmap {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        // Example: at density 2.0 the target square is 80.0 px.
        val scaledImageViewSize = IMAGE_VIEW_SIZE.toDouble() * (displayMetrics.density)
        return ImageUtility.resizeImage(src, scaledImageViewSize, scaledImageViewSize)
    }

}
