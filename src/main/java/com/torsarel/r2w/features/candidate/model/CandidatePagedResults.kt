/*
 * Wraps one page of candidates from a paged response, pairing the candidate list with page
 * counters and first, last and empty flags supplied by the caller.
 */
package com.torsarel.r2w.features.candidate.model

import com.torsarel.r2w.common.api.model.PagedResults

class CandidatePagedResults(
        override var content: List<CandidateDTO>,
        override val totalPages: Int,
        override val totalElements: Int,
        override val last: Boolean,
        override val numberOfElements: Int,
        override val size: Int,
        override val number: Int,
        override val first: Boolean,
        override val empty: Boolean
): PagedResults<CandidateDTO>
