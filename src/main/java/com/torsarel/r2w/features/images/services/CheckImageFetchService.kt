/*
 * Downloads the raw bytes of one image from the backend for a resource id and size, on a
 * background dispatcher. A fresh access token is obtained first and turned into an auth header,
 * and any failure of the request or of reading the body is rethrown as the exception built by
 * RequestExceptionMapper.
 */
package com.torsarel.r2w.features.images.services

import com.torsarel.r2w.common.api.services.RequestExceptionMapper
import com.torsarel.r2w.common.authentication.services.AuthService
import com.torsarel.r2w.common.authentication.services.RefreshTokenService
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.features.images.api.ImageAPI
import com.torsarel.r2w.features.images.model.ImageSize

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckImageFetchService @Inject constructor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val refreshTokenService: RefreshTokenService,
    private val imageAPI: ImageAPI
) {

    /**
     * Fetches an image from the backend. Failures of the request or of reading the body are mapped
     * through [RequestExceptionMapper].
     */
    suspend fun fetchResource(resourceId: String, imageSize: ImageSize): ByteArray =
        withContext(dispatcher) {
            // This runs after the switch to the dispatcher, so it sees the dispatcher's thread,
            // not the caller's.
            checkMainThread()

            // The refresh sits outside the try, so its failures reach the caller unmapped.
            val token = refreshTokenService.refreshAccessToken()

            try {
                val authHeader = AuthService.authHeaderString(token)
                // The size is sent as its name string, and the body is read fully while still
                // inside the try.
                imageAPI.fetchImage(authHeader, resourceId, imageSize.name).bytes()
            } catch (e: Throwable) {
                throw RequestExceptionMapper.requestExceptionFromResponse(e)
            }
        }
}
