package com.torsarel.rtw.model.documents

/**
 * The state of the document, whether it's been submitted or not.
 */
enum class CheckSubmissionStatus {
    /**
     * Only two states exist; there is no in-progress or failed state.
     */
    SUBMITTED, NOT_SUBMITTED
}
