/*
 * Holds the values of a TD1 MRZ as one immutable record. It fulfils both MRZDetails and
 * TD1MRZDetailsFields, the latter adding the two optional-data chunks and the composite check
 * digit. toMRZ hands the whole record to TD1MRZDetailsUtility for rendering.
 * orderedDataElementValues pairs each field with a display string and its TD1MRZDescriptor entry.
 * No check digit is computed or checked in this class. Because it is a data class, copy with a
 * changed field keeps the old stored check digits, and equality compares all fifteen constructor
 * properties.
 */
package com.torsarel.mrtd.core.documents.td1

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.model.MRZDataElementValue
import com.torsarel.mrtd.core.model.MRZDetails
import com.torsarel.mrtd.core.utilities.NameUtility
import com.torsarel.mrtd.core.utilities.dates.DateFormatterUtility
import com.torsarel.mrtd.spec.descriptors.td1.TD1MRZDescriptor
import com.torsarel.mrtd.spec.elements.Sex
import com.torsarel.mrtd.spec.locales.Locale

import java.time.LocalDate
import java.time.temporal.Temporal

/**
 * Data class representing a TD1 MRZ.
 *
 * @property optionalData1                  The first chunk of optional data.
 * @property optionalData2                  The second chunk of optional data.
 * @property compositeCheckDigit            The composite check digit.
 *
 * @see [MRZDetails] for remaining fields.
 */
data class TD1MRZDetails (
        override val optionalData1: String,
        override val optionalData2: String,
        override val documentCode: String,
        override val issuingState: Locale,
        override val primaryIdentifier: String,
        override val secondaryIdentifier: String?,
        override val documentNumber: String,
        override val documentNumberCheckDigit: Char,
        override val nationality: Locale,
        override val dateOfBirth: Temporal?,
        override val dateOfBirthCheckDigit: Char,
        override val sex: Sex,
        override val dateOfExpiry: LocalDate,
        override val dateOfExpiryCheckDigit: Char,
        override val compositeCheckDigit: Char) : MRZDetails, TD1MRZDetailsFields {


    /**
     * Returns the [TD1MRZDetails] rendered as an [MRZ].
     */
    override fun toMRZ(): MRZ {
        // Rendering is left entirely to TD1MRZDetailsUtility.detailsToMRZ, which receives this
        // instance. Nothing is validated here before the call, so whatever fields the record
        // holds, including mismatched check digits, are what the utility receives.
        return TD1MRZDetailsUtility.detailsToMRZ(this)
    }

    /**
     * Returns 14 entries in a fixed order. First come document code, issuing state, document
     * number, its check digit and optional data 1. Next come date of birth, its check digit, sex,
     * expiry, its check digit, nationality, optional data 2 and the composite check digit. The
     * combined name comes last. Callers that read entries by index depend on this order, so
     * inserting or moving an entry shifts every later position. A null secondaryIdentifier still
     * yields the separator, so "SMITH" alone gives the value "SMITH<<".
     */
    override fun orderedDataElementValues(): List<MRZDataElementValue<*>> {
        // Each entry pairs the typed value with a displayValue string and the descriptor for
        // its position. Locales display their displayName, sex its displayValue, and check digits
        // their single character. dateOfBirth is optional, so its displayValue is null when it is
        // absent, while dateOfExpiry is always formatted. The name element's value joins the
        // identifiers with "<<", for example "SMITH" and "JOHN" give "SMITH<<JOHN". Its
        // displayValue is built separately by NameUtility.
        return listOf(
                MRZDataElementValue(
                        value = documentCode,
                        displayValue = documentCode,
                        descriptor = TD1MRZDescriptor.documentCodeDescriptor
                ),
                MRZDataElementValue(
                        value = issuingState,
                        displayValue = issuingState.displayName,
                        descriptor = TD1MRZDescriptor.issuingStateDescriptor
                ),
                MRZDataElementValue(
                        value = documentNumber,
                        displayValue = documentNumber,
                        descriptor = TD1MRZDescriptor.documentNumberDescriptor
                ),
                MRZDataElementValue(
                        value = documentNumberCheckDigit,
                        displayValue = documentNumberCheckDigit.toString(),
                        descriptor = TD1MRZDescriptor.docNumberCheckDigitDescriptor
                ),
                MRZDataElementValue(
                        value = optionalData1,
                        displayValue = optionalData1,
                        descriptor = TD1MRZDescriptor.optionalData1Descriptor
                ),
                MRZDataElementValue(
                        value = dateOfBirth,
                        displayValue = dateOfBirth?.let { DateFormatterUtility.localDateStringFromDate(it) },
                        descriptor = TD1MRZDescriptor.dateOfBirthDescriptor
                ),
                MRZDataElementValue(
                        value = dateOfBirthCheckDigit,
                        displayValue = dateOfBirthCheckDigit.toString(),
                        descriptor = TD1MRZDescriptor.dobCheckDigitDescriptor
                ),
                MRZDataElementValue(
                        value = sex,
                        displayValue = sex.displayValue,
                        descriptor = TD1MRZDescriptor.sexDescriptor
                ),
                MRZDataElementValue(
                        value = dateOfExpiry,
                        displayValue = dateOfExpiry.let { DateFormatterUtility.localDateStringFromDate(it) },
                        descriptor = TD1MRZDescriptor.dateOfExpiryDescriptor
                ),
                MRZDataElementValue(
                        value = dateOfExpiryCheckDigit,
                        displayValue = dateOfExpiryCheckDigit.toString(),
                        descriptor = TD1MRZDescriptor.dateOfExpCheckDigitDescriptor
                ),
                MRZDataElementValue(
                        value = nationality,
                        displayValue = nationality.displayName,
                        descriptor = TD1MRZDescriptor.nationalityDescriptor
                ),
                MRZDataElementValue(
                        value = optionalData2,
                        displayValue = optionalData2,
                        descriptor = TD1MRZDescriptor.optionalData2Descriptor
                ),
                MRZDataElementValue(
                        value = compositeCheckDigit,
                        displayValue = compositeCheckDigit.toString(),
                        descriptor = TD1MRZDescriptor.compositeCheckDigitDescriptor
                ),
                MRZDataElementValue(
                        value = "$primaryIdentifier<<${secondaryIdentifier ?: ""}",
                        displayValue = NameUtility.displayValueForIdentifiers(primaryIdentifier, secondaryIdentifier),
                        descriptor = TD1MRZDescriptor.nameDescriptor
                )
        )
    }

}
