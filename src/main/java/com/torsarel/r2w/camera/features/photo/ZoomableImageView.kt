package com.torsarel.r2w.camera.features.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows the image fitted to the view; pinching zooms between 1x and the maximum zoom and one
 * finger pans the zoomed image, which always covers the view.
 */
class ZoomableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var maxZoom = 3f
    private var zoom = 1f
    private val zoomMatrix = Matrix()
    private val lastTouch = PointF()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = (zoom * detector.scaleFactor).coerceIn(1f, maxZoom) / zoom
            zoom *= factor
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    /**
     * A maximum of 1 turns zooming off; a current zoom above the new maximum is reset.
     */
    fun setMaxZoom(max: Float) {
        maxZoom = max
        if (zoom > maxZoom) resetZoom()
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        resetZoom()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyZoom()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastTouch.set(event.x, event.y)
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                zoomMatrix.postTranslate(event.x - lastTouch.x, event.y - lastTouch.y)
                applyZoom()
                lastTouch.set(event.x, event.y)
            }
            // The finger left on the screen pans from its own position, without a jump.
            MotionEvent.ACTION_POINTER_UP -> {
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastTouch.set(event.getX(remaining), event.getY(remaining))
            }
        }
        return true
    }

    private fun resetZoom() {
        zoom = 1f
        zoomMatrix.reset()
        applyZoom()
    }

    private fun applyZoom() {
        val image = drawable ?: return
        // Keeps the zoomed view area over the whole view, so no empty edge can be dragged in.
        val values = FloatArray(9).also { zoomMatrix.getValues(it) }
        val x = values[Matrix.MTRANS_X]
        val y = values[Matrix.MTRANS_Y]
        zoomMatrix.postTranslate(
            x.coerceIn(width * (1 - zoom), 0f) - x,
            y.coerceIn(height * (1 - zoom), 0f) - y
        )
        val fit = Matrix()
        fit.setRectToRect(
            RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        fit.postConcat(zoomMatrix)
        imageMatrix = fit
    }
}
