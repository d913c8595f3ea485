package com.torsarel.r2w.common.storage.model

/**
 * Wrapper/Tag interface for a local record update request
 */
interface LocalRecordUpdateRequest {
}
