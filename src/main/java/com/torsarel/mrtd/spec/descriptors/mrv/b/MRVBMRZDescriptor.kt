/*
 * Describes each field of a two-line machine readable zone for the MRVB size, one
 * DataElementDescriptor per field. Each descriptor ties a field to a line index, an inclusive
 * position range, specification references, notes and sometimes suggested values. Callers read
 * orderedElements, which gathers the individual descriptors in line-then-position order. Every
 * element property except optionalDataDescriptor is a getter, so each read builds fresh descriptor
 * and list objects, while optionalDataDescriptor is built once and shared.
 */
package com.torsarel.mrtd.spec.descriptors.mrv.b

import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor
import com.torsarel.mrtd.spec.descriptors.MRZDescriptor
import com.torsarel.mrtd.spec.elements.DataElementTypes
import com.torsarel.mrtd.spec.locales.ICAOAdditionalStates
import com.torsarel.mrtd.spec.locales.ISO3166Country
import com.torsarel.mrtd.spec.reference.p3.P3SpecificationReferences
import com.torsarel.mrtd.spec.reference.p7.b.P7BDataElementSpecs
import com.torsarel.mrtd.spec.reference.p7.b.P7BSpecificationNotes
import com.torsarel.mrtd.spec.sizes.MRTDSize

/**
 * Also satisfies MRVBMRZElementsDescriptor, whose only member is optionalDataDescriptor.
 */
object MRVBMRZDescriptor : MRZDescriptor, MRVBMRZElementsDescriptor {

    /**
     * Same value as MRVBDataPageDescriptor.mrtdSize, so both halves of MRVBDescriptor report one
     * size.
     */
    override val mrtdSize: MRTDSize = MRTDSize.MRVB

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
     * The range is the fourth argument, passed positionally after named ones. It stays valid only
     * while it sits in its declared parameter slot, so reordering lineNumber or the range changes
     * what it binds to.
     */
    override val documentCodeDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.DOCUMENT_CODE,
            elementDisplayName = "Document Code",
            lineNumber = 0,
            0..1,
            specifications = listOf(P7BDataElementSpecs.documentCodeSpec),
            specificationNotes = listOf(
                P7BSpecificationNotes.NOTE_A,
                P7BSpecificationNotes.NOTE_B,
                P7BSpecificationNotes.NOTE_C,
                P7BSpecificationNotes.NOTE_E
            ),
            suggestedValues = listOf(
                "V",
                "V<"
            )
        )

    /**
     * Range 2..4 holds three positions. Suggested values join the alpha3Code of every
     * ICAOAdditionalStates entry and every ISO3166Country entry, then sort them in natural string
     * order. A code present in both enums would appear twice, because sorted keeps duplicates.
     */
    override val issuingStateDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.ISSUING_STATE,
            elementDisplayName = "Issuing State",
            lineNumber = 0,
            2..4,
            specifications = listOf(
                P7BDataElementSpecs.issuingStateSpec,
                P3SpecificationReferences.localeAdvice
            ),
            specificationNotes = listOf(
                P7BSpecificationNotes.NOTE_A,
                P7BSpecificationNotes.NOTE_C,
                P7BSpecificationNotes.NOTE_E
            ),
            suggestedValues = (ICAOAdditionalStates.values().map { it.alpha3Code } +
                    ISO3166Country.values().map { it.alpha3Code }).sorted()
        )

    override val nameDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.NAME,
            elementDisplayName = "Name",
            lineNumber = 0,
            5..35,
            specifications = listOf(P7BDataElementSpecs.nameSpec),
            specificationNotes = listOf(
                P7BSpecificationNotes.NOTE_A,
                P7BSpecificationNotes.NOTE_C,
                P7BSpecificationNotes.NOTE_E
            )
        )

    override val documentNumberDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.DOCUMENT_NUMBER,
            elementDisplayName = "Document Number",
            lineNumber = 1,
            0..8,
            specifications = listOf(P7BDataElementSpecs.documentNumberSpec),
            specificationNotes = listOf(
                P7BSpecificationNotes.NOTE_A,
                P7BSpecificationNotes.NOTE_B,
                P7BSpecificationNotes.NOTE_C,
                P7BSpecificationNotes.NOTE_E,
                P7BSpecificationNotes.NOTE_J
            )
        )

    /**
     * Shares DataElementTypes.CHECK_DIGIT with both date check digits, so the type alone does not
     * say which field a check digit belongs to.
     */
    override val docNumberCheckDigitDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.CHECK_DIGIT,
            elementDisplayName = "Document Number Check Digit",
            lineNumber = 1,
            9..9,
            specifications = listOf(
                P7BDataElementSpecs.documentNumberCheckDigitSpec,
                P3SpecificationReferences.checkDigitAdvice
            ),
            specificationNotes = listOf(P7BSpecificationNotes.NOTE_B, P7BSpecificationNotes.NOTE_E)
        )

    /**
     * Range 10..12, three positions, with the same suggested list as issuing state, recomputed on
     * each read. It adds NOTE_H, which issuing state lacks.
     */
    override val nationalityDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.NATIONALITY,
            elementDisplayName = "Nationality",
            lineNumber = 1,
            10..12,
            specifications = listOf(
                P7BDataElementSpecs.nationalitySpec,
                P3SpecificationReferences.localeAdvice
            ),
            specificationNotes = listOf(
                P7BSpecificationNotes.NOTE_A,
                P7BSpecificationNotes.NOTE_C,
                P7BSpecificationNotes.NOTE_E,
                P7BSpecificationNotes.NOTE_H
            ),
            suggestedValues = (ICAOAdditionalStates.values().map { it.alpha3Code } +
                    ISO3166Country.values().map { it.alpha3Code }).sorted()
        )


    /**
     * Range 13..18 is six positions. It carries both general date format advice and
     * birth-date-specific advice, while expiry carries only the general one.
     */
    override val dateOfBirthDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.DATE_OF_BIRTH,
            elementDisplayName = "Date of Birth",
            lineNumber = 1,
            13..18,
            specifications = listOf(
                P7BDataElementSpecs.dateOfBirthSpec,
                P3SpecificationReferences.dateFormatAdvice,
                P3SpecificationReferences.dateOfBirthFormatAdvice
            ),
            specificationNotes = listOf(
                P7BSpecificationNotes.NOTE_B,
                P7BSpecificationNotes.NOTE_C,
                P7BSpecificationNotes.NOTE_E
            )
        )

    /**
     * Sits at 19, right after the birth date range ends at 18.
     */
    override val dobCheckDigitDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.CHECK_DIGIT,
            elementDisplayName = "Date of Birth Check Digit",
            lineNumber = 1,
            19..19,
            specifications = listOf(
                P7BDataElementSpecs.dateOfBirthCheckDigitSpec,
                P3SpecificationReferences.checkDigitAdvice
            ),
            specificationNotes = listOf(P7BSpecificationNotes.NOTE_B)
        )

    /**
     * One position at 20, with suggested values M, F and '<'.
     */
    override val sexDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.SEX,
            elementDisplayName = "Sex",
            lineNumber = 1,
            20..20,
            specifications = listOf(P7BDataElementSpecs.sexSpec),
            specificationNotes = listOf(
                P7BSpecificationNotes.NOTE_A,
                P7BSpecificationNotes.NOTE_C,
                P7BSpecificationNotes.NOTE_F,
                P7BSpecificationNotes.NOTE_G
            ),
            suggestedValues = listOf(
                "M",
                "F",
                "<"
            )
        )

    /**
     * Range 21..26 is six positions like the birth date, followed by its check digit at 27.
     */
    override val dateOfExpiryDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.DATE_OF_EXPIRY,
            elementDisplayName = "Date of Expiry",
            lineNumber = 1,
            21..26,
            specifications = listOf(
                P7BDataElementSpecs.dateOfExpirySpec,
                P3SpecificationReferences.dateFormatAdvice
            ),
            specificationNotes = listOf(P7BSpecificationNotes.NOTE_B, P7BSpecificationNotes.NOTE_E)
        )

    override val dateOfExpCheckDigitDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.CHECK_DIGIT,
            elementDisplayName = "Date of Expiry Check Digit",
            lineNumber = 1,
            27..27,
            specifications = listOf(
                P7BDataElementSpecs.dateOfExpiryCheckDigitSpec,
                P3SpecificationReferences.checkDigitAdvice
            ),
            specificationNotes = listOf(P7BSpecificationNotes.NOTE_B)
        )

    override val optionalDataDescriptor: DataElementDescriptor =
        DataElementDescriptor(
            dataElementType = DataElementTypes.OPTIONAL_DATA,
            elementDisplayName = "Optional Data",
            lineNumber = 1,
            28..35,
            specifications = listOf(P7BDataElementSpecs.optionalDataSpec),
            specificationNotes = listOf(
                P7BSpecificationNotes.NOTE_A,
                P7BSpecificationNotes.NOTE_B,
                P7BSpecificationNotes.NOTE_C,
                P7BSpecificationNotes.NOTE_E
            )
        )
}
