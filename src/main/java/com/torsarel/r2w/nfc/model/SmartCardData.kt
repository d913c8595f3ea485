/*
 * Keeps one buffer per data group during a read and builds EMRTDData from them.
 */
package com.torsarel.r2w.nfc.model

import com.torsarel.r2w.nfc.services.NFCDataGroup

class SmartCardData {

    val dgs = mutableListOf<EMRTDDataGroup>()

    /**
     * An existing entry for the group comes back unchanged, and the given length is ignored.
     */
    fun getOrCreateDG(nfcDataGroup: NFCDataGroup, length: Int): EMRTDDataGroup =
        dgs.find { it.nfcDataGroup == nfcDataGroup } ?: EMRTDDataGroup(nfcDataGroup, length).also { dgs.add(it) }

    /**
     * Null until the group's buffer holds exactly its declared length.
     */
    fun getFinishedDataGroup(nfcDataGroup: NFCDataGroup): EMRTDDataGroup? =
        dgs.find { it.nfcDataGroup == nfcDataGroup && it.currentlyReadBytes == it.length }

    /**
     * Every buffer is passed on in creation order, even one not fully read.
     */
    fun toEMRTDData(): EMRTDData {
        return EMRTDData().apply {
            for (dg in dgs) {
                dg.nfcDataGroup.setField(this, dg.byteArray)
            }
        }
    }
}
