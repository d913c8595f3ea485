/*
 * Assembles the TD3 validation set: a size validator bound to the TD3 format and a list of
 * per-element validators. Each entry pairs a TD3 descriptor with the whitelists its characters
 * must match. Check-digit entries also name the elements their digit is computed over. Generic
 * validators handle most fields, and only the document code uses a TD3-specific validator, which
 * demands a leading P. Unlike the TD2 set, this list has a personal number with its own check
 * digit. As a Kotlin object, these rules and their validators are built once and shared by all
 * callers.
 */
package com.torsarel.mrtd.validation.validators.documents.td3

import com.torsarel.mrtd.core.utilities.dates.MRZDateUtility
import com.torsarel.mrtd.spec.descriptors.td3.TD3MRZDescriptor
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
 * Sets up validation rules for a TD3 sized MRTD.
 */
object TD3ValidationRules: MRZValidationRules {

    /**
     * Checks the overall MRZ size against MRTDSize.TD3, independently of the per-element
     * validators listed below.
     */
    override val sizeValidator = MRZSizeValidator(MRTDSize.TD3)

    /**
     * Entries run from the document code to the composite check digit, each check digit placed
     * right after the element it covers. The date of expiry accepts only numeric characters, while
     * the date of birth also accepts special characters. The composite check digit has eight
     * sources: the document number, date of birth, date of expiry and personal number, each
     * followed by its own check digit. The name, issuing state, nationality and sex are not
     * composite sources. Adding an element to the composite means adding its descriptor to that
     * source list as well.
     */
    override val dataElementValidators: List<MRZComponentValidator>  = listOf(

        // Document Code
        TD3DocumentCodeValidator(),

        // Issuing State
        IssuingStateValidator(TD3MRZDescriptor.issuingStateDescriptor),

        // Name
        BasicElementValidator(
            primaryElementDescriptor = TD3MRZDescriptor.nameDescriptor,
            allowedCharacters = listOf(CharacterWhitelist.MRZAlphaWhitelist, CharacterWhitelist.MRZSpecialWhitelist)
        ),

        // Document Number
        BasicElementValidator(
            primaryElementDescriptor = TD3MRZDescriptor.documentNumberDescriptor,
            allowedCharacters = listOf(CharacterWhitelist.MRZAllWhitelisted)
        ),

        // Document Number CD
        CheckDigitValidator(
            primaryElementDescriptor = TD3MRZDescriptor.docNumberCheckDigitDescriptor,
            allowedCharacters = listOf(CharacterWhitelist.MRZNumericWhitelist, CharacterWhitelist.MRZSpecialWhitelist),
            checkDigitSourceDataElements = listOf(TD3MRZDescriptor.documentNumberDescriptor)
        ),

        // Nationality
        NationalityValidator(TD3MRZDescriptor.nationalityDescriptor),

        // Date Of Birth
        DateValidator(
            primaryElementDescriptor = TD3MRZDescriptor.dateOfBirthDescriptor,
            allowedCharacters = listOf(CharacterWhitelist.MRZNumericWhitelist, CharacterWhitelist.MRZSpecialWhitelist),
            dateType = MRZDateUtility.DateType.DATE_OF_BIRTH
        ),

        // Date of Birth CD
        CheckDigitValidator(
            primaryElementDescriptor = TD3MRZDescriptor.dobCheckDigitDescriptor,
            allowedCharacters = listOf(CharacterWhitelist.MRZNumericWhitelist, CharacterWhitelist.MRZSpecialWhitelist),
            checkDigitSourceDataElements = listOf(TD3MRZDescriptor.dateOfBirthDescriptor)
        ),

        // Sex
        SexValidator(TD3MRZDescriptor.sexDescriptor),

        // Date of Expiry
        DateValidator(
            primaryElementDescriptor = TD3MRZDescriptor.dateOfExpiryDescriptor,
            allowedCharacters = listOf(CharacterWhitelist.MRZNumericWhitelist),
            dateType = MRZDateUtility.DateType.EXPIRATION_DATE
        ),

        // Date of Exp CD
        CheckDigitValidator(
            primaryElementDescriptor = TD3MRZDescriptor.dateOfExpCheckDigitDescriptor,
            allowedCharacters = listOf(CharacterWhitelist.MRZNumericWhitelist, CharacterWhitelist.MRZSpecialWhitelist),
            checkDigitSourceDataElements = listOf(TD3MRZDescriptor.dateOfExpiryDescriptor)
        ),

        // Personal Number
        BasicElementValidator(
            primaryElementDescriptor = TD3MRZDescriptor.personalNumberDescriptor,
            allowedCharacters = listOf(CharacterWhitelist.MRZAllWhitelisted)
        ),

        // Personal Number CD
        CheckDigitValidator(
            primaryElementDescriptor = TD3MRZDescriptor.personalNumberCheckDigitDescriptor,
            allowedCharacters = listOf(CharacterWhitelist.MRZNumericWhitelist, CharacterWhitelist.MRZSpecialWhitelist),
            checkDigitSourceDataElements = listOf(TD3MRZDescriptor.personalNumberDescriptor)
        ),

        // Composite CD
        CheckDigitValidator(
            primaryElementDescriptor = TD3MRZDescriptor.compositeCheckDigitDescriptor,
            allowedCharacters = listOf(CharacterWhitelist.MRZNumericWhitelist, CharacterWhitelist.MRZSpecialWhitelist),
            checkDigitSourceDataElements = listOf(
                TD3MRZDescriptor.documentNumberDescriptor,
                TD3MRZDescriptor.docNumberCheckDigitDescriptor,
                TD3MRZDescriptor.dateOfBirthDescriptor,
                TD3MRZDescriptor.dobCheckDigitDescriptor,
                TD3MRZDescriptor.dateOfExpiryDescriptor,
                TD3MRZDescriptor.dateOfExpCheckDigitDescriptor,
                TD3MRZDescriptor.personalNumberDescriptor,
                TD3MRZDescriptor.personalNumberCheckDigitDescriptor
            )
        )
    )
}
