/*
 * Builds a fixed set of SpecificationReference values, one for each MRZ data element of ICAO Doc
 * 9303-6. Each value pairs a section number with an excerpt text read from the "excerpts" resource
 * bundle. All values are created together on first access to the object, in declaration order. The
 * overriding properties satisfy DataElementSpecs, so callers can work with any document part
 * through that interface; the last two properties exist only on this object.
 */
package com.torsarel.mrtd.spec.reference.p6

import com.torsarel.mrtd.spec.reference.DataElementSpecs
import com.torsarel.mrtd.spec.reference.ICAO9303Doc
import com.torsarel.mrtd.spec.reference.SpecificationReference
import java.util.ResourceBundle

/**
 * Contains a list of all known data element specifications for the MRZ in ICAO Doc. 9303-6
 */
object P6DataElementSpecs : DataElementSpecs {

    /**
     * Must stay declared above the references because properties initialize in order. It is read
     * only during initialization, so reassigning it later changes no reference already built. A
     * missing bundle or key throws MissingResourceException there, and the first access to the
     * object then fails with ExceptionInInitializerError.
     */
    private var resourceBundle = "excerpts"

    override val documentCodeSpec = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2.1",
        ResourceBundle.getBundle(resourceBundle).getString("p6.document_code")
    )

    override val issuingStateSpec = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2.1",
        ResourceBundle.getBundle(resourceBundle).getString("p6.issuing_state")
    )

    override val nameSpec = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2.1",
        ResourceBundle.getBundle(resourceBundle).getString("p6.name")
    )

    override val documentNumberSpec = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p6.document_number")
    )

    override val documentNumberCheckDigitSpec = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p6.document_number_cd")
    )

    override val nationalitySpec = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p6.nationality")
    )

    override val dateOfBirthSpec = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p6.date_of_birth")
    )

    override val dateOfBirthCheckDigitSpec = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p6.date_of_birth_cd")
    )

    override val sexSpec = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p6.sex")
    )

    override val dateOfExpirySpec = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p6.date_of_expiry")
    )

    override val dateOfExpiryCheckDigitSpec = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p6.date_of_expiry_cd")
    )

    /**
     * This is not an override, so it is reachable only through P6DataElementSpecs and not through
     * the DataElementSpecs interface.
     */
    val optionalDataSpec = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p6.optional_data")
    )

    /**
     * Like optionalDataSpec, this has no counterpart in DataElementSpecs, so code written against
     * that interface never sees it.
     */
    val compositeCheckDigitSpec = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p6.composite_cd")
    )
}
