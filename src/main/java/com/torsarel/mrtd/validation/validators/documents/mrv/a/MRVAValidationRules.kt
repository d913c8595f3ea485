/*
 * Gathers in one singleton the checks for an MRV-A sized MRZ: a size check bound to MRTDSize.MRVA
 * and twelve per-element validators. Each element validator pairs a descriptor from
 * MRVAMRZDescriptor with the character whitelists its value may use. The name takes alphabetic and
 * special characters, the document number and optional data take any MRZ character, and each check
 * digit takes numeric and special characters. The date of expiry is limited to numeric characters
 * alone, while the date of birth also accepts special characters. Being an object, these
 * validators are built once and shared by every use of the rules.
 */
package com.torsarel.mrtd.validation.validators.documents.mrv.a

import com.torsarel.mrtd.core.utilities.dates.MRZDateUtility
import com.torsarel.mrtd.spec.descriptors.mrv.a.MRVAMRZDescriptor
import com.torsarel.mrtd.spec.sizes.MRTDSize
import com.torsarel.mrtd.validation.model.CharacterWhitelist
import com.torsarel.mrtd.validation.model.MRZValidationRules
import com.torsarel.mrtd.validation.validators.MRZComponentValidator
import com.torsarel.mrtd.validation.validators.common.MRZSizeValidator
import com.torsarel.mrtd.validation.validators.elements.BasicElementValidator
import com.torsarel.mrtd.validation.validators.elements.CheckDigitValidator
import com.torsarel.mrtd.validation.validators.elements.DateValidator
import com.torsarel.mrtd.validation.validators.elements.IssuingStateValidator
import com.torsarel.mrtd.validation.validators.elements.NationalityValidator
import com.torsarel.mrtd.validation.validators.elements.SexValidator

/**
 * Defines the MRZ validation rules of a MRV-A sized MRTD.
 */
object MRVAValidationRules: MRZValidationRules {

    /**
     * MRZSizeValidator compares an MRZ against the line count and line length of MRTDSize.MRVA and
     * reports only the first mismatch it finds. The element validators below locate their values
     * through MRVAMRZDescriptor descriptors, so this size and those descriptors must describe the
     * same layout. If the size here were changed without changing the descriptors, the lines would
     * be measured against one layout while the elements were extracted from another.
     */
    override val sizeValidator: MRZSizeValidator = MRZSizeValidator(
            MRTDSize.MRVA
    )

    /**
     * Each check digit validator names, in checkDigitSourceDataElements, the single element its digit
     * covers: the document number, date of birth or date of expiry. The document code validator is
     * built with no arguments. The issuing state, nationality and sex validators receive no
     * character list here, only a descriptor.
     */
    override val dataElementValidators: List<MRZComponentValidator> = listOf(
            MRVADocumentCodeValidator(),
            IssuingStateValidator(
                    primaryElementDescriptor = MRVAMRZDescriptor.issuingStateDescriptor
            ),
            BasicElementValidator(
                    primaryElementDescriptor = MRVAMRZDescriptor.nameDescriptor,
                    allowedCharacters = listOf(
                            CharacterWhitelist.MRZAlphaWhitelist,
                            CharacterWhitelist.MRZSpecialWhitelist
                    )
            ),
            BasicElementValidator(
                    primaryElementDescriptor = MRVAMRZDescriptor.documentNumberDescriptor,
                    allowedCharacters = listOf(
                            CharacterWhitelist.MRZAllWhitelisted
                    )
            ),
            CheckDigitValidator(
                    primaryElementDescriptor = MRVAMRZDescriptor.docNumberCheckDigitDescriptor,
                    allowedCharacters = listOf(
                            CharacterWhitelist.MRZNumericWhitelist,
                            CharacterWhitelist.MRZSpecialWhitelist
                    ),
                    checkDigitSourceDataElements = listOf(MRVAMRZDescriptor.documentNumberDescriptor)
            ),
            NationalityValidator(
                    primaryElementDescriptor = MRVAMRZDescriptor.nationalityDescriptor
            ),
            DateValidator(
                    primaryElementDescriptor = MRVAMRZDescriptor.dateOfBirthDescriptor,
                    allowedCharacters = listOf(
                            CharacterWhitelist.MRZNumericWhitelist,
                            CharacterWhitelist.MRZSpecialWhitelist
                    ),
                    dateType = MRZDateUtility.DateType.DATE_OF_BIRTH
            ),
            CheckDigitValidator(
                    primaryElementDescriptor = MRVAMRZDescriptor.dobCheckDigitDescriptor,
                    allowedCharacters = listOf(
                            CharacterWhitelist.MRZNumericWhitelist,
                            CharacterWhitelist.MRZSpecialWhitelist
                    ),
                    checkDigitSourceDataElements = listOf(MRVAMRZDescriptor.dateOfBirthDescriptor)
            ),
            SexValidator(
                    primaryElementDescriptor = MRVAMRZDescriptor.sexDescriptor
            ),
            DateValidator(
                    primaryElementDescriptor = MRVAMRZDescriptor.dateOfExpiryDescriptor,
                    allowedCharacters = listOf(
                            CharacterWhitelist.MRZNumericWhitelist
                    ),
                    dateType = MRZDateUtility.DateType.EXPIRATION_DATE
            ),
            CheckDigitValidator(
                    primaryElementDescriptor = MRVAMRZDescriptor.dateOfExpCheckDigitDescriptor,
                    allowedCharacters = listOf(
                            CharacterWhitelist.MRZNumericWhitelist,
                            CharacterWhitelist.MRZSpecialWhitelist
                    ),
                    checkDigitSourceDataElements = listOf(MRVAMRZDescriptor.dateOfExpiryDescriptor)
            ),
            BasicElementValidator(
                    primaryElementDescriptor = MRVAMRZDescriptor.optionalDataDescriptor,
                    allowedCharacters = listOf(
                            CharacterWhitelist.MRZAllWhitelisted
                    )
            )
    )
}
