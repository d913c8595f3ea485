/*
 * Result of a PACE attempt: either successful or unsuccessful.
 */
package com.torsarel.r2w.nfc.model

enum class NFCEvent {
  PACE_SUCCESSFUL, PACE_UNSUCCESSFUL
}
