package com.torsarel.r2w.features.checks.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * Draws the finger's strokes in black. signatureLayout is the box the caller adds this view to;
 * the view itself needs nothing from it.
 */
class SignatureView(
    context: Context,
    attrs: AttributeSet?,
    signatureLayout: ViewGroup
) : View(context, attrs) {

    private val path = Path()
    private val paint = Paint().apply {
        isAntiAlias = true
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 5f * resources.displayMetrics.density
    }
    private var touched = false

    /**
     * True once any stroke has been drawn.
     */
    fun signatureBoxTouched(): Boolean = touched

    /**
     * Renders the layout, strokes included, on a white background, since the image is stored as
     * JPEG without transparency.
     */
    fun getBitmap(layout: View): Bitmap {
        val bitmap = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        layout.draw(canvas)
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                path.moveTo(event.x, event.y)
                // A tap alone leaves a dot.
                path.lineTo(event.x, event.y)
                touched = true
            }
            MotionEvent.ACTION_MOVE -> {
                for (i in 0 until event.historySize) {
                    path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i))
                }
                path.lineTo(event.x, event.y)
            }
            else -> return false
        }
        invalidate()
        return true
    }
}
