/*
 * Adds the personal number, its check digit and the composite check digit for TD3 details.
 */
package com.torsarel.mrtd.core.documents.td3

interface TD3MRZDetailsFields {

    val personalNumber: String
    val personalNumberCheckDigit: Char
    val compositeCheckDigit: Char
}
