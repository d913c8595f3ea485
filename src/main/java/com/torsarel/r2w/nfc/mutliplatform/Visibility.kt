/*
 * Two display states with no in-between value: GONE or VISIBLE.
 */
package com.torsarel.r2w.nfc.mutliplatform

internal enum class Visibility { GONE, VISIBLE }
