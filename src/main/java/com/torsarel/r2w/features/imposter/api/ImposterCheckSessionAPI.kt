/*
 * Extends the imposter check endpoints with a call that posts a new session to
 * imposter_check_sessions, so one client can both open a session and submit checks.
 */
package com.torsarel.r2w.features.imposter.api

import com.torsarel.r2w.features.imposter.model.ImposterCheckSessionDTO
import com.torsarel.r2w.features.imposter.model.NewImposterCheckSessionDTO
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ImposterCheckSessionAPI : ImposterCheckAPI {

    @POST("imposter_check_sessions")
    suspend fun createSession(
        @Header("Authorization") accessToken: String,
        @Body resourceDTO: NewImposterCheckSessionDTO
    ): ImposterCheckSessionDTO
}
