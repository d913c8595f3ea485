/*
 * Pairs a candidate with its portrait bytes, which stay null until assigned.
 */
package com.torsarel.r2w.features.candidate.adapters

import com.torsarel.r2w.features.candidate.model.CandidateDTO

public class CandidateListItem(public val candidate: CandidateDTO) {

    public var imageData: ByteArray? = null
}
