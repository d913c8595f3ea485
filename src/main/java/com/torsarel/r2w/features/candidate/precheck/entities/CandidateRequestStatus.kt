/*
 * Lists every status a candidate request can hold, as carried in CandidateRequestDTO.
 */
package com.torsarel.r2w.features.candidate.precheck.entities

enum class CandidateRequestStatus {
    PENDING,
    FAILED,
    REQUESTED,
    CANDIDATE_NOTIFIED,
    CANDIDATE_DECLINED,
    COMPLETED,
    CANCELLATION_REQUESTED,
    CANCELLED,
    REQUEST_EXPIRED,
    ACCESS_REVOKED
}
