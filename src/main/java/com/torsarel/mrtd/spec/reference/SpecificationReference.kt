/*
 * Immutable value naming a Doc 9303 part, a section string and the quoted excerpt text.
 */
package com.torsarel.mrtd.spec.reference

import java.io.Serializable

data class SpecificationReference(
    val document: ICAO9303Doc,
    val section: String,
    val excerpt: String
): Serializable
