/*
 * Fetches the given user's groups from the remote group API on the injected dispatcher, first
 * getting a fresh access token from the refresh-token service and sending it as an auth header.
 * Any failure of the API call is mapped by RequestExceptionMapper and rethrown.
 */
package com.torsarel.r2w.features.groups.services

import com.torsarel.r2w.common.api.services.RequestExceptionMapper
import com.torsarel.r2w.common.authentication.services.AuthService
import com.torsarel.r2w.common.authentication.services.RefreshTokenService
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.features.groups.api.GroupAPI
import com.torsarel.r2w.features.groups.model.UserGroupDTO
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GroupsResourceService @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val groupAPI: GroupAPI,
    private val refreshTokenService: RefreshTokenService
){
    suspend fun fetchGroups(userId: String): List<UserGroupDTO> = withContext(dispatcher) {
        checkMainThread()
        // The token is refreshed before every fetch, and this call sits outside the try block, so
        // a refresh failure is thrown unmapped.
        val token = refreshTokenService.refreshAccessToken()
        try {
            groupAPI.fetchGroups(
                accessToken = AuthService.authHeaderString(token),
                currentUser = userId,
                onlyMemberGroups = true,
                excludeSubgroups = true,
            )
        } catch (throwable: Throwable) {
            throw RequestExceptionMapper.requestExceptionFromResponse(throwable)
        }
    }
}
