/*
 * Fetches one page of submitted check summaries on the injected dispatcher. It first refreshes the
 * access token, then sends it as an auth header along with the page index, a fixed page size and
 * newest-first sorting, and returns the page's content list. Failures from the API call are
 * rethrown as mapped request exceptions.
 */
package com.torsarel.r2w.features.submitted.services

import com.torsarel.r2w.common.api.services.RequestExceptionMapper
import com.torsarel.r2w.common.authentication.services.AuthService
import com.torsarel.r2w.common.authentication.services.RefreshTokenService
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.features.checks.api.CheckAPI
import com.torsarel.r2w.features.submitted.model.CheckSummaryDTO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CheckSummaryService @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val refreshTokenService: RefreshTokenService,
    private val checkAPI: CheckAPI,
) {

    companion object {
        /**
         * Every request uses this page size, and pages start at 0, so page 2 begins at the 41st
         * check.
         */
        private const val PAGE_SIZE = 20
    }

    suspend fun fetchSubmittedChecks(page: Int = 0): List<CheckSummaryDTO> = withContext(dispatcher) {

        // we must be on a background thread
        checkMainThread()

        // refresh the access token to make sure it's up to date
        val accessToken = refreshTokenService.refreshAccessToken()

        try {
            // get the check summaries, newest first
            checkAPI.getSubmittedChecks(
                AuthService.authHeaderString(accessToken),
                page,
                PAGE_SIZE,
                "DESC",
                "createdAt"
            ).content
        } catch (throwable: Throwable) {
            // Only the API call is wrapped here, so an exception thrown by the token refresh above
            // propagates unchanged.
            throw RequestExceptionMapper.requestExceptionFromResponse(throwable)
        }

    }

}
