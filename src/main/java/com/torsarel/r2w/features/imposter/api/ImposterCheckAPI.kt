/*
 * Declares the Retrofit call that posts a new imposter check to the imposter_checks path, sending
 * the access token as the Authorization header and returning the created check.
 */
package com.torsarel.r2w.features.imposter.api

import com.torsarel.r2w.common.interfaces.resources.RetrofitAPI
import com.torsarel.r2w.features.imposter.model.ImposterCheckDTO
import com.torsarel.r2w.features.imposter.model.NewImposterCheckDTO
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ImposterCheckAPI : RetrofitAPI {

    @POST("imposter_checks")
    suspend fun createImposterCheck(
        @Header("Authorization") accessToken: String,
        @Body resourceDTO: NewImposterCheckDTO
    ): ImposterCheckDTO
}
