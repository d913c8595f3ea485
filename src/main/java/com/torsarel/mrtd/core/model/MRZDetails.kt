package com.torsarel.mrtd.core.model

import com.torsarel.mrtd.spec.elements.Sex
import com.torsarel.mrtd.spec.locales.Locale

import java.time.LocalDate
import java.time.temporal.Temporal

/**
 * A class representing MRZ information.
 */
interface MRZDetails {

    /**
     * The type (1-2 characters) of the document.
     * Type 'P' is reserved for passport.
     * In case of type length of 1, by shift of items a filler '<' is added.
     */
    val documentCode: String

    /**
     * The country from which the document is issued.
     * Has to be in alpha 3-letter ISO 3166-1 format plus ICAO doc 9303 surrogate.
     */
    val issuingState: Locale

    /**
     * List of name-separated names with name fillers ([LETTER_NAME_FILLER]) between the name-separated characters.
     * Accepted characters are A-Z, any diacritics must be spelled.
     */
    val primaryIdentifier: String

    /**
     * List of name-separated names with name fillers ([LETTER_NAME_FILLER]) between the name-separated characters.
     * Accepted characters are A-Z, any diacritics must be spelled.
     */
    val secondaryIdentifier: String?

    /**
     * The document number.
     */
    val documentNumber: String

    /**
     * The check digit over document number.
     */
    val documentNumberCheckDigit: Char

    /**
     * The nationality of the document holder.
     * Has to be in alpha 3-letter ISO 3166-1 format plus ICAO doc 9303 surrogate.
     */
    val nationality: Locale

    /**
     * The document holder date of birth.
     */
    val dateOfBirth: Temporal?

    /**
     * The check digit over date of birth.
     */
    val dateOfBirthCheckDigit: Char

    /**
     * Sex of the document holder.
     */
    val sex: Sex

    /**
     * The date of expiry of the document.
     */
    val dateOfExpiry: LocalDate

    /**
     * The check digit over date of expiry.
     */
    val dateOfExpiryCheckDigit: Char


    /**
     * Function which returns the data element values of the MRZ details in correct order.
     */
    fun orderedDataElementValues(): List<MRZDataElementValue<*>>

    /**
     * Function which transforms the MRZ detail into its MRZ String representation.
     * @results an [MRZ] string representation.
     */
    fun toMRZ(): MRZ
}
