/*
 * Lets a screen lock its user interface and later unlock it.
 */
package com.torsarel.r2w.common.interfaces

interface LockUiInterface {
    fun lockUi()
    fun unlockUi()
}
