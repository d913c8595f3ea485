/*
 * Submits a new candidate request to the backend on the injected dispatcher and returns the
 * created request. Each call gets an access token from the refresh service and sends it as the
 * authorization header. Any failure of the API call is rethrown through the request exception
 * mapper. The overload taking a candidate builds the request from its id and delegates, so both
 * entry points share one network path.
 */
package com.torsarel.r2w.features.candidate.precheck.services

import com.torsarel.r2w.common.api.services.RequestExceptionMapper
import com.torsarel.r2w.common.authentication.services.AuthService
import com.torsarel.r2w.common.authentication.services.RefreshTokenService
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.features.candidate.model.CandidateDTO
import com.torsarel.r2w.features.candidate.precheck.api.CandidateRequestAPI
import com.torsarel.r2w.features.candidate.precheck.entities.CandidateRequestDTO
import com.torsarel.r2w.features.candidate.precheck.entities.NewCandidateRequestDTO

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CandidateRequestService @Inject constructor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val refreshTokenService: RefreshTokenService,
    private val candidateRequestAPI: CandidateRequestAPI
) {

    suspend fun sendRequest(candidateRequest: NewCandidateRequestDTO): CandidateRequestDTO = withContext(dispatcher) {
        checkMainThread()

        // Token retrieval sits outside the try, so its errors reach the caller without going
        // through the mapper.
        val accessToken = refreshTokenService.refreshAccessToken()

        return@withContext try {
            candidateRequestAPI.createRequest(AuthService.authHeaderString(accessToken), candidateRequest)
        } catch (e: Throwable) {
            throw RequestExceptionMapper.requestExceptionFromResponse(e)
        }
    }

    suspend fun sendRequest(candidate: CandidateDTO): CandidateRequestDTO =
        sendRequest(NewCandidateRequestDTO(candidate.id))

}
