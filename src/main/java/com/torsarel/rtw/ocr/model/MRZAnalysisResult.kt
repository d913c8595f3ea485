/*
 * Groups one analysis: the source image size, the text detection result, the OCR results, and an
 * MRZ that may be null.
 */
package com.torsarel.rtw.ocr.model

import android.util.Size
import com.torsarel.mrtd.core.model.MRZ

data class MRZAnalysisResult (val sourceImageDimensionSize: Size,
                              val textDetectionResult: TextDetectionResult,
                              val ocrResult: List<MRZOCRResult>,
                              val detectedMRZ: MRZ?)
