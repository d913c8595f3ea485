/*
 * Two Long timing constants shared by UI code; UI_WAIT_TIME_MS is in milliseconds by name.
 */
package com.torsarel.r2w.common

const val VIEW_MODEL_ARTIFICIAL_DELAY = 500L
const val UI_WAIT_TIME_MS = 200L
