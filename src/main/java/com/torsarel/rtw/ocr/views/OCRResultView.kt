/*
 * Overlays the text areas found by an MRZ analysis onto this view as tinted bitmaps, mapped from
 * source-image pixels into view pixels. A caller assigns analysisResult, and the next onDraw takes
 * it and clears the property. For each area, onDraw then rotates the canvas by the area's skew,
 * draws a scaled copy of its bitmap, recycles both bitmaps and rotates back. Every position and
 * size uses one factor, view height over source height.
 */
package com.torsarel.rtw.ocr.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.torsarel.rtw.ocr.R
import com.torsarel.rtw.ocr.model.MRZAnalysisResult

class OCRResultView(context: Context, attributes: AttributeSet) : View(context, attributes) {

  private val overlayColor = ContextCompat.getColor(context, R.color.brandSecondary)

  /**
   * Stroke style has no effect on drawBitmap. The SRC_IN color filter keeps each bitmap's alpha
   * but paints every visible pixel in the overlay color.
   */
  private val paint = Paint().apply {
    style = Paint.Style.STROKE
    color = overlayColor
    strokeWidth = 10.0f
    isAntiAlias = true
    isFilterBitmap = true
    isDither = true
    colorFilter = PorterDuffColorFilter(overlayColor, PorterDuff.Mode.SRC_IN)
  }

  var analysisResult: MRZAnalysisResult? = null

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // A result is drawn only once; it is cleared before its bitmaps are recycled.
    analysisResult?.run {
      analysisResult = null

      textDetectionResult.areasDetected.forEach { element ->
        val rect = element.rect
        val skewAngle = element.skewAngle
        // The pivot is the area's center in view coordinates. The matching negative rotation at
        // the end of the loop undoes it, so each area starts from an unrotated canvas.
        canvas.rotate(skewAngle,
          imagePositionToCanvasPosition(
            (rect.left.toFloat() + rect.right.toFloat()) / 2,
            this.sourceImageDimensionSize.height),
          imagePositionToCanvasPosition(
            (rect.top.toFloat() + rect.bottom.toFloat()) / 2,
            this.sourceImageDimensionSize.height)
        )
        val scaledBitmap = scaleBitmap(
          element.resultBitmap,
          this.sourceImageDimensionSize.height
        )
        canvas.drawBitmap(
          scaledBitmap,
          imagePositionToCanvasPosition(
            rect.left.toFloat(),
            this.sourceImageDimensionSize.height),
          imagePositionToCanvasPosition(
            rect.top.toFloat(),
            this.sourceImageDimensionSize.height),
          paint,
        )
        // Both bitmaps are unusable after this call, so the same result object cannot be drawn
        // again.
        element.resultBitmap.recycle()
        scaledBitmap.recycle()
        canvas.rotate(-element.skewAngle,
          imagePositionToCanvasPosition(
            (rect.left.toFloat() + rect.right.toFloat()) / 2,
            this.sourceImageDimensionSize.height),
          imagePositionToCanvasPosition(
            (rect.top.toFloat() + rect.bottom.toFloat()) / 2,
            this.sourceImageDimensionSize.height)
        )
      }
    }
  }

  private fun scaleBitmap(
    bitmap: Bitmap,
    sourceImageHeight: Int,
  ): Bitmap {
    // With filter set to false, no bilinear smoothing is applied. Sizes truncate, so a 101-pixel
    // width at factor 0.5 becomes 50.
    val scaleFactor = scaleFactor(sourceImageHeight)
    return Bitmap.createScaledBitmap(
      bitmap,
      ((bitmap.width * scaleFactor)).toInt(),
      ((bitmap.height * scaleFactor)).toInt(),
      false
    )
  }

  private fun imagePositionToCanvasPosition(coordinate: Float, sourceImageHeight: Int) =
    scaleFactor(sourceImageHeight) * coordinate

  /**
   * Example: a view height of 1000 and a source height of 2000 give 0.5, so x = 400 maps to 200.
   * View width is ignored, so x and y scale alike.
   */
  private fun scaleFactor(sourceImageHeight: Int) =
    height.toFloat() / sourceImageHeight.toFloat()
}
