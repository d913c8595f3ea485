package com.torsarel.r2w.nfc.model

/**
 * Read failure with a fixed message asking the user to enable NFC.
 */
open class NFCNotEnabledException : NFCReadException("Enable NFC on the device and try again.", null)
