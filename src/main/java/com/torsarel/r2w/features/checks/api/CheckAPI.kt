/*
 * Declares the Retrofit endpoints for checks: a multipart upload that creates one check, and a
 * paged query for the caller's own submitted check summaries. Both take the raw Authorization
 * header value from the caller.
 */
package com.torsarel.r2w.features.checks.api

import com.torsarel.r2w.common.api.model.PagedResultsImpl
import com.torsarel.r2w.common.interfaces.ProgressCallback
import com.torsarel.r2w.features.checks.model.CheckDTO
import com.torsarel.r2w.features.checks.model.NewCheckDTO
import com.torsarel.r2w.features.submitted.model.CheckSummaryDTO

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Tag

interface CheckAPI {

    /**
     * Sends the check as one converted part plus one part per map entry, keyed by part name. The
     * nullable progress callback is a request tag, readable from the OkHttp request but not sent.
     * Returns a Call, so nothing is sent until the caller executes or enqueues it.
     */
    @Multipart
    @POST("checks")
    fun createCheck(
        @Header("Authorization") accessToken: String,
        @Part("check") check: NewCheckDTO,
        @PartMap mapFileAndName: MutableMap<String, RequestBody>,
        @Tag progressCallback: ProgressCallback?
    ): Call<CheckDTO>

    /**
     * Suspends until the page arrives; page, size, direction and sortBy are passed as query values
     * unchecked.
     */
    @GET("submitted_checks/submitted/mine")
    suspend fun getSubmittedChecks(
        @Header("Authorization") accessToken: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("direction") direction: String,
        @Query("sortBy") sortBy: String
    ) : PagedResultsImpl<CheckSummaryDTO>

}
