/*
 * Retrofit interface that posts a new device to the devices endpoint with the caller's
 * Authorization header value and returns the created record.
 */
package com.torsarel.r2w.features.device.api

import com.torsarel.r2w.features.device.model.DeviceDTO
import com.torsarel.r2w.features.device.model.NewDeviceDTO

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DeviceAPI {

    @POST("devices")
    suspend fun createDevice(
        @Header("Authorization") accessToken: String,
        @Body resourceDTO: NewDeviceDTO,
    ): DeviceDTO
}
