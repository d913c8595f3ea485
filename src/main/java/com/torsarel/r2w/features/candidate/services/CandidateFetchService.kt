/*
 * Loads one candidate by id on the injected dispatcher, with an access token from the refresh
 * service sent as the authorization header.
 */
package com.torsarel.r2w.features.candidate.services

import com.torsarel.r2w.common.api.services.RequestExceptionMapper
import com.torsarel.r2w.common.authentication.services.AuthService
import com.torsarel.r2w.common.authentication.services.RefreshTokenService
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.features.candidate.api.CandidateAPI
import com.torsarel.r2w.features.candidate.model.CandidateDTO

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CandidateFetchService @Inject constructor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val refreshTokenService: RefreshTokenService,
    private val candidateAPI: CandidateAPI
) {

    /**
     * Nothing here checks the id, so it reaches the API exactly as given, and an error from that
     * call comes back through the mapper.
     */
    suspend fun fetchResource(resourceId: String): CandidateDTO = withContext(dispatcher) {

        checkMainThread()

        // A token is requested on every call, before the try, so a refresh failure propagates
        // unmapped.
        val accessToken = refreshTokenService.refreshAccessToken()

        try {
            return@withContext candidateAPI.fetchCandidate(AuthService.authHeaderString(accessToken), resourceId)
        } catch (e: Throwable) {
            throw RequestExceptionMapper.requestExceptionFromResponse(e)
        }
    }

}
