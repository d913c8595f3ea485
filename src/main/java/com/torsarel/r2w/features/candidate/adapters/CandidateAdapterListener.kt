/*
 * Callback the candidate list uses to report which candidate was chosen.
 */
package com.torsarel.r2w.features.candidate.adapters

import com.torsarel.r2w.features.candidate.model.CandidateDTO

public interface CandidateAdapterListener {
    public fun candidateSelected(candidateDTO: CandidateDTO)
}
