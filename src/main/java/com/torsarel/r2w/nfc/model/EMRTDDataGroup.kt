/*
 * Fixed-size buffer that collects one data group's bytes across several reads.
 */
package com.torsarel.r2w.nfc.model

import com.torsarel.r2w.nfc.services.NFCDataGroup

class EMRTDDataGroup(
    val nfcDataGroup: NFCDataGroup,
    val length: Int
) {

    var currentlyReadBytes = 0
    val byteArray = ByteArray(length)

    fun addBytes(bytes: ByteArray) {
        for ((i, b) in bytes.withIndex()) {
            // Each chunk goes right after the bytes already read. With length 10, 4 bytes then 6
            // fill indices 0 to 9, and writing past the end throws.
            byteArray[i + currentlyReadBytes] = b
        }
        currentlyReadBytes += bytes.size
    }
}
