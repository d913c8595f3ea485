/*
 * Implements DataElementSpecs for Part 4 documents, building every reference at first access of
 * the object with its excerpt text looked up by key in the excerpts bundle. The eleven overrides
 * serve callers that work through the interface; three further references for the personal number
 * and composite check digit are reachable only by naming this object.
 */
package com.torsarel.mrtd.spec.reference.p4

import com.torsarel.mrtd.spec.reference.DataElementSpecs
import com.torsarel.mrtd.spec.reference.ICAO9303Doc
import com.torsarel.mrtd.spec.reference.SpecificationReference

import java.util.ResourceBundle

object P4DataElementSpecs: DataElementSpecs {

    /**
     * Declaration order matters: it initializes before the references below read it; a missing
     * bundle or key makes object initialization fail with MissingResourceException as its cause.
     */
    private var resourceBundle = "excerpts"

    override val documentCodeSpec = SpecificationReference(
        ICAO9303Doc.P4,
        "4.2.2.1",
        ResourceBundle.getBundle(resourceBundle).getString("p4.document_code")
    )

    override val issuingStateSpec = SpecificationReference(
        ICAO9303Doc.P4,
        "4.2.2.1",
        ResourceBundle.getBundle(resourceBundle).getString("p4.issuing_state")
    )

    override val nameSpec = SpecificationReference(
        ICAO9303Doc.P4,
        "4.2.2.1",
        ResourceBundle.getBundle(resourceBundle).getString("p4.name")
    )

    override val documentNumberSpec = SpecificationReference(
        ICAO9303Doc.P4,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p4.document_number")
    )

    override val documentNumberCheckDigitSpec = SpecificationReference(
        ICAO9303Doc.P4,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p4.document_number_cd")
    )

    override val nationalitySpec = SpecificationReference(
        ICAO9303Doc.P4,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p4.nationality")
    )

    override val dateOfBirthSpec = SpecificationReference(
        ICAO9303Doc.P4,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p4.date_of_birth")
    )

    override val dateOfBirthCheckDigitSpec = SpecificationReference(
        ICAO9303Doc.P4,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p4.date_of_birth_cd")
    )

    override val sexSpec = SpecificationReference(
        ICAO9303Doc.P4,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p4.sex")
    )

    override val dateOfExpirySpec = SpecificationReference(
        ICAO9303Doc.P4,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p4.date_of_expiry")
    )

    override val dateOfExpiryCheckDigitSpec = SpecificationReference(
        ICAO9303Doc.P4,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p4.date_of_expiry_cd")
    )

    /**
     * Not part of DataElementSpecs, so code holding only the interface type cannot reach this or
     * the two references after it.
     */
    val personalNumberSpec = SpecificationReference(
        ICAO9303Doc.P4,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p4.personal_number")
    )

    val personalNumberCheckDigitSpec = SpecificationReference(
        ICAO9303Doc.P4,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p4.personal_number_cd")
    )

    val compositeCheckDigitSpec = SpecificationReference(
        ICAO9303Doc.P4,
        "4.2.2.2",
        ResourceBundle.getBundle(resourceBundle).getString("p4.composite_cd")
    )

}
