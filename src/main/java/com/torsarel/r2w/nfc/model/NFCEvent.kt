package com.torsarel.r2w.nfc.model

/**
 * Outcome of a PACE attempt, either success or failure.
 */
internal enum class NFCEvent {
  PACE_SUCCESSFUL, PACE_UNSUCCESSFUL
}
