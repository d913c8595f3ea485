/*
 * Receives upload progress as bytes sent out of a total, then a success call.
 */
package com.torsarel.r2w.common.interfaces

interface ProgressCallback {
    fun onProgress(bytesUploaded: Long, totalBytes: Long)
    fun onSuccess()
}
