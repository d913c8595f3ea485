/*
 * Supplies the ICAO 9303 Part 7 specification references for each data element in the
 * DataElementSpecs contract, pairing a section number with excerpt text read from the "excerpts"
 * resource bundle. Every property is built once, when the object is first accessed, so a missing
 * bundle or key makes that first access fail rather than a later lookup.
 */
package com.torsarel.mrtd.spec.reference.p7.b

import com.torsarel.mrtd.spec.reference.DataElementSpecs
import com.torsarel.mrtd.spec.reference.ICAO9303Doc
import com.torsarel.mrtd.spec.reference.SpecificationReference
import java.util.ResourceBundle

object P7BDataElementSpecs : DataElementSpecs {
    /**
     * Property initializers run in declaration order, so this name must stay above the fields that
     * read it; if it were declared later, it would still be null when they call getBundle. Lookups
     * use the JVM default locale.
     */
    private var resourceBundle = "excerpts"

    override val documentCodeSpec = SpecificationReference(ICAO9303Doc.P7, "4.2.2.1", ResourceBundle.getBundle(resourceBundle).getString("p7.b.document_code"))
    override val issuingStateSpec = SpecificationReference(ICAO9303Doc.P7, "4.2.2.1", ResourceBundle.getBundle(resourceBundle).getString("p7.b.issuing_state"))
    override val nameSpec = SpecificationReference(ICAO9303Doc.P7, "4.2.2.1", ResourceBundle.getBundle(resourceBundle).getString("p7.b.name"))
    override val documentNumberSpec = SpecificationReference(ICAO9303Doc.P7, "4.2.2.2", ResourceBundle.getBundle(resourceBundle).getString("p7.b.document_number"))
    override val documentNumberCheckDigitSpec = SpecificationReference(ICAO9303Doc.P7, "4.2.2.2", ResourceBundle.getBundle(resourceBundle).getString("p7.b.document_number_cd"))
    override val nationalitySpec = SpecificationReference(ICAO9303Doc.P7, "4.2.2.2", ResourceBundle.getBundle(resourceBundle).getString("p7.b.nationality"))
    override val dateOfBirthSpec = SpecificationReference(ICAO9303Doc.P7, "4.2.2.2", ResourceBundle.getBundle(resourceBundle).getString("p7.b.date_of_birth"))
    override val dateOfBirthCheckDigitSpec = SpecificationReference(ICAO9303Doc.P7, "4.2.2.2", ResourceBundle.getBundle(resourceBundle).getString("p7.b.date_of_birth_cd"))
    override val sexSpec = SpecificationReference(ICAO9303Doc.P7, "4.2.2.2", ResourceBundle.getBundle(resourceBundle).getString("p7.b.sex"))
    override val dateOfExpirySpec = SpecificationReference(ICAO9303Doc.P7, "4.2.2.2", ResourceBundle.getBundle(resourceBundle).getString("p7.b.date_of_expiry"))
    override val dateOfExpiryCheckDigitSpec = SpecificationReference(ICAO9303Doc.P7, "4.2.2.2", ResourceBundle.getBundle(resourceBundle).getString("p7.b.date_of_expiry_cd"))

    /**
     * This is not an override, so it sits outside the DataElementSpecs contract and is reachable
     * only through this object by name.
     */
    val optionalDataSpec = SpecificationReference(ICAO9303Doc.P7, "4.2.2.2", ResourceBundle.getBundle(resourceBundle).getString("p7.b.optional_data"))
}
