/*
 * Requires implementers to expose the optional data as a non-null, read-only string.
 */
package com.torsarel.mrtd.core.documents.mrv.b

interface MRVBMRZDetailsFields {
    val optionalData : String
}
