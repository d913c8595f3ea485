/*
 * Adds TD2's optional data and composite check digit to builders.
 */
package com.torsarel.mrtd.core.documents.td2.builder

interface TD2MRZBuilderFields {

    var optionalData: String?

    var compositeCheckDigit: Char?
}
