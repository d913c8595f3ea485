/*
 * Declares the extra TD1 builder state: two optional data strings and the composite check digit.
 */
package com.torsarel.mrtd.core.documents.td1.builder

interface TD1MRZBuilderFields {
	var optionalData1: String?
	var optionalData2: String?
	var compositeCheckDigit: Char?
}
