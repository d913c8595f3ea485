/*
 * Turns camera frames held as android.media.Image into ARGB_8888 bitmaps. bitmapFromYUVImage reads
 * the Y, U and V planes straight from their buffers through row and pixel strides, so padded rows
 * need no copy; the private helpers instead work on planes first joined into one byte array, with
 * either interleaved chroma (fixed-point maths) or separate chroma planes (float maths). toBitmap
 * copies the first plane's raw bytes into a bitmap whose width follows that plane's row stride.
 * The object holds no state besides one constant.
 */
package com.torsarel.rtw.ocr.utilities

import android.graphics.Bitmap
import android.media.Image

import androidx.core.math.MathUtils

import java.nio.IntBuffer

object YuvImageUtils {
    /**
     * Upper clamp for each fixed-point channel in yuvToRgb before it is shifted down to eight
     * bits.
     */
    private const val kMaxChannelValue = 262143

    /**
     * Channels are scaled so that after clamping to 0..kMaxChannelValue, a right shift by 10
     * leaves an 8-bit value. For y=16 and u=v=128 every channel is 0, giving opaque black
     * 0xFF000000; for y=235 and u=v=128 each is 261048, which becomes 254, giving 0xFFFEFEFE.
     */
    private fun yuvToRgb(y: Int, u: Int, v: Int): Int {
        val scaledLuma: Int = (y - 16).coerceAtLeast(0) * 1192
        val uCentered = u - 128
        val vCentered = v - 128
        val rawRed = scaledLuma + vCentered * 1634
        val rawGreen = scaledLuma - vCentered * 833 - uCentered * 400
        val rawBlue = scaledLuma + uCentered * 2066
        var red = if (rawRed > kMaxChannelValue) {
            kMaxChannelValue
        } else if (rawRed < 0) {
            0
        } else {
            rawRed
        }
        var green = if (rawGreen > kMaxChannelValue) {
            kMaxChannelValue
        } else if (rawGreen < 0) {
            0
        } else {
            rawGreen
        }
        var blue = if (rawBlue > kMaxChannelValue) {
            kMaxChannelValue
        } else if (rawBlue < 0) {
            0
        } else {
            rawBlue
        }
        // Each shift lines bits 10 to 17 of a channel up with its byte in ARGB, with alpha fixed
        // at 0xFF.
        return -0x1000000 or (red shl 6 and 0xFF0000) or (green shr 2 and 0xFF00) or (blue shr 10 and 0xFF)
    }

    private fun convertYUV420SPToARGB8888(input: ByteArray, width: Int, height: Int, output: IntArray) {
        val frameSize = width * height

        for (j in 0 until height) {
            // Interleaved chroma starts after the frameSize luma bytes; row j uses chroma row j/2,
            // and each pair of pixels shares one V byte followed by one U byte, read on the even
            // pixel.
            var uvp = frameSize + (j shr 1) * width
            var u = 0
            var v = 0

            for (i in 0 until width) {
                val y = 0xff and input[j * width + i].toInt()
                if (i and 1 == 0) {
                    v = 0xff and input[uvp++].toInt()
                    u = 0xff and input[uvp++].toInt()
                }

                output[j * width + i] = yuvToRgb(y, u, v)
            }
        }
    }

    private fun convertYUV420PToARGB8888(out: IntArray, yuv: ByteArray, width: Int, height: Int) {
        require(out.size >= width * height) { "Size of out must be " + width * height }
        // Requires a full luma plane plus two quarter-size chroma planes, for example 6 bytes for
        // a 2x2 frame.
        require(yuv.size >= 3.0 * (width * height) / 2) { "Size of yuv must be " + 3.0 * (width * height) / 2 }

        val frameSize = width * height

        for (j in 0 until height) {
            for (i in 0 until width) {
                val y = j * width + i
                // Both chroma planes use this offset: the first begins at frameSize, the second at
                // 1.25 times frameSize, and each 2x2 pixel block shares one sample.
                val offset = (j / 2) * (width / 2) + i / 2
                val u = i.let { y -> yuv[frameSize + offset].toInt() and 0xff}
                val v = i.let { y -> yuv[(frameSize * 1.25 + offset).toInt()].toInt() and 0xff}

                val yf = (yuv[y].toInt() and 0xff).toFloat()
                val vf = (v - 128).toFloat()
                val uf = (u - 128).toFloat()

                var red = (yf + 1.402f * vf).toInt()
                var green = (yf - 0.344f * uf - 0.714f * vf).toInt()
                var blue = (yf + 1.772f * uf).toInt()

                red = if (red < 0) 0 else if (red > 255) 255 else red
                green = if (green < 0) 0 else if (green > 255) 255 else green
                blue = if (blue < 0) 0 else if (blue > 255) 255 else blue

                // Adding works like or here because each clamped channel fills only its own byte.
                out[j * width + i] = -0x1000000 + (red shl 16) + (green shl 8) + blue
            }
        }
    }

    fun bitmapFromYUVImage(image: Image): Bitmap {
        // Read image raw values
        val width = image.width
        val height = image.height
        var pixels = IntArray(width * height)

        // ByteBuffers to Y, U and V
        val yBuffer = image.planes[0].buffer
        val uBuffer = image.planes[1].buffer
        val vBuffer = image.planes[2].buffer

        yBuffer.rewind()
        uBuffer.rewind()
        vBuffer.rewind()

        // Read Y, U, V row and pixel strides and raw values
        val yRowStride = image.planes[0].rowStride
        val yPixelStride = image.planes[0].pixelStride

        val uvRowStride = image.planes[1].rowStride
        val uvPixelStride = image.planes[1].pixelStride

        var r = 0
        var g = 0
        var b = 0

        var yRawValue = 0

        // Translate Y, U, V values to RGB format
        for (j in 0 until height) {
            for (i in 0 until width) {
                // YUV values
                yRawValue = 0xff and yBuffer.get(j * yRowStride + i * yPixelStride).toInt()

                // Chroma is sampled once per 2x2 block, hence j/2 and i/2; the V plane is read
                // with the U plane's strides.
                val u = (0xff and uBuffer.get((j / 2) * uvRowStride + (i / 2) * uvPixelStride).toInt()) - 128

                // Float conversion clamped to 0..255: y=100, u=128, v=228 gives red 237, green 30
                // and blue 100.
                val yf = yRawValue.toFloat()
                val vf = (0xff and vBuffer.get((j / 2) * uvRowStride + (i / 2) * uvPixelStride).toInt()) - 128f
                val uf = u.toFloat()

                // RGB components of pixel
                r = MathUtils.clamp((yf + 1.370705f * vf).toInt(), 0, 255)
                g = MathUtils.clamp((yf - 0.698001f * vf - 0.337633f * uf).toInt(), 0, 255)
                b = MathUtils.clamp((yf + 1.732446f * uf).toInt(), 0, 255)

                // transparency
                val a = 0xFF

                // Pack RGB and A values into ARGB color and fill pixel array
                pixels[j * width + i] = b and 0xff or
                        (g and 0xff shl 8) or
                        (r and 0xff shl 16) or
                        (a and 0xff shl 24)
            }
        }

        // Create the new bitmap object
        val bitmap =
            Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        // A stride of width fits pixels, which holds rows without padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    private fun bitmapFromYUVImage_old(image: Image): Bitmap {
        // ByteBuffers to Y, U and V
        val planes = image.planes
        val yRaw = planes[0]
        val uRaw = planes[1]
        val vRaw = planes[2]

        val yRawBuffer = yRaw.buffer
        val uRawBuffer = uRaw.buffer
        val vRawBuffer = vRaw.buffer

        // Read Y, U, V row buffers
        val yBytes = ByteArray(yRawBuffer.remaining())
        val uBytes = ByteArray(uRawBuffer.remaining())
        val vBytes = ByteArray(vRawBuffer.remaining())

        yRawBuffer.get(yBytes, 0, yBytes.size)
        uRawBuffer.get(uBytes, 0, uBytes.size)
        vRawBuffer.get(vBytes, 0, vBytes.size)

        // Creating sourceBytes from the Y, U and V planes (Y, V, U order for planar data)
        var sourceBytes = ByteArray(0)
        val intArray = IntArray(image.height * image.width)
        if (image.planes[1].pixelStride == 2) {
            sourceBytes = yBytes + uBytes + vBytes
            convertYUV420SPToARGB8888(sourceBytes, image.width, image.height, intArray)
        } else {
            sourceBytes = yBytes + vBytes + uBytes
            convertYUV420PToARGB8888(intArray, sourceBytes, image.width, image.height)
        }

        // Create the new bitmap object
        val bitmap =
            Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsFromBuffer(IntBuffer.wrap(intArray))

        return bitmap
    }

    fun toBitmap(image: Image): Bitmap {
        val planes = image.planes
        val yBuffer = planes[0].buffer
        val pixelStride = planes[0].pixelStride
        val rowStride = planes[0].rowStride
        // Bytes at the end of each row beyond the image's pixels; dividing by pixelStride turns
        // them into extra columns so a bitmap row is as wide as a buffer row.
        val rowPadding = rowStride - pixelStride * image.width

        // create bitmap
        val bmp = Bitmap.createBitmap(image.width + rowPadding / pixelStride, image.height, Bitmap.Config.ARGB_8888)
        // Copies the buffer's bytes unchanged into the bitmap, starting at the buffer's current
        // position.
        bmp.copyPixelsFromBuffer(yBuffer)
        return bmp
    }
}
