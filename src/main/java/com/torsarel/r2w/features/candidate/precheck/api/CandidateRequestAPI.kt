/*
 * Retrofit endpoint that posts a new candidate request and returns the created request record.
 */
package com.torsarel.r2w.features.candidate.precheck.api

import com.torsarel.r2w.features.candidate.precheck.entities.CandidateRequestDTO
import com.torsarel.r2w.features.candidate.precheck.entities.NewCandidateRequestDTO
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CandidateRequestAPI {

    /**
     * The token string goes into the Authorization header as passed.
     */
    @POST("candidate_requests")
    suspend fun createRequest(@Header("Authorization")accessToken: String, @Body resourceDTO: NewCandidateRequestDTO): CandidateRequestDTO
}
