/*
 * Declares the mutable, nullable fields that an MRZ details builder fills, either from a parsed
 * MRZ or by direct assignment; AbstractMRZDetailsBuilder backs each one with a plain property.
 */
package com.torsarel.mrtd.core.builders

import com.torsarel.mrtd.spec.elements.Sex
import com.torsarel.mrtd.spec.locales.Locale
import java.time.LocalDate
import java.time.temporal.Temporal

internal interface MRZDetailsBuilderFields {
    var documentCode: String?

    var issuingState: Locale?

    var primaryIdentifier: String?
    var secondaryIdentifier: String?
    var documentNumber: String?
    var documentNumberCheckDigit: Char?

    var nationality: Locale?

    var dateOfBirth: Temporal?
    var dateOfBirthCheckDigit: Char?

    var sex: Sex?

    var dateOfExpiry: LocalDate?
    var dateOfExpiryCheckDigit: Char?
}
