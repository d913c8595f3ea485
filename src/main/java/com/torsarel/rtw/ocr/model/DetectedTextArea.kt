/*
 * Holds one detected text region: a bounding rectangle, a result bitmap and a Float skew angle.
 */
package com.torsarel.rtw.ocr.model

import android.graphics.Bitmap
import android.graphics.Rect

data class DetectedTextArea (val rect: Rect, val resultBitmap: Bitmap, val skewAngle: Float)
