package com.torsarel.mrtd.spec.descriptors.td1

import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor
import com.torsarel.mrtd.spec.descriptors.MRZDescriptor
import com.torsarel.mrtd.spec.elements.DataElementTypes
import com.torsarel.mrtd.spec.locales.ICAOAdditionalStates
import com.torsarel.mrtd.spec.locales.ISO3166Country
import com.torsarel.mrtd.spec.reference.p3.P3SpecificationReferences
import com.torsarel.mrtd.spec.reference.p5.P5DataElementSpecs
import com.torsarel.mrtd.spec.reference.p5.P5SpecificationNotes
import com.torsarel.mrtd.spec.sizes.MRTDSize

/**
 * The three TD1-only elements are declared by TD1MRZElementsDescriptor, and the remaining
 * overrides come from MRZDescriptor.
 */
object TD1MRZDescriptor : MRZDescriptor, TD1MRZElementsDescriptor {

    /**
     * Matches the size reported by TD1DataPageDescriptor, so both parts joined by TD1Descriptor
     * agree.
     */
    override val mrtdSize = MRTDSize.TD1

    // Built on each access, in MRZ reading order
    override val orderedElements: List<DataElementDescriptor>
        get() = listOf(
            documentCodeDescriptor,
            issuingStateDescriptor,
            documentNumberDescriptor,
            docNumberCheckDigitDescriptor,
            optionalData1Descriptor,
            dateOfBirthDescriptor,
            dobCheckDigitDescriptor,
            sexDescriptor,
            dateOfExpiryDescriptor,
            dateOfExpCheckDigitDescriptor,
            nationalityDescriptor,
            optionalData2Descriptor,
            compositeCheckDigitDescriptor,
            nameDescriptor
        )

    override val documentCodeDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.DOCUMENT_CODE,
            elementDisplayName = "Document Code",
            lineNumber = 0,
            characterRange = 0..1,
            specifications = listOf(
                P5DataElementSpecs.documentCodeSpec,
            ),
            specificationNotes = listOf(
                P5SpecificationNotes.NOTE_A,
                P5SpecificationNotes.NOTE_B,
                P5SpecificationNotes.NOTE_C,
                P5SpecificationNotes.NOTE_E,
                P5SpecificationNotes.NOTE_K
            ),
            suggestedValues = listOf("I", "A", "C", "I<", "A<", "C<")
        )

    override val issuingStateDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.ISSUING_STATE,
            elementDisplayName = "Issuing State",
            lineNumber = 0,
            characterRange = 2..4,
            specifications = listOf(
                P5DataElementSpecs.issuingStateSpec,
                P3SpecificationReferences.localeAdvice
            ),
            specificationNotes = listOf(
                P5SpecificationNotes.NOTE_A,
                P5SpecificationNotes.NOTE_C,
                P5SpecificationNotes.NOTE_E
            ),
            suggestedValues = (
                (ICAOAdditionalStates.values().map { it.alpha3Code }) +
                    (ISO3166Country.values().map { it.alpha3Code })
                ).sorted()
        )

    override val nameDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.NAME,
            elementDisplayName = "Name",
            lineNumber = 2,
            characterRange = 0..29,
            specifications = listOf(
                P5DataElementSpecs.nameSpec
            ),
            specificationNotes = listOf(
                P5SpecificationNotes.NOTE_A,
                P5SpecificationNotes.NOTE_C,
                P5SpecificationNotes.NOTE_E
            )
        )

    override val documentNumberDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.DOCUMENT_NUMBER,
            elementDisplayName = "Document Number",
            lineNumber = 0,
            characterRange = 5..13,
            specifications = listOf(
                P5DataElementSpecs.documentNumberSpec
            ),
            specificationNotes = listOf(
                P5SpecificationNotes.NOTE_A,
                P5SpecificationNotes.NOTE_B,
                P5SpecificationNotes.NOTE_E,
                P5SpecificationNotes.NOTE_J
            )
        )

    override val nationalityDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.NATIONALITY,
            elementDisplayName = "Nationality",
            lineNumber = 1,
            characterRange = 15..17,
            specifications = listOf(
                P5DataElementSpecs.nationalitySpec,
                P3SpecificationReferences.localeAdvice
            ),
            specificationNotes = listOf(
                P5SpecificationNotes.NOTE_A,
                P5SpecificationNotes.NOTE_C,
                P5SpecificationNotes.NOTE_E,
                P5SpecificationNotes.NOTE_H
            ),
            suggestedValues = (
                (ICAOAdditionalStates.values().map { it.alpha3Code }) +
                    (ISO3166Country.values().map { it.alpha3Code })
                ).sorted()
        )

    override val dateOfBirthDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.DATE_OF_BIRTH,
            elementDisplayName = "Date of Birth",
            lineNumber = 1,
            characterRange = 0..5,
            specifications = listOf(
                P5DataElementSpecs.dateOfBirthSpec,
                P3SpecificationReferences.dateFormatAdvice,
                P3SpecificationReferences.dateOfBirthFormatAdvice
            ),
            specificationNotes = listOf(
                P5SpecificationNotes.NOTE_B,
                P5SpecificationNotes.NOTE_C,
                P5SpecificationNotes.NOTE_E
            )
        )

    override val sexDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.SEX,
            elementDisplayName = "Sex",
            lineNumber = 1,
            characterRange = 7..7,
            specifications = listOf(
                P5DataElementSpecs.sexSpec
            ),
            specificationNotes = listOf(
                P5SpecificationNotes.NOTE_A,
                P5SpecificationNotes.NOTE_C,
                P5SpecificationNotes.NOTE_E,
                P5SpecificationNotes.NOTE_F
            ),
            suggestedValues = listOf("M", "F", "<")
        )

    override val dateOfExpiryDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.DATE_OF_EXPIRY,
            elementDisplayName = "Date of Expiry",
            lineNumber = 1,
            characterRange = 8..13,
            specifications = listOf(
                P5DataElementSpecs.dateOfExpirySpec,
                P3SpecificationReferences.dateFormatAdvice
            ),
            specificationNotes = listOf(
                P5SpecificationNotes.NOTE_B,
                P5SpecificationNotes.NOTE_E
            )
        )

    override val docNumberCheckDigitDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.CHECK_DIGIT,
            elementDisplayName = "Document Number Check Digit",
            lineNumber = 0,
            characterRange = 14..14,
            specifications = listOf(
                P5DataElementSpecs.documentNumberCheckDigitSpec,
                P3SpecificationReferences.checkDigitAdvice
            ),
            specificationNotes = listOf(
                P5SpecificationNotes.NOTE_B,
                P5SpecificationNotes.NOTE_C,
                P5SpecificationNotes.NOTE_J
            )
        )

    override val dobCheckDigitDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.CHECK_DIGIT,
            elementDisplayName = "Date of Birth Check Digit",
            lineNumber = 1,
            characterRange = 6..6,
            specifications = listOf(
                P5DataElementSpecs.dateOfBirthCheckDigitSpec,
                P3SpecificationReferences.checkDigitAdvice
            ),
            specificationNotes = listOf(
                P5SpecificationNotes.NOTE_B
            )
        )

    override val dateOfExpCheckDigitDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.CHECK_DIGIT,
            elementDisplayName = "Date of Expiry Check Digit",
            lineNumber = 1,
            characterRange = 14..14,
            specifications = listOf(
                P5DataElementSpecs.dateOfExpiryCheckDigitSpec,
                P3SpecificationReferences.checkDigitAdvice
            ),
            specificationNotes = listOf(
                P5SpecificationNotes.NOTE_B
            )
        )

    override val compositeCheckDigitDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.COMPOSITE_CHECK_DIGIT,
            elementDisplayName = "Composite Check Digit",
            lineNumber = 1,
            characterRange = 29..29,
            specifications = listOf(
                P5DataElementSpecs.compositeCheckDigitSpec,
                P3SpecificationReferences.checkDigitAdvice
            ),
            specificationNotes = listOf(
                P5SpecificationNotes.NOTE_B
            )
        )

    override val optionalData1Descriptor = DataElementDescriptor(
        dataElementType = DataElementTypes.OPTIONAL_DATA,
        elementDisplayName = "Optional Data 1",
        lineNumber = 0,
        characterRange = 15..29,
        specifications = listOf(
            P5DataElementSpecs.optionalData1Spec
        ),
        specificationNotes = listOf(
            P5SpecificationNotes.NOTE_A,
            P5SpecificationNotes.NOTE_B,
            P5SpecificationNotes.NOTE_C,
            P5SpecificationNotes.NOTE_E,
            P5SpecificationNotes.NOTE_J
        )
    )

    override val optionalData2Descriptor = DataElementDescriptor(
        dataElementType = DataElementTypes.OPTIONAL_DATA,
        elementDisplayName = "Optional Data 2",
        lineNumber = 1,
        characterRange = 18..28,
        specifications = listOf(
            P5DataElementSpecs.optionalData2Spec
        ),
        specificationNotes = listOf(
            P5SpecificationNotes.NOTE_A,
            P5SpecificationNotes.NOTE_B,
            P5SpecificationNotes.NOTE_C,
            P5SpecificationNotes.NOTE_E
        )
    )
}
