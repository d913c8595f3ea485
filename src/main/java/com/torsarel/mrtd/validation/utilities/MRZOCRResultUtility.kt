package com.torsarel.mrtd.validation.utilities

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.model.MRZLine
import com.torsarel.mrtd.core.utilities.DataElementUtility
import com.torsarel.mrtd.core.utilities.details.MRZDetailsUtility
import com.torsarel.mrtd.spec.descriptors.mrv.a.MRVADescriptor
import com.torsarel.mrtd.spec.descriptors.mrv.b.MRVBDescriptor
import com.torsarel.mrtd.spec.descriptors.td1.TD1Descriptor
import com.torsarel.mrtd.spec.descriptors.td2.TD2Descriptor
import com.torsarel.mrtd.spec.descriptors.td3.TD3Descriptor
import com.torsarel.mrtd.spec.sizes.MRTDSize
import com.torsarel.mrtd.validation.model.CharacterWhitelist
import com.torsarel.mrtd.validation.model.DocumentType
import java.util.Locale

object MRZOCRResultUtility {

    /**
     * OCR engines will, when given the appropriate input, be able to recognise certain character types
     * on the MRZ layout.
     */
    fun mrzFromDetectedLines(
        lines: List<String>,
        mrtdSize: MRTDSize,
        documentType: DocumentType? = null
    ): MRZ? {
        // 1. Cleanup input
        val cleanedLines = lines.map {
            // Cleanup runs before the length filter, so a line read with inner spaces can still
            // reach mrzLineLength.
            cleanupLine(it)
        }

        // 2. Remove all lines where the length doesn't match the expected mrtdSize size
        val filteredLines = cleanedLines.filter {
            // Lines of the wrong length are dropped, not padded or cut, and the order of the
            // remaining lines is kept.
            lineCorrectLength(
                line = it,
                mrtdSize = mrtdSize
            )
        }

        // 3. Ensure the emergent results is the size of the expected mrtdSize
        return if (filteredLines.size == mrtdSize.mrzLineCount) {
            val mrzLines = filteredLines.map(::MRZLine)
            val mrz = MRZ(
                lines = mrzLines
            )
            val correctedMrz = correctValues(
                mrz = mrz,
                mrtdSize = mrtdSize,
                documentType = documentType
            )

            MRZDetailsUtility.detailsFromMRZ(
                mrz = correctedMrz,
                mrtdSize = mrtdSize
            )

            correctedMrz
        } else {
            // If this is the case, the mrz should, essentially, be treated as unrecognised.
            null
        }
    }

    /**
     * Removes spaces and all uppercase
     */
    private fun cleanupLine(line: String): String =
        line.trim().uppercase(Locale.UK).replace(" ", "")

    /**
     * Line should be of the correct length
     */
    private fun lineCorrectLength(
        line: String,
        mrtdSize: MRTDSize
    ): Boolean =
        line.length == mrtdSize.mrzLineLength

    /**
     * Characters should be the correct type
     */
    private fun correctValues(
        mrz: MRZ,
        mrtdSize: MRTDSize,
        documentType: DocumentType? = null
    ): MRZ {

        // This is an exhaustive when, so a new MRTDSize will not compile until a descriptor is
        // mapped here.
        val mrtdDescriptor = when (mrtdSize) {
            MRTDSize.TD1 -> TD1Descriptor
            MRTDSize.TD2 -> TD2Descriptor
            MRTDSize.TD3 -> TD3Descriptor
            MRTDSize.MRVA -> MRVADescriptor
            MRTDSize.MRVB -> MRVBDescriptor
        }

        val correctedLines = mutableListOf<MRZLine>()

        mrz.lines.forEachIndexed { lineIndex, line ->

            val correctedCharacters = mutableListOf<Char?>()

            line.value.forEachIndexed { characterIndex, char ->
                if (char == null) {
                    // Null characters are kept in place so later characters keep their positions.
                    correctedCharacters.add(null)
                } else {
                    // When a document type is given, the first two characters of line 0 are
                    // checked only against it and skip the validator lookup.
                    if (documentType != null && lineIndex == 0 && characterIndex == 0) {
                        // Match the first character to the document type
                        correctedCharacters.add(correctAlphaToExpectedValue(char, documentType.firstCharacter))
                    } else if (documentType != null && lineIndex == 0 && characterIndex == 1) {
                        // Match the second character to the document type
                        correctedCharacters.add(correctAlphaToExpectedValue(char, documentType.secondCharacter))
                    } else {
                        /**
                         * Fetch the dataElementDescriptor for the given position.
                         * Fetch the validator for said dataElement
                         **/
                        val expectedGlobalCharacterPosition =
                            lineIndex * mrtdDescriptor.mrzDescriptor.mrtdSize.mrzLineLength + characterIndex
                        // The position is counted across all lines. With 30-character lines, line
                        // 1 character 5 gives 1 * 30 + 5 = 35.
                        val dataElementDescriptor = DataElementUtility.dataElementDescriptorForPosition(
                            absolutePosition = expectedGlobalCharacterPosition,
                            mrzDescriptor = mrtdDescriptor.mrzDescriptor
                        )

                        // The validator is looked up again for every character, and the lookup
                        // throws if the element type has none.
                        val validator = DataElementValidatorUtility.validatorForDataElement(
                            dataElementDescriptor = dataElementDescriptor,
                            mrtdSize = mrtdDescriptor.mrzDescriptor.mrtdSize
                        )
                        val allowedTypes = validator.allowedCharacters

                        if (allowedTypes.contains(CharacterWhitelist.MRZAllWhitelisted)) {
                            correctedCharacters.add(char)
                        } else {
                            // Swaps are made only when a field allows exactly one of digits and
                            // letters. Fields allowing both are left alone, since neither reading
                            // can be preferred.
                            if (allowedTypes.contains(CharacterWhitelist.MRZNumericWhitelist) &&
                                !allowedTypes.contains(CharacterWhitelist.MRZAlphaWhitelist)
                            ) {
                                // Only allowed characters are numeric, replace letters with look-alike digits.
                                correctedCharacters.add(correctAlphaToNumber(char))
                            } else if (!allowedTypes.contains(CharacterWhitelist.MRZNumericWhitelist) &&
                                allowedTypes.contains(CharacterWhitelist.MRZAlphaWhitelist)
                            ) {
                                // replace number with character if issue.
                                correctedCharacters.add(correctNumberToAlpha(char))
                            } else if (allowedTypes.contains(CharacterWhitelist.MRZSexWhitelist)) {
                                // correct invalid sex types (P or N)
                                correctedCharacters.add(correctSexChar(char))
                            } else {
                                // Characters outside these cases are passed through unchanged.
                                correctedCharacters.add(char)
                            }

                        }
                    }

                }
            }

            correctedLines.add(
                MRZLine(
                    value = correctedCharacters.toTypedArray()
                )
            )

        }

        // A new MRZ is built, and the input mrz is not changed.
        return MRZ(
            lines = correctedLines
        )
    }

    private fun correctSexChar(c: Char): Char =
        when (c) {
            'P' -> 'F'
            'N' -> 'M'
            else -> c
        }

    private fun correctNumberToAlpha(c: Char): Char =
        when (c) {
            '0' -> 'O'
            '1' -> 'I'
            '5' -> 'S'
            '8' -> 'B'
            '4' -> 'A'
            else -> c
        }

    /**
     * Z becomes 2, which correctNumberToAlpha does not map back, so a value that passes through here and then correctNumberToAlpha may
     * not come back as it started.
     */
    private fun correctAlphaToNumber(c: Char): Char =
        when (c) {
            'O' -> '0'
            'I' -> '1'
            'S' -> '5'
            'B' -> '8'
            'A' -> '4'
            'Z' -> '2'
            else -> c
        }

    /**
     * Only an expected P read as F is corrected. Any other character is returned as read.
     */
    private fun correctAlphaToExpectedValue(
        c: Char,
        expectedChar: Char
    ): Char =
        if (expectedChar == 'P' && c == 'F') {
            // An expected `P` read as `F`
            'P'
        } else {
            c
        }
}
