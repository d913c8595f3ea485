/*
 * Contract for a precheck step view model: fill the form, validate it and advance, and expose
 * navigation signals, a loading flag, and touched and valid state.
 */
package com.torsarel.r2w.common.interfaces

import androidx.lifecycle.MutableLiveData
import com.torsarel.docformlibrary.common.Event

interface PrecheckStepViewModel {
    fun populateForm()
    fun validate()
    fun advance()

    val navigateBackwards: MutableLiveData<Event<Boolean>>
    val navigateForwards: MutableLiveData<Event<Boolean>>
    val loading: MutableLiveData<Boolean>
    val isTouched: Boolean
    val isValid: Boolean
}
