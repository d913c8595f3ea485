/*
 * Creates a candidate on the backend and returns the candidate the API sends back. The work moves
 * to the injected dispatcher, which defaults to the IO pool and can be replaced through the
 * constructor. It then gets an access token and sends it as the authorization header with the new
 * candidate.
 */
package com.torsarel.r2w.features.candidate.services

import com.torsarel.r2w.common.api.services.RequestExceptionMapper
import com.torsarel.r2w.common.authentication.services.AuthService
import com.torsarel.r2w.common.authentication.services.RefreshTokenService
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.features.candidate.api.CandidateAPI
import com.torsarel.r2w.features.candidate.model.CandidateDTO
import com.torsarel.r2w.features.candidate.model.NewCandidateDTO

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CandidateCreationService @Inject constructor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val refreshTokenService: RefreshTokenService,
    private val candidateAPI: CandidateAPI
) {

    suspend fun createResource(resourceDTO: NewCandidateDTO): CandidateDTO = withContext(dispatcher) {
        checkMainThread()

        val accessToken = refreshTokenService.refreshAccessToken()

        // Any throwable from the API call, cancellation included, is replaced by whatever the
        // mapper builds, while token errors above are not wrapped.
        try {
            return@withContext candidateAPI.createCandidate(AuthService.authHeaderString(accessToken), resourceDTO)
        } catch (e: Throwable) {
            throw RequestExceptionMapper.requestExceptionFromResponse(e)
        }
    }

}
