/*
 * Failure to send a candidate request; the message tells whether candidate creation had already
 * succeeded.
 */
package com.torsarel.r2w.features.candidate.precheck.exceptions

class CandidateRequestFailedException(cause: Throwable, wasAfterCandidateCreate: Boolean = false): Exception(
    if(wasAfterCandidateCreate) "Candidate creation succeeded, but candidate request failed to send"
    else "Failed to create candidate request",
    cause
)
