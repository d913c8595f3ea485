package com.torsarel.r2w.features.checks.model

import com.torsarel.r2w.features.candidate.model.NewCandidateDTO
import com.torsarel.r2w.features.documents.model.NewDocumentDTO
import com.torsarel.r2w.features.images.model.NewCheckImageDTO

/**
 * DTO model for a [Check] instance to be sent to the backend service for processing.
 */
class NewCheckDTO(
    var id: String?,
    val candidateId: String?,
    val requestId: String?,
    val candidate: NewCandidateDTO?,
    val portraitImage: NewCheckImageDTO,
    val userSignatureImage: NewCheckImageDTO,
    val candidateSignatureImage: NewCheckImageDTO?,
    val documents: List<NewDocumentDTO>
)
