package com.torsarel.r2w.nfc.model

/**
 * Basic access control was refused, usually because the document number or dates are wrong.
 */
class BACException(message: String?, cause: Throwable?) : NFCReadException(message, cause)
