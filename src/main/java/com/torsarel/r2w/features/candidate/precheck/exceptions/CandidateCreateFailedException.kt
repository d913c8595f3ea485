/*
 * Wraps the cause of a failed candidate creation under a fixed message.
 */
package com.torsarel.r2w.features.candidate.precheck.exceptions

class CandidateCreateFailedException(cause: Throwable): Exception("Failed to create candidate", cause)
