/*
 * Holds a value and pushes its changes to registered callbacks.
 */
package com.torsarel.r2w.nfc.mutliplatform

internal open class Observable<T>(open var value: T? = null) {

    private val observers: MutableList<(T?) -> Unit> = mutableListOf()

    fun observe(onNewValue: (T?) -> Unit) {
        observers.add(onNewValue)
        // A new observer gets the current value at once, even when it is null.
        onNewValue(value)
    }

    open fun postValue(value: T?) {
        if (value == this.value) {
            return
        }
        // Equal values are skipped. Observers run before the value is stored, so they see the old
        // value.
        for (observer in observers) {
            observer(value)
        }
        this.value = value
    }
}
