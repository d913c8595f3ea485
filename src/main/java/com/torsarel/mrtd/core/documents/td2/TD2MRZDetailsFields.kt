package com.torsarel.mrtd.core.documents.td2

/**
 * An interface meant to delegate the details fields of [TD2MRZDetails].
 */
interface TD2MRZDetailsFields {

    /** Dynamic optional data */
    val optionalData: String

    /** Composite check digit */
    val compositeCheckDigit: Char
}
