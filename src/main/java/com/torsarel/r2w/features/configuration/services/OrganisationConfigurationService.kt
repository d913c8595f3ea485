/*
 * Loads the organisation-wide configuration for the current user. The call switches to the
 * injected dispatcher and gets an access token from the refresh service. It passes the token
 * through AuthService's header builder to the Retrofit endpoint. Anything the endpoint throws is
 * replaced by the exception the mapper derives from it.
 */
package com.torsarel.r2w.features.configuration.services

import com.torsarel.r2w.common.api.services.RequestExceptionMapper
import com.torsarel.r2w.common.authentication.services.AuthService
import com.torsarel.r2w.common.authentication.services.RefreshTokenService
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.features.configuration.api.OrganisationConfigurationAPI
import com.torsarel.r2w.features.configuration.model.OrganisationConfigurationDTO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class OrganisationConfigurationService @Inject constructor(
    private val refreshTokenService: RefreshTokenService,
    private val api: OrganisationConfigurationAPI,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun fetchConfiguration(): OrganisationConfigurationDTO = withContext(dispatcher) {
        checkMainThread()

        // This sits outside the try, so token failures propagate unchanged rather than through the
        // mapper.
        val accessToken = refreshTokenService.refreshAccessToken()
        try {
            api.fetchConfiguration(AuthService.authHeaderString(accessToken))
        } catch (t: Throwable) {
            throw RequestExceptionMapper.requestExceptionFromResponse(t)
        }
    }
}
