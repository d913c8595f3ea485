/*
 * Pairs an AppAuth service configuration with the authorization request that was built against
 * that same configuration.
 */
package com.torsarel.r2w.common.authentication.model

import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration

class AuthRequestResult(
    val configuration: AuthorizationServiceConfiguration,
    val request: AuthorizationRequest
)
