/*
 * Retrofit endpoint that GETs the organisation configuration; callers pass a ready-built
 * Authorization header value.
 */
package com.torsarel.r2w.features.configuration.api

import com.torsarel.r2w.features.configuration.model.OrganisationConfigurationDTO
import retrofit2.http.GET
import retrofit2.http.Header

interface OrganisationConfigurationAPI {

    @GET("/configuration")
    suspend fun fetchConfiguration(@Header("Authorization") accessToken: String): OrganisationConfigurationDTO
}
