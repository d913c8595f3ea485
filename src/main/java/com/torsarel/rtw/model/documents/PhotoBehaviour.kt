package com.torsarel.rtw.model.documents

/**
 * Whether photo capture steps must be completed or are skipped.
 */
enum class PhotoBehaviour {
    /**
     * Photos are required to be captured
     */
    PHOTOS_REQUIRED,

    /**
     * Defines whether photos requiring steps should be ignored
     */
    SKIPS_PHOTOS
}
