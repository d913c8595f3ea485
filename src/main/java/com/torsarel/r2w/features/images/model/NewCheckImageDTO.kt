/*
 * Carries metadata for a new image upload. Only multipartFileName is required, and the other
 * fields default to null.
 */
package com.torsarel.r2w.features.images.model

import java.time.LocalDateTime

class NewCheckImageDTO (
        val capturedAt: LocalDateTime? = null,
        val coordinates: FloatArray? = null,
        val imageDescription: String? = null,
        val multipartFileName: String
    )
