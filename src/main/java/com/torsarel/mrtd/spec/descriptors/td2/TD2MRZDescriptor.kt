package com.torsarel.mrtd.spec.descriptors.td2

import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor
import com.torsarel.mrtd.spec.descriptors.MRZDescriptor
import com.torsarel.mrtd.spec.elements.DataElementTypes
import com.torsarel.mrtd.spec.locales.ICAOAdditionalStates
import com.torsarel.mrtd.spec.locales.ISO3166Country
import com.torsarel.mrtd.spec.reference.p3.P3SpecificationReferences
import com.torsarel.mrtd.spec.reference.p6.P6DataElementSpecs
import com.torsarel.mrtd.spec.reference.p6.P6SpecificationNotes
import com.torsarel.mrtd.spec.sizes.MRTDSize

object TD2MRZDescriptor : MRZDescriptor, TD2MRZElementsDescriptor {
    /**
     * Marks this layout as TD2, the same size that TD2DataPageDescriptor reports, so the MRZ and
     * data page halves of TD2Descriptor agree on the document format.
     */
    override val mrtdSize = MRTDSize.TD2

    /**
     * Defines how all of the data elements descriptors should be ordered in MRZ.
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
            optionalDataDescriptor,
            compositeCheckDigitDescriptor
        )

    /**
     * Data element descriptor for Document Code
     */
    override val documentCodeDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.DOCUMENT_CODE,
            elementDisplayName = "Document Code",
            characterRange = 0..1,
            specifications = listOf(
                P6DataElementSpecs.documentCodeSpec
            ),
            specificationNotes = listOf(
                P6SpecificationNotes.NOTE_A,
                P6SpecificationNotes.NOTE_B,
                P6SpecificationNotes.NOTE_C,
                P6SpecificationNotes.NOTE_E,
                P6SpecificationNotes.NOTE_K
            ),
            suggestedValues = listOf(
                "I",
                "A",
                "C",
                "I<",
                "A<",
                "C<"
            ),
            lineNumber = 0
        )

    /**
     * Data element descriptor for Issuing State
     */
    override val issuingStateDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.ISSUING_STATE,
            elementDisplayName = "Issuing State",
            characterRange = 2..4,
            specifications = listOf(
                P6DataElementSpecs.issuingStateSpec,
                P3SpecificationReferences.localeAdvice
            ),
            specificationNotes = listOf(
                P6SpecificationNotes.NOTE_A,
                P6SpecificationNotes.NOTE_C,
                P6SpecificationNotes.NOTE_E
            ),
            suggestedValues = (
                ICAOAdditionalStates
                    .values()
                    .map { it.alpha3Code } +
                    ISO3166Country
                        .values()
                        .map { it.alpha3Code }
            ).sorted(),
            lineNumber = 0
        )

    /**
     * Data element descriptor for Name
     */
    override val nameDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.NAME,
            elementDisplayName = "Name",
            characterRange = 5..35,
            specifications = listOf(
                P6DataElementSpecs.nameSpec
            ),
            specificationNotes = listOf(
                P6SpecificationNotes.NOTE_A,
                P6SpecificationNotes.NOTE_C,
                P6SpecificationNotes.NOTE_E
            ),
            lineNumber = 0
        )

    /**
     * Data element descriptor for Document Number
     */
    override val documentNumberDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.DOCUMENT_NUMBER,
            elementDisplayName = "Document Number",
            characterRange = 0..8,
            specifications = listOf(
                P6DataElementSpecs.documentNumberSpec
            ),
            specificationNotes = listOf(
                P6SpecificationNotes.NOTE_A,
                P6SpecificationNotes.NOTE_B,
                P6SpecificationNotes.NOTE_E,
                P6SpecificationNotes.NOTE_J
            ),
            lineNumber = 1
        )

    /**
     * Data element descriptor for Document Number Check Digit
     */
    override val docNumberCheckDigitDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.CHECK_DIGIT,
            elementDisplayName = "Document Number Check Digit",
            characterRange = 9..9,
            specifications = listOf(
                P6DataElementSpecs.documentNumberCheckDigitSpec,
                P3SpecificationReferences.checkDigitAdvice
            ),
            specificationNotes = listOf(
                P6SpecificationNotes.NOTE_B,
                P6SpecificationNotes.NOTE_C,
                P6SpecificationNotes.NOTE_J
            ),
            lineNumber = 1
        )

    /**
     * Data element descriptor for Nationality
     */
    override val nationalityDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.NATIONALITY,
            elementDisplayName = "Nationality",
            characterRange = 10..12,
            specifications = listOf(
                P6DataElementSpecs.nationalitySpec,
                P3SpecificationReferences.localeAdvice
            ),
            specificationNotes = listOf(
                P6SpecificationNotes.NOTE_A,
                P6SpecificationNotes.NOTE_C,
                P6SpecificationNotes.NOTE_E,
                P6SpecificationNotes.NOTE_H
            ),
            suggestedValues = (
                ICAOAdditionalStates
                    .values()
                    .map { it.alpha3Code } +
                    ISO3166Country
                        .values()
                        .map { it.alpha3Code }
            ).sorted(),
            lineNumber = 1
        )

    /**
     * Data element descriptor for Date of Birth
     */
    override val dateOfBirthDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.DATE_OF_BIRTH,
            elementDisplayName = "Date of Birth",
            characterRange = 13..18,
            specifications = listOf(
                P6DataElementSpecs.dateOfBirthSpec,
                P3SpecificationReferences.dateFormatAdvice,
                P3SpecificationReferences.dateOfBirthFormatAdvice
            ),
            specificationNotes = listOf(
                P6SpecificationNotes.NOTE_B,
                P6SpecificationNotes.NOTE_C,
                P6SpecificationNotes.NOTE_E
            ),
            lineNumber = 1
        )

    /**
     * Data element descriptor for Date of Birth Check Digit
     */
    override val dobCheckDigitDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.CHECK_DIGIT,
            elementDisplayName = "Date of Birth Check Digit",
            characterRange = 19..19,
            specifications = listOf(
                P6DataElementSpecs.dateOfBirthCheckDigitSpec,
                P3SpecificationReferences.checkDigitAdvice
            ),
            specificationNotes = listOf(
                P6SpecificationNotes.NOTE_B
            ),
            lineNumber = 1
        )

    /**
     * Data element descriptor for Sex
     */
    override val sexDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.SEX,
            elementDisplayName = "Sex",
            characterRange = 20..20,
            specifications = listOf(
                P6DataElementSpecs.sexSpec
            ),
            specificationNotes = listOf(
                P6SpecificationNotes.NOTE_A,
                P6SpecificationNotes.NOTE_C,
                P6SpecificationNotes.NOTE_E,
                P6SpecificationNotes.NOTE_F
            ),
            suggestedValues = listOf(
                "M",
                "F",
                "<"
            ),
            lineNumber = 1
        )

    override val dateOfExpiryDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.DATE_OF_EXPIRY,
            elementDisplayName = "Date of Expiry",
            characterRange = 21..26,
            specifications = listOf(
                P6DataElementSpecs.dateOfExpirySpec,
                P3SpecificationReferences.dateFormatAdvice
            ),
            specificationNotes = listOf(
                P6SpecificationNotes.NOTE_B,
                P6SpecificationNotes.NOTE_E
            ),
            lineNumber = 1
        )

    /**
     * Shares the CHECK_DIGIT type with the document number and date of birth check digits. Code
     * that must tell the three apart therefore has to use characterRange or elementDisplayName.
     * This one sits at position 27, directly after the expiry date range 21..26.
     */
    override val dateOfExpCheckDigitDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.CHECK_DIGIT,
            elementDisplayName = "Date of Expiry Check Digit",
            characterRange = 27..27,
            specifications = listOf(
                P6DataElementSpecs.dateOfExpiryCheckDigitSpec,
                P3SpecificationReferences.checkDigitAdvice
            ),
            specificationNotes = listOf(
                P6SpecificationNotes.NOTE_B
            ),
            lineNumber = 1
        )

    override val compositeCheckDigitDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.COMPOSITE_CHECK_DIGIT,
            elementDisplayName = "Composite Check Digit",
            characterRange = 35..35,
            specifications = listOf(
                P6DataElementSpecs.compositeCheckDigitSpec,
                P3SpecificationReferences.checkDigitAdvice
            ),
            specificationNotes = listOf(
                P6SpecificationNotes.NOTE_B
            ),
            lineNumber = 1
        )

    override val optionalDataDescriptor = DataElementDescriptor(
        dataElementType = DataElementTypes.OPTIONAL_DATA,
        elementDisplayName = "Optional Data",
        characterRange = 28..34,
        specifications = listOf(
            P6DataElementSpecs.optionalDataSpec
        ),
        specificationNotes = listOf(
            P6SpecificationNotes.NOTE_A,
            P6SpecificationNotes.NOTE_B,
            P6SpecificationNotes.NOTE_C,
            P6SpecificationNotes.NOTE_D,
            P6SpecificationNotes.NOTE_E,
            P6SpecificationNotes.NOTE_J
        ),
        lineNumber = 1
    )
}
