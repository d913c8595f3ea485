/*
 * Callback interface for an NFC read. Every method has an empty default body, so an implementer
 * overrides only the events it cares about.
 */
package com.torsarel.r2w.nfc.services

import com.torsarel.r2w.nfc.model.EMRTDData
import com.torsarel.r2w.nfc.model.NFCEvent
import com.torsarel.r2w.nfc.model.NFCProgressItem
import com.torsarel.r2w.nfc.model.NFCReadException

interface NFCDataReader {

    fun onStartCapture() {}

    fun recordEvent(event: NFCEvent) {}

    fun onStopCapture() {}

    fun onProgress(nfcProgressItem: NFCProgressItem) {}

    fun onFinishWithData(data: EMRTDData) {}

    fun onFinishWithError(error: NFCReadException) {}

    fun onReading() {}

    fun onConnectTag() {}

    fun onDisconnectTag() {}

}
