/*
 * Retrofit call that fetches one configuration preset by resource id, sending the given access
 * token unchanged as the Authorization header.
 */
package com.torsarel.r2w.features.config.api

import com.torsarel.r2w.features.config.model.ConfigPresetDTO

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ConfigPresetAPI {
    @GET("config_presets/{resourceId}")
    suspend fun fetchConfigPreset(@Header("Authorization") accessToken: String, @Path("resourceId") resourceId: String): ConfigPresetDTO
}
