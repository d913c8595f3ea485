/*
 * Finds the ComponentActivity behind a Context and uses it to build an AndroidNFCService for a
 * reader.
 */
package com.torsarel.r2w.nfc.services

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

fun Context.requireActivity(): ComponentActivity {
    // The activity case must come first, because an activity is itself a ContextWrapper and would
    // otherwise be unwrapped past.
    return when (this) {
        is ComponentActivity -> this
        is ContextWrapper -> this.baseContext.requireActivity()
        else -> {
            throw IllegalAccessException("Activity does not exist")
        }
    }
}

fun getNFCService(
    nfcDataReader: NFCDataReader,
    context: com.torsarel.r2w.nfc.model.ContextWrapper,
): AbstractNFCService<*, *, *> =
    AndroidNFCService(context.context.requireActivity(), nfcDataReader)
