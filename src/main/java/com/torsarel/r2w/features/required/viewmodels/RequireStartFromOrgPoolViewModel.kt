/*
 * Exposes a loading flag, required by LoadableViewModel, and a LiveData of error events that the
 * screen can observe while it requires a start from the organisation pool.
 */
package com.torsarel.r2w.features.required.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.common.interfaces.LoadableViewModel
import com.torsarel.r2w.common.session.services.SessionService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Represents a [ViewModel] for requiring a start from the organisation pool.
 */
class RequireStartFromOrgPoolViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val sessionService: SessionService
) : ViewModel(), LoadableViewModel {
    override val loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Declared as var, so assigning a new instance would leave existing observers attached to the
     * old LiveData.
     */
    var error = MutableLiveData<Event<Throwable>>()
}
