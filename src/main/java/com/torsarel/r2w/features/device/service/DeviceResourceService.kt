/*
 * Registers this device with the server. createDevice builds the request from the device model, OS
 * release and app version. It then fetches a fresh access token and posts through DeviceAPI on the
 * injected dispatcher, rethrowing any failure as the mapper's request exception.
 */
package com.torsarel.r2w.features.device.service

import com.torsarel.r2w.BuildConfig
import com.torsarel.r2w.common.api.services.RequestExceptionMapper
import com.torsarel.r2w.common.authentication.services.AuthService
import com.torsarel.r2w.common.authentication.services.RefreshTokenService
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.common.keychain.EncryptedPreferenceService
import com.torsarel.r2w.features.device.api.DeviceAPI
import com.torsarel.r2w.features.device.model.NewDeviceDTO

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeviceResourceService @Inject constructor(
    private val deviceAPI: DeviceAPI,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Creates a new DeviceResource.
     *
     * @param firebaseToken  The Firebase token of this device.
     *
     * @return  The created DeviceResource.
     */
    suspend fun createDevice(
        firebaseToken: String?,
    ) = withContext(dispatcher) {

        checkMainThread()

        val newDevice = NewDeviceDTO(
            device = android.os.Build.MODEL,
            deviceToken = firebaseToken,
            appVersion = BuildConfig.VERSION_NAME,
            version = android.os.Build.VERSION.RELEASE,
            devicePlatform = "Android",
        )

        // Built anew on each call. The token must be fetched before the request because the
        // Authorization header is made from it.
        val refreshTokenService = RefreshTokenService(EncryptedPreferenceService())
        val accessToken = refreshTokenService.refreshAccessToken();

        return@withContext try {
            deviceAPI.createDevice(AuthService.authHeaderString(accessToken), newDevice)
        } catch (e: Throwable) {
            // Any error from the call, whether network or HTTP, is passed to the mapper, and the
            // exception it returns is thrown instead.
            throw RequestExceptionMapper.requestExceptionFromResponse(e)
        }
    }
}
