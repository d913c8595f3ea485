/*
 * Lets a precheck step screen move forward or go back one step.
 */
package com.torsarel.r2w.common.interfaces

interface PrecheckStepFragment {
    fun advance()
    fun navigateBackwards()
}
