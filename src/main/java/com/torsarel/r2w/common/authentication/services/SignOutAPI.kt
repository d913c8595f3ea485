/*
 * Describes the OpenID Connect logout call for Retrofit: a form-encoded POST with an Authorization
 * header plus client_id and refresh_token fields, whose status the caller checks.
 */
package com.torsarel.r2w.common.authentication.services

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface SignOutAPI {

    @FormUrlEncoded
    @POST("protocol/openid-connect/logout")
    suspend fun signOut(
        @Header("Authorization")
        accessToken: String,

        @Field("client_id")
        clientId: String,

        @Field("refresh_token")
        refreshToken: String
    ): Response<Unit>

}
