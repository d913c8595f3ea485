/*
 * Declares a Retrofit call that posts a NewDocumentDTO to "documents", sends the Authorization
 * header as given, and decodes the reply into a DocumentDTO.
 */
package com.torsarel.r2w.features.documents.api

import com.torsarel.r2w.features.documents.model.DocumentDTO
import com.torsarel.r2w.features.documents.model.NewDocumentDTO
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DocumentAPI {

    @POST("documents")
    suspend fun createDocument(@Header("Authorization") accessToken: String, @Body resourceDTO: NewDocumentDTO): DocumentDTO
}
