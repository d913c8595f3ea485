/*
 * Declares a Retrofit service that fetches an eVisa record through one suspending GET call.
 */
package com.torsarel.r2w.features.evisa.api

import com.torsarel.r2w.features.evisa.model.EVisaResult

import retrofit2.http.GET
import retrofit2.http.Header

interface EVisaAPI {

    /**
     * Every lookup value travels as an HTTP header, and the response body is parsed into
     * EVisaResult.
     */
    @GET("evisa")
    suspend fun fetchEVisa(
        @Header("Authorization") accessToken: String,
        @Header("Param-Share-Code") shareCode: String,
        @Header("Param-Dob") dateOfBirth: String,
        @Header("Param-Org-Name") organisationName: String,
        @Header("Param-Org-Id") organisationId: String,
        @Header("Param-Check-Id") checkId: String,
    ): EVisaResult

}
