/*
 * Lists the three status values an NFC service can report: READY, SEARCHING, READING.
 */
package com.torsarel.rtw.nfc.services

enum class NFCServiceStatus {
    READY,
    SEARCHING,
    READING
}
