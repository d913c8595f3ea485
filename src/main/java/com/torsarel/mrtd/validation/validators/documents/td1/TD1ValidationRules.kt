package com.torsarel.mrtd.validation.validators.documents.td1

import com.torsarel.mrtd.core.utilities.dates.MRZDateUtility
import com.torsarel.mrtd.spec.descriptors.td1.TD1MRZDescriptor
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
 * Validation rules for TD1 sized machine readable identity documents.
 *
 * The TD1 has the following validation rules:
 *
 * - [MRZSizeValidator] for the TD1 size.
 *
 * - [TD1DocumentCodeValidator] for the document code type starts with "A" or "C" or "I",
 * and the second character is not a V.
 * - [IssuingStateValidator] for the issuing state code.
 * - [BasicElementValidator] for the document number, ensuring it is comprised of [CharacterWhitelist.MRZAllWhitelisted] characters.
 * - [CheckDigitValidator] for the document number check digit.
 * - [BasicElementValidator] for the optional data 1 element, ensuring it is comprised of [CharacterWhitelist.MRZAllWhitelisted] characters.
 * - [DateValidator] for the date of birth value.
 * - [CheckDigitValidator] for the date of birth check digit.
 * - [SexValidator] for the sex.
 * - [DateValidator] for the date of expiration value.
 * - [CheckDigitValidator] for the date of expiration check digit.
 * - [NationalityValidator] for the nationality code.
 * - [BasicElementValidator] for the optional data 2 element, ensuring it is comprised of [CharacterWhitelist.MRZAllWhitelisted] characters.
 * - [CheckDigitValidator] for the composite check digit.
 * - [BasicElementValidator] for the name, ensuring it is comprised of [CharacterWhitelist.MRZAlphaWhitelist] and [CharacterWhitelist.MRZSpecialWhitelist] characters.
 */
object TD1ValidationRules : MRZValidationRules {
    /**
     * Every element descriptor below comes from TD1MRZDescriptor, so this size must stay TD1 for
     * their lines and character ranges to match the MRZ being validated.
     */
    override val sizeValidator = MRZSizeValidator(MRTDSize.TD1)

    /**
     * Elements follow MRZ order, so the name comes last. Each CheckDigitValidator's last argument
     * names the elements its digit is computed over, and check digits accept numeric plus special
     * characters. The composite digit covers eight descriptors, including the document number,
     * date of birth and expiry check digits themselves, in the sequence ICAO 9303 defines. It does
     * not cover the document code, issuing state, sex, nationality or name. Adding, dropping or
     * reordering entries in that list changes which digit is expected. The date of expiry accepts
     * numeric characters only, while the date of birth also accepts special characters. The name
     * accepts alpha and special characters, so any digit in it fails.
     */
    override val dataElementValidators: List<MRZComponentValidator> = listOf(
        TD1DocumentCodeValidator(),
        IssuingStateValidator(TD1MRZDescriptor.issuingStateDescriptor),
        BasicElementValidator(
            TD1MRZDescriptor.documentNumberDescriptor,
            listOf(
                CharacterWhitelist.MRZAllWhitelisted
            )
        ),
        CheckDigitValidator(
            TD1MRZDescriptor.docNumberCheckDigitDescriptor,
            listOf(
                CharacterWhitelist.MRZNumericWhitelist,
                CharacterWhitelist.MRZSpecialWhitelist
            ),
            listOf(
                TD1MRZDescriptor.documentNumberDescriptor
            )
        ),
        BasicElementValidator(
            TD1MRZDescriptor.optionalData1Descriptor,
            listOf(
                CharacterWhitelist.MRZAllWhitelisted
            )
        ),
        DateValidator(
            TD1MRZDescriptor.dateOfBirthDescriptor,
            listOf(
                CharacterWhitelist.MRZNumericWhitelist,
                CharacterWhitelist.MRZSpecialWhitelist
            ),
            MRZDateUtility.DateType.DATE_OF_BIRTH
        ),
        CheckDigitValidator(
            TD1MRZDescriptor.dobCheckDigitDescriptor,
            listOf(
                CharacterWhitelist.MRZNumericWhitelist,
                CharacterWhitelist.MRZSpecialWhitelist
            ),
            listOf(
                TD1MRZDescriptor.dateOfBirthDescriptor
            )
        ),
        SexValidator(TD1MRZDescriptor.sexDescriptor),
        DateValidator(
            TD1MRZDescriptor.dateOfExpiryDescriptor,
            listOf(
                CharacterWhitelist.MRZNumericWhitelist
            ),
            MRZDateUtility.DateType.EXPIRATION_DATE
        ),
        CheckDigitValidator(
            TD1MRZDescriptor.dateOfExpCheckDigitDescriptor,
            listOf(
                CharacterWhitelist.MRZNumericWhitelist,
                CharacterWhitelist.MRZSpecialWhitelist
            ),
            listOf(
                TD1MRZDescriptor.dateOfExpiryDescriptor
            )
        ),
        NationalityValidator(TD1MRZDescriptor.nationalityDescriptor),
        BasicElementValidator(
            TD1MRZDescriptor.optionalData2Descriptor,
            listOf(
                CharacterWhitelist.MRZAllWhitelisted
            )
        ),
        CheckDigitValidator(
            TD1MRZDescriptor.compositeCheckDigitDescriptor,
            listOf(
                CharacterWhitelist.MRZNumericWhitelist,
                CharacterWhitelist.MRZSpecialWhitelist
            ),
            listOf(
                TD1MRZDescriptor.documentNumberDescriptor,
                TD1MRZDescriptor.docNumberCheckDigitDescriptor,
                TD1MRZDescriptor.optionalData1Descriptor,
                TD1MRZDescriptor.dateOfBirthDescriptor,
                TD1MRZDescriptor.dobCheckDigitDescriptor,
                TD1MRZDescriptor.dateOfExpiryDescriptor,
                TD1MRZDescriptor.dateOfExpCheckDigitDescriptor,
                TD1MRZDescriptor.optionalData2Descriptor
            )
        ),
        BasicElementValidator(
            TD1MRZDescriptor.nameDescriptor,
            listOf(
                CharacterWhitelist.MRZAlphaWhitelist,
                CharacterWhitelist.MRZSpecialWhitelist
            )
        )
    )
}
