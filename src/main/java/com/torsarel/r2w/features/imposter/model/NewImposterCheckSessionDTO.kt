/*
 * Input for session creation, naming the candidate only by its id.
 */
package com.torsarel.r2w.features.imposter.model

class NewImposterCheckSessionDTO(
    val candidateId: String
)
