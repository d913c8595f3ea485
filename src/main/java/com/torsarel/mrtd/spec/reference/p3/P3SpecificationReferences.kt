/*
 * Exposes four Part 3 references whose excerpt texts are read from the excerpts resource bundle,
 * in the default locale, when the object is first touched.
 */
package com.torsarel.mrtd.spec.reference.p3

import com.torsarel.mrtd.spec.reference.ICAO9303Doc
import com.torsarel.mrtd.spec.reference.SpecificationReference

import java.util.ResourceBundle

object P3SpecificationReferences {

    /**
     * Must stay declared above the vals: properties initialize in order, so moving it below leaves
     * it null when getBundle runs; a missing bundle or key fails initialization.
     */
    private var resourceBundle = "excerpts"

    val localeAdvice = SpecificationReference(
        ICAO9303Doc.P3,
        "4.7",
        ResourceBundle.getBundle(resourceBundle).getString("p3.locale_advice")
    )

    val dateFormatAdvice = SpecificationReference(
        ICAO9303Doc.P3,
        "4.8",
        ResourceBundle.getBundle(resourceBundle).getString("p3.date_format_advice")
    )

    val dateOfBirthFormatAdvice = SpecificationReference(
        ICAO9303Doc.P3,
        "4.8",
        ResourceBundle.getBundle(resourceBundle).getString("p3.dob_format_advice")
    )

    val checkDigitAdvice = SpecificationReference(
        ICAO9303Doc.P3,
        "4.9",
        ResourceBundle.getBundle(resourceBundle).getString("p3.check_digit_advice")
    )
}
