/*
 * Declares two Retrofit suspend endpoints. One is a multipart POST that sends image metadata plus
 * the file part and returns the stored record. The other is a GET that returns the raw image bytes
 * for an id and size. Every call takes the Authorization header value from the caller.
 */
package com.torsarel.r2w.features.images.api

import com.torsarel.r2w.features.images.model.CheckImageDTO
import com.torsarel.r2w.features.images.model.NewCheckImageDTO
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ImageAPI {

    @Multipart
    @POST("images")
    suspend fun uploadImage(
        @Header("Authorization") accessToken: String,
        @Part("resourceDTO") resourceDTO: NewCheckImageDTO,
        @Part file: MultipartBody.Part
    ): CheckImageDTO

    @GET("images/{id}/data/{image_size}")
    suspend fun fetchImage(
        @Header("Authorization") accessToken: String,
        @Path("id") id: String,
        @Path("image_size") imageSize: String
    ): ResponseBody
}
