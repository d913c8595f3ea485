/*
 * Fetches one page of required checks from the remote API on the injected dispatcher. It first
 * refreshes the access token and wraps it into an authorization header. It then sends the header
 * along with the query parameters as a map. Errors from the request are rethrown through
 * RequestExceptionMapper, so callers receive the mapped exception instead of the raw one.
 */
package com.torsarel.r2w.features.required.services

import com.torsarel.r2w.common.api.model.PagedResultsImpl
import com.torsarel.r2w.common.api.services.RequestExceptionMapper
import com.torsarel.r2w.common.authentication.services.AuthService
import com.torsarel.r2w.common.authentication.services.RefreshTokenService
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.features.required.api.RequiredCheckAPI
import com.torsarel.r2w.features.required.model.RecruiterRequestDTO
import com.torsarel.r2w.features.required.model.RequiredCheckQueryParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class RequiredCheckResourceService @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val refreshTokenService: RefreshTokenService,
    private val requiredCheckApi: RequiredCheckAPI
) {

    suspend fun fetchRequiredChecks(queryParams: RequiredCheckQueryParams): PagedResultsImpl<RecruiterRequestDTO> =
        withContext(dispatcher) {

            checkMainThread()
            // The token refresh sits outside the try block, so a failure here is thrown as it is
            // and never passes through RequestExceptionMapper.
            val accessToken = refreshTokenService.refreshAccessToken()

            return@withContext try {
                val authorizedHeader =
                    AuthService.authHeaderString(accessToken = accessToken)
                val queryParamsAsMap = queryParams.toMap()

                return@withContext requiredCheckApi.getRequiredChecks(
                    accessToken = authorizedHeader,
                    query = queryParamsAsMap
                )
            } catch (error: Throwable) {
                throw RequestExceptionMapper.requestExceptionFromResponse(error)
            }
        }
}
