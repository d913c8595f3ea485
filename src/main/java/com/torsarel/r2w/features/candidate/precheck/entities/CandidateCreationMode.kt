package com.torsarel.r2w.features.candidate.precheck.entities

/**
 * Determines whether to generate a new candidate and send a candidate request,
 * or just lookup the candidate.
 */
enum class CandidateCreationMode(val buttonText: String) {
    CandidateRequest("Create Candidate and Send Request"),
    Lookup("Lookup Candidate");

    /**
     * Returns the button text so lists and buttons show the label; fromString reverses this
     * mapping.
     */
    override fun toString(): String {
        return buttonText
    }

    companion object {
        /**
         * The match is exact and case-sensitive; unknown text throws RuntimeException instead of
         * returning null.
         */
        fun fromString(text: String): CandidateCreationMode {
            // matches on the button text, not the enum name
            val creationMode = values().firstOrNull { it.buttonText == text }
            if(creationMode == null) throw RuntimeException("Candidate Creation Mode '$text' doesn't exist")
            return creationMode
        }
    }
}
