package com.torsarel.mrtd.validation.validators.documents.mrv.b

import com.torsarel.mrtd.core.utilities.dates.MRZDateUtility
import com.torsarel.mrtd.spec.descriptors.mrv.b.MRVBMRZDescriptor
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
 * Validation rules for MRV-B sized machine readable visa documents.
 *
 * The MRV-B has the following validation rules:
 *
 * - [MRZSizeValidator] for the MRV-B size.
 *
 * - [MRVBDocumentCodeValidator] for the document code type is "V".
 * - [IssuingStateValidator] for the issuing state code.
 * - [BasicElementValidator] for the name, ensuring it is comprised of [CharacterWhitelist.MRZAlphaWhitelist] and [CharacterWhitelist.MRZSpecialWhitelist] characters.
 * - [BasicElementValidator] for the document number, ensuring it is comprised of [CharacterWhitelist.MRZAllWhitelisted] characters.
 * - [CheckDigitValidator] for the document number check digit.
 * - [NationalityValidator] for the nationality code.
 * - [DateValidator] for the date of birth value.
 * - [CheckDigitValidator] for the date of birth check digit.
 * - [SexValidator] for the sex.
 * - [DateValidator] for the date of expiration
 * - [CheckDigitValidator] for the date of expiration check digit.
 * - [BasicElementValidator] for the optional data element, ensuring it is comprised of [CharacterWhitelist.MRZAllWhitelisted] characters.
 */
object MRVBValidationRules : MRZValidationRules {
    /**
     * Every element descriptor below comes from MRVBMRZDescriptor, so this size must stay MRV-B
     * for their lines and character ranges to match the MRZ being validated.
     */
    override val sizeValidator = MRZSizeValidator(MRTDSize.MRVB)

    /**
     * Elements are listed in MRZ order. Each CheckDigitValidator's last argument names the element
     * its digit is computed over, and check digits accept numeric plus special characters. The
     * name accepts alpha and special characters only, so a digit in the name fails. The date of
     * expiry accepts numeric characters only, while the date of birth also accepts special
     * characters. This list has no composite check digit, so unlike TD1, no single digit spans
     * several elements.
     */
    override val dataElementValidators: List<MRZComponentValidator> = listOf(
        MRVBDocumentCodeValidator(),
        IssuingStateValidator(MRVBMRZDescriptor.issuingStateDescriptor),
        BasicElementValidator(
            MRVBMRZDescriptor.nameDescriptor,
            listOf(
                CharacterWhitelist.MRZAlphaWhitelist,
                CharacterWhitelist.MRZSpecialWhitelist
            )
        ),
        BasicElementValidator(
            MRVBMRZDescriptor.documentNumberDescriptor,
            listOf(
                CharacterWhitelist.MRZAllWhitelisted
            )
        ),
        CheckDigitValidator(
            MRVBMRZDescriptor.docNumberCheckDigitDescriptor,
            listOf(
                CharacterWhitelist.MRZNumericWhitelist,
                CharacterWhitelist.MRZSpecialWhitelist
            ),
            listOf(
                MRVBMRZDescriptor.documentNumberDescriptor
            )
        ),
        NationalityValidator(MRVBMRZDescriptor.nationalityDescriptor),
        DateValidator(
            MRVBMRZDescriptor.dateOfBirthDescriptor,
            listOf(
                CharacterWhitelist.MRZNumericWhitelist,
                CharacterWhitelist.MRZSpecialWhitelist
            ),
            MRZDateUtility.DateType.DATE_OF_BIRTH
        ),
        CheckDigitValidator(
            MRVBMRZDescriptor.dobCheckDigitDescriptor,
            listOf(
                CharacterWhitelist.MRZNumericWhitelist,
                CharacterWhitelist.MRZSpecialWhitelist
            ),
            listOf(
                MRVBMRZDescriptor.dateOfBirthDescriptor
            )
        ),
        SexValidator(MRVBMRZDescriptor.sexDescriptor),
        DateValidator(
            MRVBMRZDescriptor.dateOfExpiryDescriptor,
            listOf(
                CharacterWhitelist.MRZNumericWhitelist
            ),
            MRZDateUtility.DateType.EXPIRATION_DATE
        ),
        CheckDigitValidator(
            MRVBMRZDescriptor.dateOfExpCheckDigitDescriptor,
            listOf(
                CharacterWhitelist.MRZNumericWhitelist,
                CharacterWhitelist.MRZSpecialWhitelist
            ),
            listOf(
                MRVBMRZDescriptor.dateOfExpiryDescriptor
            )
        ),
        BasicElementValidator(
            MRVBMRZDescriptor.optionalDataDescriptor,
            listOf(
                CharacterWhitelist.MRZAllWhitelisted
            )
        )
    )
}
