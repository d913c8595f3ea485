/*
 * Declares a Retrofit call that fetches the current user from users/me with a caller-supplied
 * Authorization header.
 */
package com.torsarel.r2w.features.user.api

import com.torsarel.r2w.features.user.model.UserDTO

import retrofit2.http.GET
import retrofit2.http.Header

interface UserAPI {
    @GET("users/me")
    suspend fun currentUser(
        @Header("Authorization") accessToken: String
    ): UserDTO
}
