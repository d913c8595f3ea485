/*
 * Switches an adapter off or on and reports its disabled state.
 */
package com.torsarel.docformlibrary.interfaces

internal interface DisableAdapter {

    fun disableAdapter()

    fun enableAdapter()

    var isDisabled: Boolean
}
