/*
 * Loads the message list and publishes it through a state holder. Loading is posted on the calling
 * thread first, then the fetch and the sort run on the injected dispatcher in the view model's
 * scope. A failure in either step posts an error in place of data.
 */
package com.torsarel.r2w.features.messaging.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsarel.r2w.common.api.model.PagedResultsImpl
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.common.state.StateLiveData
import com.torsarel.r2w.features.messaging.model.MessageDTO
import com.torsarel.r2w.features.messaging.services.MessageResourceService
import javax.inject.Inject
import kotlin.comparisons.compareBy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessagesViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val messageResourceService: MessageResourceService
) : ViewModel() {

    val messages = StateLiveData<List<MessageDTO>>()

    fun loadMessages() {
        messages.postLoading()
        viewModelScope.launch(dispatcher) {
            Log.d(TAG, "Fetching messages from view model.")
            val pagedMessages: PagedResultsImpl<MessageDTO>
            try {
                // Only the content of the returned page is used below. Any other paging data is
                // ignored.
                pagedMessages = messageResourceService.getMessages(false)
            } catch (t: Throwable) {
                messages.postError(t)
                // Leaving here keeps the sort block from running without a page, since the error
                // is already posted.
                return@launch
            }

            try {
                Log.d(TAG, "Found messages: ${pagedMessages.content.count()}")
                // This sorts ascending by messageRead, then createdAt, and reverses the whole
                // list. The highest messageRead value leads, and within equal values the latest
                // createdAt comes first. With Booleans, true entries sort last and so end up first
                // after the reverse.
                val sortedMessages = pagedMessages.content.sortedWith(compareBy({ it.messageRead }, { it.createdAt })).reversed()
                messages.postSuccess(sortedMessages)
            } catch (t: Throwable) {
                messages.postError(t)
            }
        }
    }
}
