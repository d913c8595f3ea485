/*
 * Fetches one config preset by id for the signed-in user. The call moves onto the injected
 * dispatcher and gets an access token. It sends the token through AuthService's header builder to
 * the Retrofit endpoint, and rethrows any request failure as the exception the mapper builds from
 * it.
 */
package com.torsarel.r2w.features.config.services

import com.torsarel.r2w.common.api.services.RequestExceptionMapper
import com.torsarel.r2w.common.authentication.services.AuthService
import com.torsarel.r2w.common.authentication.services.RefreshTokenService
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.features.config.api.ConfigPresetAPI
import com.torsarel.r2w.features.config.model.ConfigPresetDTO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ConfigPresetFetchService @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val configPresetAPI: ConfigPresetAPI,
    private val refreshTokenService: RefreshTokenService
) {
    suspend fun fetchConfigPreset(presetId: String): ConfigPresetDTO = withContext(dispatcher) {
        checkMainThread()

        // This sits outside the try, so token failures reach the caller unmapped.
        val accessToken = refreshTokenService.refreshAccessToken()
        try {
            configPresetAPI.fetchConfigPreset(AuthService.authHeaderString(accessToken), presetId)
        } catch(t: Throwable) {
            throw RequestExceptionMapper.requestExceptionFromResponse(t)
        }
    }
}
