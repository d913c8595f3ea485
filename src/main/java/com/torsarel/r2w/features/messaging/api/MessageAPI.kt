/*
 * Retrofit interface for the messages endpoint: one suspend call fetches a paged list filtered by
 * the unread flag, the other sends an update for one message by id and returns the resulting
 * message, both with an Authorization header.
 */
package com.torsarel.r2w.features.messaging.api

import com.torsarel.r2w.common.api.model.PagedResultsImpl
import com.torsarel.r2w.features.messaging.model.MessageDTO
import com.torsarel.r2w.features.messaging.model.UpdateMessageDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageAPI {

    @GET("/messages")
    suspend fun getMessages(@Header("Authorization") accessToken: String, @Query("unread") unread: Boolean): PagedResultsImpl<MessageDTO>

    @PUT("/messages/{id}")
    suspend fun updateMessage(@Header("Authorization") accessToken: String, @Path("id") messageId: String, @Body message: UpdateMessageDTO): MessageDTO

}
