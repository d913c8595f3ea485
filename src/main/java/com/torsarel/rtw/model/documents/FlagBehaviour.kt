package com.torsarel.rtw.model.documents

/**
 * [FlagBehaviour] shows whether a document will be flagged or not.
 */
enum class FlagBehaviour {
    /**
     * Two states only; code branching on this has no third case.
     */
    FLAGS_DOCUMENT, DOES_NOT_FLAG
}
