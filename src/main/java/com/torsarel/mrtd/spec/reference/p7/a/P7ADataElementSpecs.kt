/*
 * Supplies the DataElementSpecs references for this layout. Each property pairs ICAO9303Doc.P7
 * with a section number and an excerpt read from the "excerpts" resource bundle under its own key.
 * All values are built once, together, when the object is first accessed. A missing bundle or key
 * therefore makes that first access fail, not a later lookup of the single field.
 */
package com.torsarel.mrtd.spec.reference.p7.a

import com.torsarel.mrtd.spec.reference.DataElementSpecs
import com.torsarel.mrtd.spec.reference.ICAO9303Doc
import com.torsarel.mrtd.spec.reference.SpecificationReference
import java.util.ResourceBundle

object P7ADataElementSpecs : DataElementSpecs {

    /**
     * Every initializer below reads this, so it must stay declared above them, because Kotlin
     * initializes object properties in source order. Moved lower, it would still be null when
     * getBundle runs. Reassigning it afterwards changes nothing, since the references already
     * exist.
     */
    private var resourceBundle = "excerpts"

    override val documentCodeSpec: SpecificationReference = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2.1",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.document_code")
    )
    override val issuingStateSpec: SpecificationReference = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2.1",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.issuing_state")
    )
    override val nameSpec: SpecificationReference = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2.1",
        excerpt =  ResourceBundle.getBundle(resourceBundle).getString("p7.a.name")
    )
    override val documentNumberSpec: SpecificationReference = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2.2",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.document_number")
    )
    override val documentNumberCheckDigitSpec: SpecificationReference = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2.2",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.document_number_cd")
    )
    override val nationalitySpec: SpecificationReference = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2.2",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.nationality")
    )
    override val dateOfBirthSpec: SpecificationReference = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2.2",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.date_of_birth")
    )
    override val dateOfBirthCheckDigitSpec: SpecificationReference = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2.2",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.date_of_birth_cd")
    )
    override val sexSpec: SpecificationReference = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2.2",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.sex")
    )
    override val dateOfExpirySpec: SpecificationReference = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2.2",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.date_of_expiry")
    )
    override val dateOfExpiryCheckDigitSpec: SpecificationReference = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2.2",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.date_of_expiry_cd")
    )
    /**
     * This field has no override, so it is not part of DataElementSpecs. Callers reach it only
     * through the P7ADataElementSpecs type itself, never through the interface.
     */
    val optionalDataSpec: SpecificationReference = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2.2",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.optional_data")
    )
}
