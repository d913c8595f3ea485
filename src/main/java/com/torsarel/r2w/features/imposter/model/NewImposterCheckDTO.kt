package com.torsarel.r2w.features.imposter.model

/**
 * Request body to create a check: only the id of the session it answers.
 */
class NewImposterCheckDTO(
    val sessionId: String
)
