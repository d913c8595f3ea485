package com.torsarel.rtw.model.documents

/**
 * Whether a document requires attestations or skips them.
 */
enum class AttestationBehaviour {
    /**
     * Constant order fixes ordinals; reordering changes ordinal and compareTo results.
     */
    SKIPS_ATTESTATIONS, REQUIRES_ATTESTATIONS
}
