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
 * A TD1 MRZ has three lines of 30 characters. elementLine is 0-based, and elementLocation is an
 * inclusive 0-based character range, so 5..13 spans nine characters. Each line is tiled with no
 * gap or overlap: line 0 is 2+3+9+1+15, line 1 is 6+1+1+6+1+3+11+1, and line 2 is 30.
 */
object TD1MRZDescriptor : MRZDescriptor, TD1MRZElementsDescriptor {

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

    /**
     * This is a two-character field. The allowed values list each letter alone and followed by the
     * '<' filler.
     */
    override val documentCodeDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            elementType = DataElementTypes.DOCUMENT_CODE,
            elementName = "Document Code",
            elementLine = 0,
            elementLocation = 0..1,
            primarySpecificationReferences = listOf(
                P5DataElementSpecs.documentCodeSpec,
            ),
            additionalSpecificationReferences = listOf(
                P5SpecificationNotes.NOTE_A,
                P5SpecificationNotes.NOTE_B,
                P5SpecificationNotes.NOTE_C,
                P5SpecificationNotes.NOTE_E,
                P5SpecificationNotes.NOTE_K
            ),
            expectedValueRange = listOf("I", "A", "C", "I<", "A<", "C<")
        )

    /**
     * Sorted union of the ICAO-added and ISO 3166 alpha-3 codes, rebuilt on every access. List
     * plus does not remove duplicates, so a code present in both enums appears twice.
     */
    override val issuingStateDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            elementType = DataElementTypes.ISSUING_STATE,
            elementName = "Issuing State",
            elementLine = 0,
            elementLocation = 2..4,
            primarySpecificationReferences = listOf(
                P5DataElementSpecs.issuingStateSpec,
                P3SpecificationReferences.localeAdvice
            ),
            additionalSpecificationReferences = listOf(
                P5SpecificationNotes.NOTE_A,
                P5SpecificationNotes.NOTE_C,
                P5SpecificationNotes.NOTE_E
            ),
            expectedValueRange = (
                (ICAOAdditionalStates.values().map { it.alpha3Code }) +
                    (ISO3166Country.values().map { it.alpha3Code })
                ).sorted()
        )

    /**
     * Name fills the whole third line, 0..29. No expectedValueRange is passed.
     */
    override val nameDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            elementType = DataElementTypes.NAME,
            elementName = "Name",
            elementLine = 2,
            elementLocation = 0..29,
            primarySpecificationReferences = listOf(
                P5DataElementSpecs.nameSpec
            ),
            additionalSpecificationReferences = listOf(
                P5SpecificationNotes.NOTE_A,
                P5SpecificationNotes.NOTE_C,
                P5SpecificationNotes.NOTE_E
            )
        )

    /**
     * Nine characters, 5..13; its check digit sits directly after, at 14.
     */
    override val documentNumberDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            elementType = DataElementTypes.DOCUMENT_NUMBER,
            elementName = "Document Number",
            elementLine = 0,
            elementLocation = 5..13,
            primarySpecificationReferences = listOf(
                P5DataElementSpecs.documentNumberSpec
            ),
            additionalSpecificationReferences = listOf(
                P5SpecificationNotes.NOTE_A,
                P5SpecificationNotes.NOTE_B,
                P5SpecificationNotes.NOTE_E,
                P5SpecificationNotes.NOTE_J
            )
        )

    /**
     * Same value list as issuing state, but read from line 1 at 15..17.
     */
    override val nationalityDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            elementType = DataElementTypes.NATIONALITY,
            elementName = "Nationality",
            elementLine = 1,
            elementLocation = 15..17,
            primarySpecificationReferences = listOf(
                P5DataElementSpecs.nationalitySpec,
                P3SpecificationReferences.localeAdvice
            ),
            additionalSpecificationReferences = listOf(
                P5SpecificationNotes.NOTE_A,
                P5SpecificationNotes.NOTE_C,
                P5SpecificationNotes.NOTE_E,
                P5SpecificationNotes.NOTE_H
            ),
            expectedValueRange = (
                (ICAOAdditionalStates.values().map { it.alpha3Code }) +
                    (ISO3166Country.values().map { it.alpha3Code })
                ).sorted()
        )

    /**
     * Six characters, 0..5, with its check digit directly after at 6.
     */
    override val dateOfBirthDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            elementType = DataElementTypes.DATE_OF_BIRTH,
            elementName = "Date of Birth",
            elementLine = 1,
            elementLocation = 0..5,
            primarySpecificationReferences = listOf(
                P5DataElementSpecs.dateOfBirthSpec,
                P3SpecificationReferences.dateFormatAdvice,
                P3SpecificationReferences.dateOfBirthFormatAdvice
            ),
            additionalSpecificationReferences = listOf(
                P5SpecificationNotes.NOTE_B,
                P5SpecificationNotes.NOTE_C,
                P5SpecificationNotes.NOTE_E
            )
        )

    /**
     * Single character at 7, between the birth date check digit and the expiry date.
     */
    override val sexDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            elementType = DataElementTypes.SEX,
            elementName = "Sex",
            elementLine = 1,
            elementLocation = 7..7,
            primarySpecificationReferences = listOf(
                P5DataElementSpecs.sexSpec
            ),
            additionalSpecificationReferences = listOf(
                P5SpecificationNotes.NOTE_A,
                P5SpecificationNotes.NOTE_C,
                P5SpecificationNotes.NOTE_E,
                P5SpecificationNotes.NOTE_F
            ),
            expectedValueRange = listOf("M", "F", "<")
        )

    /**
     * Same six-character width as date of birth; its check digit follows at 14.
     */
    override val dateOfExpiryDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            elementType = DataElementTypes.DATE_OF_EXPIRY,
            elementName = "Date of Expiry",
            elementLine = 1,
            elementLocation = 8..13,
            primarySpecificationReferences = listOf(
                P5DataElementSpecs.dateOfExpirySpec,
                P3SpecificationReferences.dateFormatAdvice
            ),
            additionalSpecificationReferences = listOf(
                P5SpecificationNotes.NOTE_B,
                P5SpecificationNotes.NOTE_E
            )
        )

    /**
     * The three per-field check digits share CHECK_DIGIT and differ only by name, line and
     * position. The composite check digit uses its own type.
     */
    override val docNumberCheckDigitDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            elementType = DataElementTypes.CHECK_DIGIT,
            elementName = "Document Number Check Digit",
            elementLine = 0,
            elementLocation = 14..14,
            primarySpecificationReferences = listOf(
                P5DataElementSpecs.documentNumberCheckDigitSpec,
                P3SpecificationReferences.checkDigitAdvice
            ),
            additionalSpecificationReferences = listOf(
                P5SpecificationNotes.NOTE_B,
                P5SpecificationNotes.NOTE_C,
                P5SpecificationNotes.NOTE_J
            )
        )

    override val dobCheckDigitDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            elementType = DataElementTypes.CHECK_DIGIT,
            elementName = "Date of Birth Check Digit",
            elementLine = 1,
            elementLocation = 6..6,
            primarySpecificationReferences = listOf(
                P5DataElementSpecs.dateOfBirthCheckDigitSpec,
                P3SpecificationReferences.checkDigitAdvice
            ),
            additionalSpecificationReferences = listOf(
                P5SpecificationNotes.NOTE_B
            )
        )

    override val dateOfExpCheckDigitDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            elementType = DataElementTypes.CHECK_DIGIT,
            elementName = "Date of Expiry Check Digit",
            elementLine = 1,
            elementLocation = 14..14,
            primarySpecificationReferences = listOf(
                P5DataElementSpecs.dateOfExpiryCheckDigitSpec,
                P3SpecificationReferences.checkDigitAdvice
            ),
            additionalSpecificationReferences = listOf(
                P5SpecificationNotes.NOTE_B
            )
        )

    /**
     * Last character of line 1, right after optional data 2 (18..28).
     */
    override val compositeCheckDigitDescriptor: DataElementDescriptor
        get() = DataElementDescriptor(
            elementType = DataElementTypes.COMPOSITE_CHECK_DIGIT,
            elementName = "Composite Check Digit",
            elementLine = 1,
            elementLocation = 29..29,
            primarySpecificationReferences = listOf(
                P5DataElementSpecs.compositeCheckDigitSpec,
                P3SpecificationReferences.checkDigitAdvice
            ),
            additionalSpecificationReferences = listOf(
                P5SpecificationNotes.NOTE_B
            )
        )

    /**
     * Unlike the getter-based descriptors above, this one and optionalData2Descriptor are built
     * once when the object initialises, so every access returns the same instance. It fills the
     * rest of line 0 after the document number check digit: 15 characters.
     */
    override val optionalData1Descriptor = DataElementDescriptor(
        elementType = DataElementTypes.OPTIONAL_DATA,
        elementName = "Optional Data 1",
        elementLine = 0,
        elementLocation = 15..29,
        primarySpecificationReferences = listOf(
            P5DataElementSpecs.optionalData1Spec
        ),
        additionalSpecificationReferences = listOf(
            P5SpecificationNotes.NOTE_A,
            P5SpecificationNotes.NOTE_B,
            P5SpecificationNotes.NOTE_C,
            P5SpecificationNotes.NOTE_E,
            P5SpecificationNotes.NOTE_J
        )
    )

    /**
     * Eleven characters, between nationality (15..17) and the composite check digit (29).
     */
    override val optionalData2Descriptor = DataElementDescriptor(
        elementType = DataElementTypes.OPTIONAL_DATA,
        elementName = "Optional Data 2",
        elementLine = 1,
        elementLocation = 18..28,
        primarySpecificationReferences = listOf(
            P5DataElementSpecs.optionalData2Spec
        ),
        additionalSpecificationReferences = listOf(
            P5SpecificationNotes.NOTE_A,
            P5SpecificationNotes.NOTE_B,
            P5SpecificationNotes.NOTE_C,
            P5SpecificationNotes.NOTE_E
        )
    )
}
