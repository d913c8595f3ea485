/*
 * Marks one message as read in the background. The call to the message service runs on the
 * injected dispatcher inside the view model's scope, so clearing the view model cancels it.
 */
package com.torsarel.r2w.features.messaging.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.features.messaging.model.MessageDTO
import com.torsarel.r2w.features.messaging.services.MessageResourceService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val messageResourceService: MessageResourceService
) : ViewModel() {

    fun markMessageAsRead(message: MessageDTO) {
        viewModelScope.launch(dispatcher) {
            try {
                messageResourceService.markAsRead(message)
            } catch (throwable: Throwable) {
                Log.e(TAG, "Error occurred while marking message as read.", throwable)
            }
        }
    }
}
