/*
 * Image helpers built on android.graphics and ML Kit. CameraService chains resizeImage and
 * rotateBitmap on captured frames and recycles the inputs itself. The blur and glare checks read
 * every pixel with getPixel, so their cost grows with width times height. getText turns ML Kit's
 * callback-based Task into a suspend call, and the top-level Bitmap.text() puts a shared cache in
 * front of it.
 */
package com.torsarel.r2w.camera.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.torsarel.r2w.camera.extensions.logger
import com.torsarel.r2w.camera.model.getBytes
import com.torsarel.r2w.camera.model.getImage
import java.io.ByteArrayOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ImageUtility {
    /**
     * A single Latin-script recognizer client, created when the object is first used and shared by
     * every getText call.
     */
    val recognizer: TextRecognizer =
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    /**
     * isBitmapBlurry reports blur when calculateLaplacian's scaled sum falls below this value.
     */
    private const val varianceThreshold = 13.0


    private val laplacianKernel = arrayOf(
        intArrayOf(0, 1, 0),
        intArrayOf(1, -4, 1),
        intArrayOf(0, 1, 0)
    )

    /**
     * Encodes at ImageConstants.jpegCompressionQuality, so the bytes are lossy; decoding them back
     * does not restore the exact pixels.
     */
    fun convertBitmapToBytes(bitmap: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, ImageConstants.jpegCompressionQuality, baos);
        return baos.toByteArray()
    }

    /**
     * Scales to fit inside the box while keeping the aspect ratio, and it enlarges small images
     * too. For example, 4000x3000 into 2048x2048 gives 2048x1536, while 1000x500 grows to
     * 2048x1024.
     */
    fun resizeImage(bitmap: Bitmap, newWidth: Double, newHeight: Double): Bitmap {
        val ratioBitmap = bitmap.width.toFloat() / bitmap.height.toFloat()
        val ratioMax = newWidth.toFloat() / newHeight.toFloat()

        var finalWidth = newWidth.toInt()
        var finalHeight = newHeight.toInt()
        // A box wider in ratio than the image fixes the height and derives the width. For example,
        // 3000x4000 has a ratio of 0.75, so the width becomes 0.75*2048 = 1536.
        if (ratioMax > ratioBitmap) {
            finalWidth = (ratioBitmap * newHeight).toInt()
        } else {
            finalHeight = (newWidth / ratioBitmap).toInt()
        }
        return Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true);
    }

    /**
     * Rotates about the origin with filtering, and createBitmap returns a bitmap sized to the
     * rotated bounds, so 90 degrees swaps the width and height.
     */
    fun rotateBitmap(image: Bitmap, rotationDegrees: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(rotationDegrees.toFloat())
        return Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)
    }

    fun imageHasGlare(bitmap: Bitmap): Boolean {
        var glareCount = 0
        for (i in 0 until bitmap.width) {
            for (j in 0 until bitmap.height) {
                // Only the red channel is checked, and just values 254 and 255 count. A result of
                // true needs at least 5 such pixels anywhere in the image.
                if (Color.red(bitmap.getPixel(i, j)) > 253) {
                    glareCount++
                }
            }
        }
        return glareCount > 4
    }

    fun isBitmapBlurry(bitmap: Bitmap): Boolean {
        val bitmapVariance = calculateLaplacian(bitmap)
        return bitmapVariance < varianceThreshold
    }

    /**
     * Applies the kernel to each pixel's packed colour int, skipping the 1-pixel border. It sums
     * the absolute responses and divides by 1e9. An image narrower or shorter than 3 pixels gives
     * 0, which isBitmapBlurry reports as blurry.
     */
    fun calculateLaplacian(bitmap: Bitmap): Double {
        var laplacianVariance = 0.0
        for (y in 1 until bitmap.height - 1) {
            for (x in 1 until bitmap.width - 1) {
                var pixelValue = 0.0
                for (j in -1..1) {
                    for (i in -1..1) {
                        pixelValue += (laplacianKernel[j + 1][i + 1] * bitmap.getPixel(
                            x + j,
                            y + i
                        )).toDouble()
                    }
                }
                laplacianVariance += Math.abs(pixelValue)
            }
        }
        return laplacianVariance / 1000000000
    }

    fun convertTo8BitGrayscale(bitmap: Bitmap, scale: Int): Bitmap {
        val imageByteArray = bitmap.getBytes()
        val options = BitmapFactory.Options()
        // inSampleSize shrinks the decoded image by the scale, rounded down to a power of two, so
        // 4 gives a quarter of the width and height. RGB_565 halves the memory used by the decode.
        options.inPreferredConfig = Bitmap.Config.RGB_565
        options.inSampleSize = scale
        val decodedImage =
            BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size, options)
        val width = decodedImage.width
        val height = decodedImage.height

        val grayscaleImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        for (x in 0 until width) {
            for (y in 0 until height) {
                val pixel = decodedImage.getPixel(x, y)

                // Rec. 709 luma weights, so (200,100,50) gives 42.52+71.52+3.61 = 117.65,
                // truncated to 117. The output stays ARGB_8888 with equal R, G and B.
                val grayscaleValue =
                    (android.graphics.Color.red(pixel) * 0.2126 + android.graphics.Color.green(pixel) * 0.7152 + android.graphics.Color.blue(
                        pixel
                    ) * 0.0722).toInt()
                val newPixel = android.graphics.Color.rgb(grayscaleValue, grayscaleValue, grayscaleValue)

                grayscaleImage.setPixel(x, y, newPixel)
            }
        }

        return grayscaleImage
    }

    suspend fun getText(image: Bitmap): String? {
        // Rotation 0 tells ML Kit the bitmap is already upright, so rotate it first, as
        // CameraService does.
        val inputImage = InputImage.fromBitmap(image, 0)
        return suspendCoroutine<Text?> { continuation ->
            recognizer.process(inputImage)
                .addOnSuccessListener { visionText ->
                    continuation.resume(visionText)
                }
                .addOnFailureListener { e ->
                    logger().info("Error occurred in text recognition")
                    e.printStackTrace()
                    // Failures are logged and turned into null rather than thrown, so callers only
                    // see null.
                    continuation.resume(null)
                }
        }?.text
    }

}

/**
 * Thumbnails fit a 256x256 box, so 2048x1536 becomes 256x192.
 */
val MAX_THUMBNAIL_SIZE = 256

fun ByteArray.thumbnailImage(): Bitmap =
    ImageUtility.resizeImage(this.getImage(), MAX_THUMBNAIL_SIZE.toDouble(), MAX_THUMBNAIL_SIZE.toDouble())

/**
 * A process-wide map read and filled by Bitmap.text() below. A null result is never stored, so a
 * failed recognition runs again on the next call.
 */
val textCache = HashMap<Bitmap, String>()

// Recognised text is cached per bitmap; only non-null results are stored.
suspend fun Bitmap.text(): String? = textCache[this] ?: ImageUtility.getText(this)?.also { textCache[this] = it }
