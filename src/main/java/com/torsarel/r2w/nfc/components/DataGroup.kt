/*
 * Shows one data group as a padded column: the group name, then its bytes decoded as UTF-8 text,
 * or "No data" when bytes are null.
 */
package com.torsarel.r2w.nfc.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsarel.r2w.nfc.services.NFCDataGroup

@Composable
fun DataGroup(group: NFCDataGroup, bytes: ByteArray?) {
    val name = group.name
    val value = bytes?.decodeToString() ?: "No data"
    Column(modifier = Modifier.padding(10.dp)) {
        Text(name)
        Text(value)
    }
}
