/*
 * Opens an imposter check session for a candidate. createResource runs on the injected dispatcher
 * and asks refreshTokenService for an access token. It wraps the token with
 * AuthService.authHeaderString and sends it, along with the DTO holding the candidate id, to
 * ImposterCheckSessionAPI.createSession. It then hands back the session with its target image.
 */
package com.torsarel.r2w.features.imposter.services

import com.torsarel.r2w.common.api.services.RequestExceptionMapper
import com.torsarel.r2w.common.authentication.services.AuthService
import com.torsarel.r2w.common.authentication.services.RefreshTokenService
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.common.interfaces.resources.ResourceCreationService
import com.torsarel.r2w.features.imposter.api.ImposterCheckSessionAPI
import com.torsarel.r2w.features.imposter.model.ImposterCheckSessionDTO
import com.torsarel.r2w.features.imposter.model.NewImposterCheckSessionDTO

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImposterCheckSessionCreationService @Inject constructor(
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    override val refreshTokenService: RefreshTokenService,
    override val resourceAPI: ImposterCheckSessionAPI
) :
    ResourceCreationService<ImposterCheckSessionAPI, NewImposterCheckSessionDTO, ImposterCheckSessionDTO> {

    override suspend fun createResource(resourceDTO: NewImposterCheckSessionDTO): ImposterCheckSessionDTO {
        // The block's value becomes createResource's result; if no dispatcher is supplied, it runs
        // on Dispatchers.IO.
        return withContext(dispatcher) {
            checkMainThread()
            // This is kept outside the try, so token errors bypass the exception mapping below.
            val accessToken = refreshTokenService.refreshAccessToken()
            try {
                return@withContext resourceAPI.createSession(
                    accessToken = AuthService.authHeaderString(accessToken),
                    resourceDTO
                )
            } catch (t: Throwable) {
                // Any Throwable from createSession, whatever its type, surfaces as the exception
                // that RequestExceptionMapper builds from it.
                throw RequestExceptionMapper.requestExceptionFromResponse(t)
            }
        }
    }


}
