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

    /**
     * Ties this layout to the MRVA size entry so callers can pair the descriptor with its document
     * format.
     */
    override val mrtdSize = MRTDSize.MRVA

    override val documentCodeDescriptor get() = DataElementDescriptor(
        dataElementType = DataElementTypes.DOCUMENT_CODE,
        elementDisplayName = "Document Code",
        lineNumber = 0,
        characterRange = 0..1,
        specifications = listOf(
            P7ADataElementSpecs.documentCodeSpec
        ),
        specificationNotes = listOf(
            NOTE_A, NOTE_B, NOTE_C, NOTE_E
        ),
        suggestedValues = listOf("V", "V<")
    )

    /**
     * The suggestions join the alpha-3 codes of both locale enums and sort them by plain string
     * order; a code present in both enums would appear twice, and the list is rebuilt on every
     * read.
     */
    override val issuingStateDescriptor get() = DataElementDescriptor(
        dataElementType = DataElementTypes.ISSUING_STATE,
        elementDisplayName = "Issuing State",
        lineNumber = 0,
        characterRange = 2..4,
        specifications = listOf(
            P7ADataElementSpecs.issuingStateSpec,
            P3SpecificationReferences.localeAdvice
        ),
        specificationNotes = listOf(
            NOTE_A, NOTE_C, NOTE_E
        ),
        suggestedValues = (ICAOAdditionalStates.values().map { it.alpha3Code } + ISO3166Country.values().map { it.alpha3Code }).sorted()
    )

    override val nameDescriptor get() = DataElementDescriptor(
        dataElementType = DataElementTypes.NAME,
        elementDisplayName = "Name",
        lineNumber = 0,
        characterRange = 5..43,
        specifications = listOf(
            P7ADataElementSpecs.nameSpec
        ),
        specificationNotes = listOf(
            NOTE_A, NOTE_C, NOTE_E
        )
    )

    override val documentNumberDescriptor get() = DataElementDescriptor(
        dataElementType = DataElementTypes.DOCUMENT_NUMBER,
        elementDisplayName = "Document Number",
        lineNumber = 1,
        characterRange = 0..8,
        specifications = listOf(
            P7ADataElementSpecs.documentNumberSpec
        ),
        specificationNotes = listOf(
            NOTE_A, NOTE_B, NOTE_C, NOTE_E, NOTE_J
        )
    )

    /**
     * A one-position range, 9..9, marks a single check character; it pairs the element spec with
     * the shared check digit advice.
     */
    override val docNumberCheckDigitDescriptor get() = DataElementDescriptor(
        dataElementType = DataElementTypes.CHECK_DIGIT,
        elementDisplayName = "Document Number Check Digit",
        lineNumber = 1,
        characterRange = 9..9,
        specifications = listOf(
            P7ADataElementSpecs.documentNumberCheckDigitSpec,
            P3SpecificationReferences.checkDigitAdvice
        ),
        specificationNotes = listOf(
            NOTE_B, NOTE_E
        )
    )

    /**
     * Uses the same combined, sorted alpha-3 suggestion list as the issuing state, built again on
     * each read.
     */
    override val nationalityDescriptor get() = DataElementDescriptor(
        dataElementType = DataElementTypes.NATIONALITY,
        elementDisplayName = "Nationality",
        lineNumber = 1,
        characterRange = 10..12,
        specifications = listOf(
            P7ADataElementSpecs.nationalitySpec,
            P3SpecificationReferences.localeAdvice
        ),
        specificationNotes = listOf(
            NOTE_A, NOTE_C, NOTE_E, NOTE_H
        ),
        suggestedValues = (ICAOAdditionalStates.values().map { it.alpha3Code } + ISO3166Country.values().map { it.alpha3Code }).sorted()
    )

    /**
     * Six characters, 13..18, with both the general date format advice and the birth date advice
     * attached.
     */
    override val dateOfBirthDescriptor get() = DataElementDescriptor(
        dataElementType = DataElementTypes.DATE_OF_BIRTH,
        elementDisplayName = "Date of Birth",
        lineNumber = 1,
        characterRange = 13..18,
        specifications = listOf(
            P7ADataElementSpecs.dateOfBirthSpec,
            P3SpecificationReferences.dateFormatAdvice,
            P3SpecificationReferences.dateOfBirthFormatAdvice
        ),
        specificationNotes = listOf(
            NOTE_B, NOTE_C, NOTE_E
        )
    )

    /**
     * Sits at 19, right after the six birth date characters that end at 18.
     */
    override val dobCheckDigitDescriptor get() = DataElementDescriptor(
        dataElementType = DataElementTypes.CHECK_DIGIT,
        elementDisplayName = "Date of Birth Check Digit",
        lineNumber = 1,
        characterRange = 19..19,
        specifications = listOf(
            P7ADataElementSpecs.dateOfBirthCheckDigitSpec,
            P3SpecificationReferences.checkDigitAdvice
        ),
        specificationNotes = listOf(
            NOTE_B
        )
    )

    /**
     * Single character at 20; the suggestions are "M", "F" and "<".
     */
    override val sexDescriptor get() = DataElementDescriptor(
        dataElementType = DataElementTypes.SEX,
        elementDisplayName = "Sex",
        lineNumber = 1,
        characterRange = 20..20,
        specifications = listOf(
            P7ADataElementSpecs.sexSpec
        ),
        specificationNotes = listOf(
            NOTE_A, NOTE_C, NOTE_F, NOTE_G
        ),
        suggestedValues = listOf("M", "F", "<")
    )

    /**
     * Six characters, 21..26, with only the general date format advice, unlike the birth date.
     */
    override val dateOfExpiryDescriptor get() = DataElementDescriptor(
        dataElementType = DataElementTypes.DATE_OF_EXPIRY,
        elementDisplayName = "Date of Expiry",
        lineNumber = 1,
        characterRange = 21..26,
        specifications = listOf(
            P7ADataElementSpecs.dateOfExpirySpec,
            P3SpecificationReferences.dateFormatAdvice
        ),
        specificationNotes = listOf(
            NOTE_B, NOTE_E
        )
    )

    /**
     * Sits at 27, right after the expiry date that ends at 26.
     */
    override val dateOfExpCheckDigitDescriptor get() = DataElementDescriptor(
        dataElementType = DataElementTypes.CHECK_DIGIT,
        elementDisplayName = "Date of Expiry Check Digit",
        lineNumber = 1,
        characterRange = 27..27,
        specifications = listOf(
            P7ADataElementSpecs.dateOfExpiryCheckDigitSpec,
            P3SpecificationReferences.checkDigitAdvice
        ),
        specificationNotes = listOf(
            NOTE_B
        )
    )

    private val optionalData = DataElementDescriptor(
        dataElementType = DataElementTypes.OPTIONAL_DATA,
        elementDisplayName = "Optional Data Elements",
        lineNumber = 1,
        characterRange = 28..43,
        specifications = listOf(
            P7ADataElementSpecs.optionalDataSpec
        ),
        specificationNotes = listOf(
            NOTE_A, NOTE_B, NOTE_C, NOTE_E
        )
    )

    /**
     * Must stay below optionalData, because object properties initialize in declaration order and
     * moving it above would copy a null before optionalData is set.
     */
    override val optionalDataDescriptor = optionalData
}
