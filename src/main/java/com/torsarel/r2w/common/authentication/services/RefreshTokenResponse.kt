/*
 * Pairs the refreshed AppAuth state with the access token it yielded.
 */
package com.torsarel.r2w.common.authentication.services

import net.openid.appauth.AuthState

data class RefreshTokenResponse(
    val authState: AuthState,
    val accessToken: String
)
