package com.torsarel.mrtd.spec.descriptors.td3

import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor
import com.torsarel.mrtd.spec.descriptors.MRZDescriptor
import com.torsarel.mrtd.spec.elements.DataElementTypes
import com.torsarel.mrtd.spec.locales.ICAOAdditionalStates
import com.torsarel.mrtd.spec.locales.ISO3166Country
import com.torsarel.mrtd.spec.reference.p3.P3SpecificationReferences
import com.torsarel.mrtd.spec.reference.p4.P4DataElementSpecs
import com.torsarel.mrtd.spec.reference.p4.P4SpecificationNotes
import com.torsarel.mrtd.spec.sizes.MRTDSize

/**
 * This object is the main descriptor for TD3 MRZs.
 */
object TD3MRZDescriptor : MRZDescriptor, TD3MRZElementsDescriptor {
    /**
     * Unlike the getter-based descriptors below, this is a stored value, so every read returns the
     * same instance, while each getter builds a new DataElementDescriptor on every access. Its
     * type is OPTIONAL_DATA, not a dedicated personal-number type, so code that selects elements
     * by type finds it among optional data. Line numbers are zero-based, so line 1 is the second
     * MRZ line. IntRange is inclusive at both ends, so 28..41 spans 14 characters. It is followed
     * directly by its check digit at 42 and the composite check digit at 43. The last index used
     * on both lines is 43, which gives 44 positions per line. For comparison, the name field 5..43
     * spans 39 characters.
     */
    override val personalNumberDescriptor = DataElementDescriptor(
        dataElementType = DataElementTypes.OPTIONAL_DATA,
        elementDisplayName = "Personal Number",
        lineNumber = 1,
        characterRange = IntRange(28, 41),
        specifications = listOf(P4DataElementSpecs.personalNumberSpec),
        specificationNotes = listOf(P4SpecificationNotes.NOTE_A, P4SpecificationNotes.NOTE_B, P4SpecificationNotes.NOTE_D)
    )

    /**
     * This one-character check digit sits at position 42 of line 1, directly after the personal
     * number range 28..41. It is also a stored value, so it keeps one instance across reads. It is
     * typed CHECK_DIGIT like the document number, birth and expiry check digits, whereas the check
     * digit at 43 uses COMPOSITE_CHECK_DIGIT. It appears in orderedElements between the personal
     * number and the composite check digit. That keeps the list ordered by position within each
     * line.
     */
    override val personalNumberCheckDigitDescriptor = DataElementDescriptor(
        dataElementType = DataElementTypes.CHECK_DIGIT,
        elementDisplayName = "Personal Number Check Digit",
        lineNumber = 1,
        characterRange = IntRange(42, 42),
        specifications = listOf(P4DataElementSpecs.personalNumberCheckDigitSpec, P3SpecificationReferences.checkDigitAdvice),
        specificationNotes = listOf(P4SpecificationNotes.NOTE_B, P4SpecificationNotes.NOTE_D)
    )

    /**
     * Always [MRTDSize.TD3]
     */
    override val mrtdSize: MRTDSize
        get() = MRTDSize.TD3
    /**
     * Always [documentCodeDescriptor], then [issuingStateDescriptor], [nameDescriptor], [documentNumberDescriptor], ... you get the gist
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
            personalNumberDescriptor,
            personalNumberCheckDigitDescriptor,
            compositeCheckDigitDescriptor
        )
    /**
     * Always "Document Code"
     */
    override val documentCodeDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.DOCUMENT_CODE,
            elementDisplayName = "Document Code",
            lineNumber = 0,
            characterRange = IntRange(0, 1),
            specifications = listOf(P4DataElementSpecs.documentCodeSpec),
            specificationNotes = listOf(P4SpecificationNotes.NOTE_A, P4SpecificationNotes.NOTE_D, P4SpecificationNotes.NOTE_M),
            suggestedValues = listOf("P", "P<")
        )
    /**
     * Always "Issuing State"
     */
    override val issuingStateDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.ISSUING_STATE,
            elementDisplayName = "Issuing State",
            lineNumber = 0,
            characterRange = IntRange(2, 4),
            specifications = listOf(P4DataElementSpecs.issuingStateSpec, P3SpecificationReferences.localeAdvice),
            specificationNotes = listOf(P4SpecificationNotes.NOTE_A, P4SpecificationNotes.NOTE_D, P4SpecificationNotes.NOTE_F),
            suggestedValues = (
                    ICAOAdditionalStates.values().map { additionalState -> additionalState.alpha3Code } +
                    ISO3166Country.values().map { country -> country.alpha3Code }
                    ).sorted()
        )
    /**
     * Always "Name"
     */
    override val nameDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.NAME,
            elementDisplayName = "Name",
            lineNumber = 0,
            characterRange = IntRange(5, 43),
            specifications = listOf(P4DataElementSpecs.nameSpec),
            specificationNotes = listOf(P4SpecificationNotes.NOTE_A, P4SpecificationNotes.NOTE_C, P4SpecificationNotes.NOTE_D)
        )
    /**
     * Always "Document Number"
     */
    override val documentNumberDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.DOCUMENT_NUMBER,
            elementDisplayName = "Document Number",
            lineNumber = 1,
            characterRange = IntRange(0, 8),
            specifications = listOf(P4DataElementSpecs.documentNumberSpec),
            specificationNotes = listOf(P4SpecificationNotes.NOTE_A, P4SpecificationNotes.NOTE_B, P4SpecificationNotes.NOTE_D)
        )
    /**
     * Always "Nationality"
     */
    override val nationalityDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.NATIONALITY,
            elementDisplayName = "Nationality",
            lineNumber = 1,
            characterRange = IntRange(10, 12),
            specifications = listOf(P4DataElementSpecs.nationalitySpec, P3SpecificationReferences.localeAdvice),
            specificationNotes = listOf(P4SpecificationNotes.NOTE_A, P4SpecificationNotes.NOTE_D, P4SpecificationNotes.NOTE_F),
            suggestedValues = (
                    ICAOAdditionalStates.values().map { additionalState -> additionalState.alpha3Code } +
                            ISO3166Country.values().map { country -> country.alpha3Code }
                    ).sorted()
        )

    /**
     * Date of birth uses six characters on line 1, positions 13..18, and its check digit follows
     * at 19. The sex field sits at 20, and the date of expiry sits at 21..26. Date of birth is the
     * only element that cites both the general date format advice and a birth-date-specific one,
     * while date of expiry cites only the general one. Like expiry, it lists NOTE_I rather than
     * NOTE_A among its notes. It carries no fullStopAlternatives, unlike document code, issuing
     * state, nationality and sex.
     */
    override val dateOfBirthDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.DATE_OF_BIRTH,
            elementDisplayName = "Date of Birth",
            lineNumber = 1,
            characterRange = IntRange(13, 18),
            specifications = listOf(P4DataElementSpecs.dateOfBirthSpec, P3SpecificationReferences.dateFormatAdvice, P3SpecificationReferences.dateOfBirthFormatAdvice),
            specificationNotes = listOf(P4SpecificationNotes.NOTE_B, P4SpecificationNotes.NOTE_D, P4SpecificationNotes.NOTE_I)
        )
    /**
     * Always "Sex"
     */
    override val sexDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.SEX,
            elementDisplayName = "Sex",
            lineNumber = 1,
            characterRange = IntRange(20, 20),
            specifications = listOf(P4DataElementSpecs.sexSpec),
            specificationNotes = listOf(P4SpecificationNotes.NOTE_A, P4SpecificationNotes.NOTE_D),
            suggestedValues = listOf("M", "F", "<")
        )
    /**
     * Always "Date of Expiry"
     */
    override val dateOfExpiryDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.DATE_OF_EXPIRY,
            elementDisplayName = "Date of Expiry",
            lineNumber = 1,
            characterRange = IntRange(21, 26),
            specifications = listOf(P4DataElementSpecs.dateOfExpirySpec, P3SpecificationReferences.dateFormatAdvice),
            specificationNotes = listOf(P4SpecificationNotes.NOTE_B, P4SpecificationNotes.NOTE_D, P4SpecificationNotes.NOTE_I)
        )
    /**
     * Always "Document Number Check Digit"
     */
    override val docNumberCheckDigitDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.CHECK_DIGIT,
            elementDisplayName = "Document Number Check Digit",
            lineNumber = 1,
            characterRange = IntRange(9, 9),
            specifications = listOf(P4DataElementSpecs.documentNumberCheckDigitSpec, P3SpecificationReferences.checkDigitAdvice),
            specificationNotes = listOf(P4SpecificationNotes.NOTE_B, P4SpecificationNotes.NOTE_D)
        )
    /**
     * Always "Date of Birth Check Digit"
     */
    override val dobCheckDigitDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.CHECK_DIGIT,
            elementDisplayName = "Date of Birth Check Digit",
            lineNumber = 1,
            characterRange = IntRange(19, 19),
            specifications = listOf(P4DataElementSpecs.dateOfBirthCheckDigitSpec, P3SpecificationReferences.checkDigitAdvice),
            specificationNotes = listOf(P4SpecificationNotes.NOTE_B, P4SpecificationNotes.NOTE_D)
        )
    /**
     * Always "Date of Expiry Check Digit"
     */
    override val dateOfExpCheckDigitDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.CHECK_DIGIT,
            elementDisplayName = "Date of Expiry Check Digit",
            lineNumber = 1,
            characterRange = IntRange(27, 27),
            specifications = listOf(P4DataElementSpecs.dateOfExpiryCheckDigitSpec, P3SpecificationReferences.checkDigitAdvice),
            specificationNotes = listOf(P4SpecificationNotes.NOTE_B, P4SpecificationNotes.NOTE_D)
        )
    /**
     * Always "Composite Check Digit"
     */
    override val compositeCheckDigitDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            dataElementType = DataElementTypes.COMPOSITE_CHECK_DIGIT,
            elementDisplayName = "Composite Check Digit",
            lineNumber = 1,
            characterRange = IntRange(43, 43),
            specifications = listOf(P4DataElementSpecs.compositeCheckDigitSpec, P3SpecificationReferences.checkDigitAdvice),
            specificationNotes = listOf(P4SpecificationNotes.NOTE_B, P4SpecificationNotes.NOTE_D)
        )
}
