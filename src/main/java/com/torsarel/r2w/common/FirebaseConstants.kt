/*
 * Declares one shared compile-time string constant under the name LAST_UI_ACTION.
 */
package com.torsarel.r2w.common

const val LAST_UI_ACTION = "last_UI_action"
