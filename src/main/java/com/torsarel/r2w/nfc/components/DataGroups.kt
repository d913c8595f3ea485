/*
 * Lists every NFCDataGroup entry in one column, passing each to DataGroup with the bytes its
 * getField function reads from the given EMRTDData.
 */
package com.torsarel.r2w.nfc.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.torsarel.r2w.nfc.model.EMRTDData
import com.torsarel.r2w.nfc.services.NFCDataGroup

@Composable
fun DataGroups(emrtdData: EMRTDData) {
    Column {
        for (dataGroup in NFCDataGroup.entries) {
            DataGroup(group = dataGroup, bytes = dataGroup.getField.invoke(emrtdData))
        }
    }
}
