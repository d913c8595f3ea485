/*
 * Mutable holder for one state of a load. It starts as CREATED with no data or error. loading,
 * success and error each set the status, replace both data and error, and return the same object
 * so calls can be chained.
 */
package com.torsarel.r2w.common.state

/**
 * Data Holder for the StateLiveData. Presents the status as well as the data or error
 */

class StateData<T> {
    var status: DataStatus = DataStatus.CREATED
        private set
    var data: T? = null
        private set
    var error: Throwable? = null
        private set

    fun loading(): StateData<T> {
        status = DataStatus.LOADING
        data = null
        error = null
        return this
    }

    fun success(data: T): StateData<T> {
        status = DataStatus.SUCCESS
        this.data = data
        error = null
        return this
    }

    fun error(error: Throwable): StateData<T> {
        status = DataStatus.ERROR
        data = null
        this.error = error
        return this
    }

    /**
     * Only the status changes here, so any data or error set earlier stays readable.
     */
    fun complete(): StateData<T> {
        status = DataStatus.COMPLETE
        return this
    }

    enum class DataStatus {
        CREATED, SUCCESS, ERROR, LOADING, COMPLETE
    }
}
