/*
 * Mutable progress of a read: current group, its progress, index and total. reset clears every
 * field.
 */
package com.torsarel.r2w.nfc.model

import com.torsarel.r2w.nfc.services.NFCDataGroup

class NFCProgressItem(
  var currentDG: NFCDataGroup? = null,
  var currentDGProgress: Float = 0f,
  var currentDGIndex: Int = 0,
  var totalDGs: Int = 0
) {
  fun reset() {
    currentDG = null
    currentDGProgress = 0f
    currentDGIndex = 0
    totalDGs = 0
  }
}
