/*
 * Loads the signed-in user on the IO dispatcher. It refreshes the access token, builds the auth
 * header from it and calls the users/me endpoint, then records the user's id in Firebase Analytics
 * before returning the user. Errors from the request and from the analytics step are both passed
 * through RequestExceptionMapper and rethrown.
 */
package com.torsarel.r2w.features.user.services

import com.google.firebase.analytics.FirebaseAnalytics
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.api.services.RequestExceptionMapper
import com.torsarel.r2w.common.authentication.services.AuthService
import com.torsarel.r2w.common.authentication.services.RefreshTokenService
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.features.user.api.UserAPI
import com.torsarel.r2w.features.user.model.UserDTO

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserResourceService @Inject constructor(
    private val refreshTokenService: RefreshTokenService,
    private val userAPI: UserAPI
) {
    suspend fun currentUser(): UserDTO {
        // checkMainThread runs inside this IO context, after the switch away from the caller's
        // thread.
        return withContext(context = Dispatchers.IO) {
            /**
             * Android does not allow network access on the main thread
             * */
            checkMainThread()

            /**
             * Refresh the tokens
             * */
            val accessToken = refreshTokenService.refreshAccessToken()

            var currentUser: UserDTO = try {
                userAPI.currentUser(
                    accessToken = AuthService.authHeaderString(accessToken = accessToken)
                )
            } catch (t: Throwable) {
                // Any throwable from the request is converted by RequestExceptionMapper and
                // rethrown, so callers receive the mapped exception rather than the raw one.
                throw RequestExceptionMapper.requestExceptionFromResponse(
                    throwable = t
                )
            }

            /**
             * Set user id for Firebase
             * */
            try {
                FirebaseAnalytics
                    .getInstance(T4PlatformApplication.instance)
                    .setUserId(currentUser.id)
            } catch (t: Throwable) {
                // A failure here also aborts the call, so the user already fetched is not returned
                // in that case.
                throw RequestExceptionMapper.requestExceptionFromResponse(
                    throwable = t
                )
            }

            /**
             * Return current user
             * */
            return@withContext currentUser
        }
    }
}
