package com.torsarel.r2w.features.images.model

/**
 * Lists the two variants of an image: the full original and a thumbnail.
 */
enum class ImageSize {
    ORIGINAL,
    THUMBNAIL
}
