/*
 * Assembles the TD2 validation set: a size validator bound to the TD2 format and a list of
 * per-element validators. Each list entry pairs a TD2 descriptor with the whitelists its
 * characters must match. Check-digit entries also name the elements their digit is computed over.
 * Generic element validators cover most fields, and only the document code uses a TD2-specific
 * validator with its own character rules. As a Kotlin object, these rules and every validator in
 * them are built once and shared by all callers.
 */
package com.torsarel.mrtd.validation.validators.documents.td2

import com.torsarel.mrtd.core.utilities.dates.MRZDateUtility
import com.torsarel.mrtd.spec.descriptors.td2.TD2MRZDescriptor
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
 * Sets up validation rules for a TD2 sized MRTD.
 */
object TD2ValidationRules: MRZValidationRules {

    /**
     * Checks the overall MRZ size against MRTDSize.TD2, independently of the per-element
     * validators listed below.
     */
    override val sizeValidator = MRZSizeValidator(MRTDSize.TD2)

    /**
     * Entries run from the document code to the composite check digit, each check digit placed
     * right after the element it covers. The date of expiry accepts only numeric characters, while
     * the date of birth also accepts special characters. Optional data has no check digit of its
     * own but is one of the seven sources of the composite check digit, together with the document
     * number, date of birth, date of expiry and their three check digits. The name, issuing state,
     * nationality and sex are not composite sources. Adding an element means choosing whitelists
     * that fit its content.
     */
    override val dataElementValidators: List<MRZComponentValidator> = listOf(

        // Document Code
        TD2DocumentCodeValidator(),

        // Issuing State
        IssuingStateValidator(TD2MRZDescriptor.issuingStateDescriptor),

        // Name
        BasicElementValidator(
            primaryElementDescriptor = TD2MRZDescriptor.nameDescriptor,
            allowedCharacters = listOf(CharacterWhitelist.MRZAlphaWhitelist, CharacterWhitelist.MRZSpecialWhitelist)
            ),

        // Document Number
        BasicElementValidator(
            primaryElementDescriptor = TD2MRZDescriptor.documentNumberDescriptor,
            allowedCharacters = listOf(CharacterWhitelist.MRZAllWhitelisted)
        ),

        // Document Number CD
        CheckDigitValidator(
            primaryElementDescriptor = TD2MRZDescriptor.docNumberCheckDigitDescriptor,
            allowedCharacters = listOf(CharacterWhitelist.MRZNumericWhitelist, CharacterWhitelist.MRZSpecialWhitelist),
            checkDigitSourceDataElements = listOf(TD2MRZDescriptor.documentNumberDescriptor)
        ),

        // Nationality
        NationalityValidator(TD2MRZDescriptor.nationalityDescriptor),

        // Date Of Birth
        DateValidator(
            primaryElementDescriptor = TD2MRZDescriptor.dateOfBirthDescriptor,
            allowedCharacters = listOf(CharacterWhitelist.MRZNumericWhitelist, CharacterWhitelist.MRZSpecialWhitelist),
            dateType = MRZDateUtility.DateType.DATE_OF_BIRTH
        ),

        // Date of Birth CD
        CheckDigitValidator(
            primaryElementDescriptor = TD2MRZDescriptor.dobCheckDigitDescriptor,
            allowedCharacters = listOf(CharacterWhitelist.MRZNumericWhitelist, CharacterWhitelist.MRZSpecialWhitelist),
            checkDigitSourceDataElements = listOf(TD2MRZDescriptor.dateOfBirthDescriptor)
        ),

        // Sex
        SexValidator(TD2MRZDescriptor.sexDescriptor),

        // Date of Expiry
        DateValidator(
            primaryElementDescriptor = TD2MRZDescriptor.dateOfExpiryDescriptor,
            allowedCharacters = listOf(CharacterWhitelist.MRZNumericWhitelist),
            dateType = MRZDateUtility.DateType.EXPIRATION_DATE
        ),

        // Date of Exp CD
        CheckDigitValidator(
            primaryElementDescriptor = TD2MRZDescriptor.dateOfExpCheckDigitDescriptor,
            allowedCharacters = listOf(CharacterWhitelist.MRZNumericWhitelist, CharacterWhitelist.MRZSpecialWhitelist),
            checkDigitSourceDataElements = listOf(TD2MRZDescriptor.dateOfExpiryDescriptor)
        ),

        // Optional Data
        BasicElementValidator(
            primaryElementDescriptor = TD2MRZDescriptor.optionalDataDescriptor,
            allowedCharacters = listOf(CharacterWhitelist.MRZAllWhitelisted)
        ),

        // Composite CD
        CheckDigitValidator(
            primaryElementDescriptor = TD2MRZDescriptor.compositeCheckDigitDescriptor,
            allowedCharacters = listOf(CharacterWhitelist.MRZNumericWhitelist, CharacterWhitelist.MRZSpecialWhitelist),
            checkDigitSourceDataElements = listOf(
                TD2MRZDescriptor.documentNumberDescriptor,
                TD2MRZDescriptor.docNumberCheckDigitDescriptor,
                TD2MRZDescriptor.dateOfBirthDescriptor,
                TD2MRZDescriptor.dobCheckDigitDescriptor,
                TD2MRZDescriptor.dateOfExpiryDescriptor,
                TD2MRZDescriptor.dateOfExpCheckDigitDescriptor,
                TD2MRZDescriptor.optionalDataDescriptor
            )
        )
    )
}
