package com.torsarel.rtw.ocr.services

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Rect
import android.util.Size

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.lifecycle.MutableLiveData

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.spec.sizes.MRTDSize
import com.torsarel.mrtd.validation.model.DocumentType
import com.torsarel.mrtd.validation.utilities.MRZOCRResultUtility
import com.torsarel.rtw.ocr.model.MRZAnalysisResult
import com.torsarel.rtw.ocr.utilities.BitmapUtility
import com.torsarel.rtw.ocr.utilities.YuvImageUtils

/**
 * Frames are dropped until initializeOCRService() has run, so analysis can start before the OCR
 * engine is ready.
 */
class MRZImageAnalyzer(
    private val context: Context,
    private var mrtdSize: MRTDSize,
    private var knownDocumentType: DocumentType?,
) : ImageAnalysis.Analyzer {

    private var ocrService: MRZOCRService? = null
    private val textDetectionService = MRZTextDetectionService()

    val previewImage = MutableLiveData<Bitmap>()
    val lastAnalysisResult = MutableLiveData<MRZAnalysisResult?>(null)

    fun initializeOCRService() {
        releaseOCRService()
        ocrService = MRZOCRService(context)
    }

    fun releaseOCRService() {
        ocrService?.release()
        ocrService = null
    }

    override fun analyze(image: ImageProxy) {
        // Return, if necessary service is not initialized.
        if (ocrService == null) {
            // ImageAnalysis delivers no further frames until the current ImageProxy is closed, so
            // a skipped frame must still be closed.
            image.close()
            return
        }

        // Get YUV Image from input image, pass it as bitmap and close it.
        val yuvImage = image.image ?: return image.close()
        val yuvBitmapImage = when (yuvImage.format) {
            ImageFormat.YUV_420_888 -> {
                YuvImageUtils.bitmapFromYUVImage(yuvImage)
            }

            else -> {
                YuvImageUtils.toBitmap(yuvImage)
            }
        }
        val rotation = image.imageInfo.rotationDegrees
        // The pixels are already copied into a bitmap and the rotation is read, so the frame can
        // be released before the slow detection and OCR steps.
        image.close()

        // Rotate bitmap and calculate region of interest.
        val rotatedBitmap = BitmapUtility.rotateBitmap(yuvBitmapImage, rotation)
        // The crop is computed on the rotated bitmap, so it is in upright coordinates.
        val cropRect = cropRect(rotatedBitmap)
        // These offsets equal cropRect.left and cropRect.top; text detection adds them to each
        // area so boxes are in full-frame coordinates.
        val xOffset = cropAreaXOffset(rotatedBitmap, cropRect.width())
        val yOffset = cropAreaYOffset(rotatedBitmap)

        // Initializing variables to be sent together into the live-data.
        val heightSource = rotatedBitmap.height
        val widthSource = rotatedBitmap.width

        // Crop image using calculated region of interest.
        val croppedImage = Bitmap.createBitmap(
            rotatedBitmap,
            cropRect.left,
            cropRect.top,
            cropRect.width(),
            cropRect.height()
        )

        // Recycle big bitmap.
        yuvBitmapImage.recycle()
        rotatedBitmap.recycle()

        // Put cropped image into live-data.
        previewImage.postValue(croppedImage.copy(croppedImage.config ?: Bitmap.Config.ARGB_8888, false))

        // Analyze document with text detection service and get detected lines.
        val textDetectionResult = textDetectionService.detectText(croppedImage, xOffset, yOffset)
        // One OCR call runs per detected area; with no areas the list is empty and MRZ parsing
        // still runs.
        val ocrResults = textDetectionResult.areasDetected.map { detectedTextArea ->
            ocrService!!.recognizeText(detectedTextArea.resultBitmap)
        }

        // Try to determine MRZ.
        var mrz: MRZ?
        try {
            mrz = MRZOCRResultUtility.mrzFromDetectedLines(
                ocrResults.map { it.extractedText },
                mrtdSize,
                knownDocumentType
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parsing failure yields a null MRZ, but the result with boxes and OCR text is
            // still posted.
            mrz = null
        }

        // Put analysis result into live-data and recycle cropped image.
        lastAnalysisResult.postValue(
            MRZAnalysisResult(
                Size(widthSource, heightSource),
                textDetectionResult,
                ocrResults,
                mrz
            )
        )
        // Recycled only after detection and OCR, which both read from croppedImage.
        croppedImage.recycle()
    }

    private fun cropRect(bitmap: Bitmap): Rect {
        // A square frame counts as landscape.
        val isLandscape = bitmap.height <= bitmap.width
        val cropRatioX = if (isLandscape) 0.9 else 1.0
        val cropRatioY = if (isLandscape) 0.3 else 0.2

        // Example: a portrait 720x1280 frame gives a 720x256 crop at left 0, top 640.
        val cropSizeX = (bitmap.width * cropRatioX).toInt()
        val cropSizeY = (bitmap.height * cropRatioY).toInt()

        val xOffset = cropAreaXOffset(bitmap, cropSizeX)
        val yOffset = cropAreaYOffset(bitmap)

        return Rect(xOffset, yOffset, cropSizeX + xOffset, cropSizeY + yOffset)
    }

    private fun cropAreaXOffset(bitmap: Bitmap, cropSizeX: Int): Int {
        // Centres the crop horizontally; integer division can leave it one pixel left of centre.
        return (bitmap.width / 2) - (cropSizeX / 2)
    }

    private fun cropAreaYOffset(bitmap: Bitmap): Int {
        // The top edge is at the vertical middle, so the crop stays inside the frame.
        return bitmap.height / 2
    }
}
