package com.torsarel.r2w.common.utilities

object CandidateNameUtils {
    /**
     * "Forename Surname"; a missing or blank part is left out.
     */
    fun formatCandidateFullName(forename: String?, surname: String?): String =
        listOfNotNull(forename, surname).filter { it.isNotBlank() }.joinToString(" ") { it.trim() }
}
