/*
 * Fetches a candidate's grant groups on the injected dispatcher, which defaults to IO. It first
 * refreshes the access token, then calls the grant API with an authorization header built from
 * that token.
 */
package com.torsarel.r2w.features.grants.services

import com.torsarel.r2w.common.api.services.RequestExceptionMapper
import com.torsarel.r2w.common.authentication.services.AuthService
import com.torsarel.r2w.common.authentication.services.RefreshTokenService
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.features.grants.api.GrantAPI
import com.torsarel.r2w.features.grants.model.RootGrantDTO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GrantFetchService @Inject constructor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val refreshTokenService: RefreshTokenService,
    private val grantAPI: GrantAPI,
) {

    suspend fun fetchResources(candidateId: String): List<RootGrantDTO> {
        return withContext(dispatcher) {
            checkMainThread()
            // The token refresh runs outside the try block below, so its failures propagate
            // unmapped.
            refreshTokenService.refreshAccessToken().let { accessToken ->
                try {
                    grantAPI.fetchGrants(
                        AuthService.authHeaderString(accessToken),
                        candidateId,
                    )
                } catch (throwable: Throwable) {
                    // Any failure from the API call is rethrown as whatever the request exception
                    // mapper builds from it.
                    throw RequestExceptionMapper.requestExceptionFromResponse(throwable)
                }
            }
        }
    }
}
