package com.torsarel.r2w.common.interfaces

import androidx.lifecycle.MutableLiveData

/**
 * Ensures progress bar can be toggled.
 */
interface LoadableViewModel {
    /**
     * The Boolean drives the progress bar; being mutable, callers can set it as well as observe
     * it.
     */
    val loading: MutableLiveData<Boolean>
}
