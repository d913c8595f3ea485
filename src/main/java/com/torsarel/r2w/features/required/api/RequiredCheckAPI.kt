/*
 * Declares a Retrofit service that fetches one page of recruiter requests with a suspending GET.
 * It passes the caller's Authorization header value and query parameters through unchanged.
 */
package com.torsarel.r2w.features.required.api

import com.torsarel.r2w.common.api.model.PagedResultsImpl
import com.torsarel.r2w.features.required.model.RecruiterRequestDTO
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface RequiredCheckAPI {
    @GET("recruiter_requests")
    suspend fun getRequiredChecks(
        @Header("Authorization") accessToken: String,
        @QueryMap query: Map<String, String>
    ): PagedResultsImpl<RecruiterRequestDTO>
}
