/*
 * Creates an imposter check on the server. createResource moves to the injected dispatcher and
 * gets an access token from refreshTokenService. It turns the token into a header value with
 * AuthService.authHeaderString and passes it, with the new-check DTO, to ImposterCheckAPI. It then
 * returns the created ImposterCheckDTO.
 */
package com.torsarel.r2w.features.imposter.services

import com.torsarel.r2w.common.api.services.RequestExceptionMapper
import com.torsarel.r2w.common.authentication.services.AuthService
import com.torsarel.r2w.common.authentication.services.RefreshTokenService
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.common.interfaces.resources.ResourceCreationService
import com.torsarel.r2w.features.imposter.api.ImposterCheckAPI
import com.torsarel.r2w.features.imposter.model.ImposterCheckDTO
import com.torsarel.r2w.features.imposter.model.NewImposterCheckDTO

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImposterCheckCreationService @Inject constructor(
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    override val refreshTokenService: RefreshTokenService,
    override val resourceAPI: ImposterCheckAPI
) : ResourceCreationService<ImposterCheckAPI, NewImposterCheckDTO, ImposterCheckDTO> {

    override suspend fun createResource(resourceDTO: NewImposterCheckDTO): ImposterCheckDTO {
        // withContext suspends the caller until the block finishes on dispatcher, which is
        // Dispatchers.IO unless another is supplied, and returns the block's result.
        return withContext(dispatcher) {
            checkMainThread()
            // This is fetched before the try, so a failure here reaches the caller without
            // mapping.
            val accessToken = refreshTokenService.refreshAccessToken()
            try {
                return@withContext resourceAPI.createImposterCheck(
                    accessToken = AuthService.authHeaderString(accessToken),
                    resourceDTO
                )
            } catch (t: Throwable) {
                // Every Throwable from the API call is replaced by the exception the mapper builds
                // from it.
                throw RequestExceptionMapper.requestExceptionFromResponse(t)
            }
        }
    }


}
