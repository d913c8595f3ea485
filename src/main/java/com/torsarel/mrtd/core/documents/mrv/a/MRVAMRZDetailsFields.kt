/*
 * Marks fields shared by this visa kind's MRZ details.
 */
package com.torsarel.mrtd.core.documents.mrv.a

sealed interface MRVAMRZDetailsFields {
    val optionalData: String
}
