/*
 * Contract for an object that supplies one SpecificationReference per data element, from document
 * code to the date-of-expiry check digit, so callers can cite a spec without knowing which part
 * applies.
 */
package com.torsarel.mrtd.spec.reference

interface DataElementSpecs {

    val documentCodeSpec: SpecificationReference
    val issuingStateSpec: SpecificationReference
    val nameSpec: SpecificationReference
    val documentNumberSpec: SpecificationReference
    val documentNumberCheckDigitSpec: SpecificationReference
    val nationalitySpec: SpecificationReference
    val dateOfBirthSpec: SpecificationReference
    val dateOfBirthCheckDigitSpec: SpecificationReference
    val sexSpec: SpecificationReference
    val dateOfExpirySpec: SpecificationReference
    val dateOfExpiryCheckDigitSpec: SpecificationReference

}
