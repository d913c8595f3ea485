/*
 * Pairs a configuration version number with the date from which it applies.
 */
package com.torsarel.r2w.features.versioning

import java.time.LocalDate

data class VersionConfig(
    val afterDate: LocalDate,
    val version: Int
)
