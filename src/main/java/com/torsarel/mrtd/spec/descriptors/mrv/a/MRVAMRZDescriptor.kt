package com.torsarel.mrtd.spec.descriptors.mrv.a

import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor
import com.torsarel.mrtd.spec.descriptors.MRZDescriptor
import com.torsarel.mrtd.spec.elements.DataElementTypes
import com.torsarel.mrtd.spec.locales.ICAOAdditionalStates
import com.torsarel.mrtd.spec.locales.ISO3166Country
import com.torsarel.mrtd.spec.reference.p3.P3SpecificationReferences
import com.torsarel.mrtd.spec.reference.p7.a.P7ADataElementSpecs
import com.torsarel.mrtd.spec.reference.p7.a.P7ASpecificationNotes.NOTE_A
import com.torsarel.mrtd.spec.reference.p7.a.P7ASpecificationNotes.NOTE_B
import com.torsarel.mrtd.spec.reference.p7.a.P7ASpecificationNotes.NOTE_C
import com.torsarel.mrtd.spec.reference.p7.a.P7ASpecificationNotes.NOTE_E
import com.torsarel.mrtd.spec.reference.p7.a.P7ASpecificationNotes.NOTE_F
import com.torsarel.mrtd.spec.reference.p7.a.P7ASpecificationNotes.NOTE_G
import com.torsarel.mrtd.spec.reference.p7.a.P7ASpecificationNotes.NOTE_H
import com.torsarel.mrtd.spec.reference.p7.a.P7ASpecificationNotes.NOTE_J
import com.torsarel.mrtd.spec.sizes.MRTDSize

/**
 * Descriptor object representing the Machine Readable Visa document type A (MRZ).
 * Contains descriptions of all its data elements and their character ranges.
 */
object MRVAMRZDescriptor : MRZDescriptor, MRVAMRZElementsDescriptor {
    /**
     * Built anew on each read, with every descriptor constructed afresh, in line then position
     * order. The ranges tile each line without gaps: line 0 runs 0..1, 2..4, 5..43 and line 1 runs
     * 0..8 through 28..43, so both lines end at index 43.
     */
    override val orderedElements: List<DataElementDescriptor>
        get() = listOf(
            documentCodeDescriptor,
            issuingStateDescriptor,
            nameDescriptor,
            documentNumberDescriptor,
            docNumberCheckDigitDescriptor,
            nationalityDescriptor,
            dateOfBirthDescriptor,
            dobCheckDigitDescriptor,
            sexDescriptor,
            dateOfExpiryDescriptor,
            dateOfExpCheckDigitDescriptor,
            optionalDataDescriptor
        )

    override val mrtdSize = MRTDSize.MRVA

    /**
     * The inclusive range 0..1 spans two characters, such as "V<".
     */
    override val documentCodeDescriptor get() = DataElementDescriptor(
        type = DataElementTypes.DOCUMENT_CODE,
        name = "Document Code",
        line = 0,
        charRange = 0..1,
        specReferences = listOf(
            P7ADataElementSpecs.documentCodeSpec
        ),
        specNotes = listOf(
            NOTE_A, NOTE_B, NOTE_C, NOTE_E
        ),
        allowedValues = listOf("V", "V<")
    )

    /**
     * Codes from both enums are concatenated, then sorted by string order. No distinct() is
     * applied, so a code present in both would be listed twice. The list is rebuilt on every
     * access.
     */
    override val issuingStateDescriptor get() = DataElementDescriptor(
        type = DataElementTypes.ISSUING_STATE,
        name = "Issuing State",
        line = 0,
        charRange = 2..4,
        specReferences = listOf(
            P7ADataElementSpecs.issuingStateSpec,
            P3SpecificationReferences.localeAdvice
        ),
        specNotes = listOf(
            NOTE_A, NOTE_C, NOTE_E
        ),
        allowedValues = (ICAOAdditionalStates.values().map { it.alpha3Code } + ISO3166Country.values().map { it.alpha3Code }).sorted()
    )

    /**
     * The name fills the rest of line 0, indices 5 to 43, which is 39 characters.
     */
    override val nameDescriptor get() = DataElementDescriptor(
        type = DataElementTypes.NAME,
        name = "Name",
        line = 0,
        charRange = 5..43,
        specReferences = listOf(
            P7ADataElementSpecs.nameSpec
        ),
        specNotes = listOf(
            NOTE_A, NOTE_C, NOTE_E
        )
    )

    override val documentNumberDescriptor get() = DataElementDescriptor(
        type = DataElementTypes.DOCUMENT_NUMBER,
        name = "Document Number",
        line = 1,
        charRange = 0..8,
        specReferences = listOf(
            P7ADataElementSpecs.documentNumberSpec
        ),
        specNotes = listOf(
            NOTE_A, NOTE_B, NOTE_C, NOTE_E, NOTE_J
        )
    )

    /**
     * Each check digit occupies the single position right after its field: 9 after 0..8, 19 after
     * 13..18 and 27 after 21..26.
     */
    override val docNumberCheckDigitDescriptor get() = DataElementDescriptor(
        type = DataElementTypes.CHECK_DIGIT,
        name = "Document Number Check Digit",
        line = 1,
        charRange = 9..9,
        specReferences = listOf(
            P7ADataElementSpecs.documentNumberCheckDigitSpec,
            P3SpecificationReferences.checkDigitAdvice
        ),
        specNotes = listOf(
            NOTE_B, NOTE_E
        )
    )

    /**
     * Uses the same merged, sorted code list as the issuing state, rebuilt on each read.
     */
    override val nationalityDescriptor get() = DataElementDescriptor(
        type = DataElementTypes.NATIONALITY,
        name = "Nationality",
        line = 1,
        charRange = 10..12,
        specReferences = listOf(
            P7ADataElementSpecs.nationalitySpec,
            P3SpecificationReferences.localeAdvice
        ),
        specNotes = listOf(
            NOTE_A, NOTE_C, NOTE_E, NOTE_H
        ),
        allowedValues = (ICAOAdditionalStates.values().map { it.alpha3Code } + ISO3166Country.values().map { it.alpha3Code }).sorted()
    )

    override val dateOfBirthDescriptor get() = DataElementDescriptor(
        type = DataElementTypes.DATE_OF_BIRTH,
        name = "Date of Birth",
        line = 1,
        charRange = 13..18,
        specReferences = listOf(
            P7ADataElementSpecs.dateOfBirthSpec,
            P3SpecificationReferences.dateFormatAdvice,
            P3SpecificationReferences.dateOfBirthFormatAdvice
        ),
        specNotes = listOf(
            NOTE_B, NOTE_C, NOTE_E
        )
    )

    override val dobCheckDigitDescriptor get() = DataElementDescriptor(
        type = DataElementTypes.CHECK_DIGIT,
        name = "Date of Birth Check Digit",
        line = 1,
        charRange = 19..19,
        specReferences = listOf(
            P7ADataElementSpecs.dateOfBirthCheckDigitSpec,
            P3SpecificationReferences.checkDigitAdvice
        ),
        specNotes = listOf(
            NOTE_B
        )
    )

    /**
     * One character at index 20; "<" is the only value accepted besides "M" and "F".
     */
    override val sexDescriptor get() = DataElementDescriptor(
        type = DataElementTypes.SEX,
        name = "Sex",
        line = 1,
        charRange = 20..20,
        specReferences = listOf(
            P7ADataElementSpecs.sexSpec
        ),
        specNotes = listOf(
            NOTE_A, NOTE_C, NOTE_F, NOTE_G
        ),
        allowedValues = listOf("M", "F", "<")
    )

    override val dateOfExpiryDescriptor get() = DataElementDescriptor(
        type = DataElementTypes.DATE_OF_EXPIRY,
        name = "Date of Expiry",
        line = 1,
        charRange = 21..26,
        specReferences = listOf(
            P7ADataElementSpecs.dateOfExpirySpec,
            P3SpecificationReferences.dateFormatAdvice
        ),
        specNotes = listOf(
            NOTE_B, NOTE_E
        )
    )

    override val dateOfExpCheckDigitDescriptor get() = DataElementDescriptor(
        type = DataElementTypes.CHECK_DIGIT,
        name = "Date of Expiry Check Digit",
        line = 1,
        charRange = 27..27,
        specReferences = listOf(
            P7ADataElementSpecs.dateOfExpiryCheckDigitSpec,
            P3SpecificationReferences.checkDigitAdvice
        ),
        specNotes = listOf(
            NOTE_B
        )
    )

    /**
     * A stored value, built once when the object initialises. The other descriptors use getters
     * and yield a new instance per access, but optionalDataDescriptor always returns this same
     * one.
     */
    private val optionalData = DataElementDescriptor(
        type = DataElementTypes.OPTIONAL_DATA,
        name = "Optional Data Elements",
        line = 1,
        charRange = 28..43,
        specReferences = listOf(
            P7ADataElementSpecs.optionalDataSpec
        ),
        specNotes = listOf(
            NOTE_A, NOTE_B, NOTE_C, NOTE_E
        )
    )

    /**
     * Shares the instance created above rather than building a new one.
     */
    override val optionalDataDescriptor = optionalData
}
