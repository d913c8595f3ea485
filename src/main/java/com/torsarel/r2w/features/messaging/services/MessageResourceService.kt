package com.torsarel.r2w.features.messaging.services

import com.torsarel.r2w.common.api.model.PagedResultsImpl
import com.torsarel.r2w.common.api.services.RequestExceptionMapper
import com.torsarel.r2w.common.authentication.services.AuthService
import com.torsarel.r2w.common.authentication.services.RefreshTokenService
import com.torsarel.r2w.features.messaging.api.MessageAPI
import com.torsarel.r2w.features.messaging.model.MessageDTO
import com.torsarel.r2w.features.messaging.model.UpdateMessageDTO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageResourceService @Inject constructor(
  private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
  private val messageAPI: MessageAPI,
  private val refreshTokenService: RefreshTokenService
) {
  /**
   * Fetch the current user's messages from the API.
   *
   * @param unread Whether or not to only get the unread messages.
   * @return A page of messages.
   */
  suspend fun getMessages(unread: Boolean): PagedResultsImpl<MessageDTO> = withContext(dispatcher) {
    // The token is refreshed before every request. A failure here is outside the try, so it is not
    // mapped.
    val newToken = refreshTokenService.refreshAccessToken()

    return@withContext try {
      messageAPI.getMessages(
        AuthService.authHeaderString(newToken),
        unread
      )
    } catch (e: Throwable) {
      // Any failure from the call, not only HTTP errors, is rethrown as the mapped request
      // exception.
      throw RequestExceptionMapper.requestExceptionFromResponse(e)
    }
  }

  /**
   * Sets the message in the API to read.
   *
   * @param message The message to mark as read.
   * @return The updated message in the API.
   */
  suspend fun markAsRead(message: MessageDTO): MessageDTO = withContext(dispatcher) {
    // Only the read flag is sent. The other fields of message are not.
    val messageToUpdate = UpdateMessageDTO(
      messageRead = true
    )

    val newToken = refreshTokenService.refreshAccessToken()

    return@withContext try {
      // The result is the server's copy, not the message passed in.
      messageAPI.updateMessage(
        AuthService.authHeaderString(newToken),
        message.id,
        messageToUpdate
      )
    } catch (e: Throwable) {
      throw RequestExceptionMapper.requestExceptionFromResponse(e)
    }
  }
}
