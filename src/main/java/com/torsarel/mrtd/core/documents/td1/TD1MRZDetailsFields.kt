package com.torsarel.mrtd.core.documents.td1

/**
 * Interface definition for TD1 fields.
 *
 * @property optionalData1                  The first chunk of optional data.
 * @property optionalData2                  The second chunk of optional data.
 * @property compositeCheckDigit            The composite check digit.
 */
interface TD1MRZDetailsFields {

    /**
     * Both optional-data chunks are non-null, so an absent chunk must be carried as a string.
     */
    val optionalData1: String

    val optionalData2: String

    val compositeCheckDigit: Char
}
