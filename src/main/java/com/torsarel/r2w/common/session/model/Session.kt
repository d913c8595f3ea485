package com.torsarel.r2w.common.session.model

/**
 * Contains all relevant information to the logged-in user.
 */
data class Session(var sessionResources: SessionResources)
