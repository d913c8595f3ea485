package com.torsarel.rtw.model.documents

/**
 * Whether a document bypasses the other required documents or not.
 */
enum class BypassBehaviour {
    /**
     * Reordering these constants changes their ordinals and compareTo results.
     */
    BYPASSES_REQUIRED_DOCUMENTS, DOES_NOT_BYPASS
}
