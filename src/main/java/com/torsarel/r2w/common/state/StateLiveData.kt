package com.torsarel.r2w.common.state

import androidx.lifecycle.MutableLiveData

/**
 * LiveData that provides additional capabilities for communicating state including a loading state,
 * as well as error communication.
 */
class StateLiveData<T> : MutableLiveData<StateData<T>>() {

    /**
     * A new StateData is built for every post, so a value already delivered to observers is never
     * mutated.
     */
    fun postLoading() {
        postValue(StateData<T>().loading())
    }

    fun postError(throwable: Throwable) {
        postValue(StateData<T>().error(throwable))
    }

    fun postSuccess(data: T) {
        postValue(StateData<T>().success(data))
    }

}
