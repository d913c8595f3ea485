/*
 * A Retrofit endpoint that fetches the root grants for the id in the path, passing the access
 * token string as the Authorization header.
 */
package com.torsarel.r2w.features.grants.api

import com.torsarel.r2w.features.grants.model.RootGrantDTO
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface GrantAPI {
    @GET("candidates/{resourceId}/root_grants")
    suspend fun fetchGrants(
            @Header("Authorization") accessToken: String,
            @Path("resourceId") id: String
    ): List<RootGrantDTO>
}
