package com.torsarel.r2w.nfc.model

/**
 * A read error after which capture stops instead of waiting for a re-tap.
 */
open class StopNFCException(message: String?, cause: Throwable? = null) : NFCReadException(message, cause)
