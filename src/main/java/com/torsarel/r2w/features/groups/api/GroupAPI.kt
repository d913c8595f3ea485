/*
 * Declares the Retrofit call that lists groups for a given user, filtered by membership and by
 * whether subgroups are included.
 */
package com.torsarel.r2w.features.groups.api

import com.torsarel.r2w.features.groups.model.UserGroupDTO
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface GroupAPI {

    /**
     * The token is sent exactly as passed as the Authorization header, so any scheme prefix must
     * already be in it.
     */
    @GET("groups")
    suspend fun fetchGroups(
        @Header("Authorization") accessToken: String,
        @Query("forUser") currentUser: String,
        @Query("onlyMemberGroups") onlyMemberGroups: Boolean,
        @Query("excludeSubgroups") excludeSubgroups: Boolean
    ): List<UserGroupDTO>

}
