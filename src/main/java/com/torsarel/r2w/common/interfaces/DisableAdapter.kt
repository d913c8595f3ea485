/*
 * Lets an adapter be switched off and back on, with its state readable.
 */
package com.torsarel.r2w.common.interfaces

interface DisableAdapter {
    var isDisabled: Boolean

    fun disableAdapter()
    fun enableAdapter()
}
