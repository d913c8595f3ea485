package com.torsarel.mrtd.spec.reference.p5

import com.torsarel.mrtd.spec.reference.DataElementSpecs
import com.torsarel.mrtd.spec.reference.ICAO9303Doc
import com.torsarel.mrtd.spec.reference.SpecificationReference

import java.util.ResourceBundle

/** This object is used to store all references to the data elements of p5 */
object P5DataElementSpecs: DataElementSpecs{
    /**
     * Must precede the specs below, since they read it while the object is being initialized;
     * every key they look up shares the "p5." prefix.
     */
    private var resourceBundle: String = "excerpts"

    override val documentCodeSpec = SpecificationReference(
        ICAO9303Doc.P5,
        "4.2.2.1",
        ResourceBundle.getBundle(resourceBundle).getString("p5.document_code")
    )

    override val issuingStateSpec = SpecificationReference(
        ICAO9303Doc.P5,
        "4.2.2.1",
        ResourceBundle.getBundle(resourceBundle).getString("p5.issuing_state")
    )

    override val documentNumberSpec = SpecificationReference(
        ICAO9303Doc.P5,
        "4.2.2.1",
        ResourceBundle.getBundle(resourceBundle).getString("p5.document_number")
    )

    override val documentNumberCheckDigitSpec = SpecificationReference(
        ICAO9303Doc.P5,
        "4.2.2.1",
        ResourceBundle.getBundle(resourceBundle).getString("p5.document_number_cd")
    )

    /**
     * optionalData1Spec, optionalData2Spec and compositeCheckDigitSpec carry no override, so
     * callers holding only a DataElementSpecs reference cannot reach them and must use
     * P5DataElementSpecs directly.
     */
    val optionalData1Spec = SpecificationReference(
        ICAO9303Doc.P5,
        "4.2.2.1",
        ResourceBundle.getBundle(resourceBundle).getString("p5.optional_data_1")
    )

    override val dateOfBirthSpec = SpecificationReference(
        ICAO9303Doc.P5,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p5.date_of_birth")
    )

    override val dateOfBirthCheckDigitSpec = SpecificationReference(
        ICAO9303Doc.P5,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p5.date_of_birth_cd")
    )

    override val sexSpec = SpecificationReference(
        ICAO9303Doc.P5,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p5.sex")
    )

    override val dateOfExpirySpec = SpecificationReference(
        ICAO9303Doc.P5,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p5.date_of_expiry")
    )

    override val dateOfExpiryCheckDigitSpec = SpecificationReference(
        ICAO9303Doc.P5,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p5.date_of_expiry_cd")
    )

    override val nationalitySpec = SpecificationReference(
        ICAO9303Doc.P5,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p5.nationality")
    )

    val optionalData2Spec = SpecificationReference(
        ICAO9303Doc.P5,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p5.optional_data_2")
    )

    val compositeCheckDigitSpec = SpecificationReference(
        ICAO9303Doc.P5,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p5.composite_cd")
    )

    override val nameSpec = SpecificationReference(
        ICAO9303Doc.P5,
        "4.2.2.3",
        ResourceBundle.getBundle(resourceBundle).getString("p5.name")
    )
}
