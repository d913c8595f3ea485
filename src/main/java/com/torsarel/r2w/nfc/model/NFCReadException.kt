package com.torsarel.r2w.nfc.model

/**
 * Base of every error a chip read reports; open so the specific failures can extend it.
 */
open class NFCReadException(message: String?, cause: Throwable? = null) : Exception(message, cause)
