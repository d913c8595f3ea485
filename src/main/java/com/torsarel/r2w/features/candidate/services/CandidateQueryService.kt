/*
 * Runs a paged candidate search on the injected dispatcher. The query parameters are flattened
 * into a map and sent with an authorization header, and the API's paged results are returned
 * unchanged.
 */
package com.torsarel.r2w.features.candidate.services

import com.torsarel.r2w.common.api.services.RequestExceptionMapper
import com.torsarel.r2w.common.authentication.services.AuthService
import com.torsarel.r2w.common.authentication.services.RefreshTokenService
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.features.candidate.api.CandidateAPI
import com.torsarel.r2w.features.candidate.model.CandidatePagedResults
import com.torsarel.r2w.features.candidate.model.CandidateQueryParams

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CandidateQueryService @Inject constructor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val refreshTokenService: RefreshTokenService,
    private val candidateAPI: CandidateAPI
) {

    suspend fun queryResources(queryParams: CandidateQueryParams): CandidatePagedResults = withContext(dispatcher) {
        checkMainThread()

        // Requested on every search and outside the try, so failures here are not passed through
        // the mapper.
        val accessToken = refreshTokenService.refreshAccessToken()

        try {
            // The conversion sits inside the try, so an error thrown by toMap is mapped the same
            // way as a failed API call.
            val queryParamsMap = queryParams.toMap()

            return@withContext candidateAPI.findCandidates(AuthService.authHeaderString(accessToken), queryParamsMap)
        } catch (e: Throwable) {
            throw RequestExceptionMapper.requestExceptionFromResponse(e)
        }
    }

}
