/*
 * Declares the Retrofit calls for creating, searching and fetching candidates, with paths relative
 * to the configured base URL. Each is a suspend call and sends accessToken as the Authorization
 * header unchanged.
 */
package com.torsarel.r2w.features.candidate.api

import com.torsarel.r2w.features.candidate.model.CandidateDTO
import com.torsarel.r2w.features.candidate.model.CandidatePagedResults
import com.torsarel.r2w.features.candidate.model.NewCandidateDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

public interface CandidateAPI {
    @POST("candidates")
    public suspend fun createCandidate(
        @Header("Authorization") accessToken: String,
        @Body resourceDTO: NewCandidateDTO
    ): CandidateDTO

    /**
     * Each map entry becomes a query parameter; the reply is a single page of results.
     */
    @GET("candidates")
    public suspend fun findCandidates(
        @Header("Authorization") accessToken: String,
        @QueryMap query: Map<String, String>
    ): CandidatePagedResults

    /**
     * Retrofit puts id into the path, URL-encoding it by default.
     */
    @GET("candidates/{id}")
    public suspend fun fetchCandidate(
        @Header("Authorization") accessToken: String,
        @Path("id") id: String
    ): CandidateDTO
}
