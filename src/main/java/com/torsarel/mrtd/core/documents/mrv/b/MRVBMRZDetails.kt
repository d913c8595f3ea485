/*
 * Holds the fields of an MRV-B machine-readable zone as an immutable value. toMRZ hands the whole
 * object to MRVBMRZDetailsUtility, which renders the two text lines. orderedDataElementValues
 * pairs each field with a display string and its MRVBMRZDescriptor element descriptor, in a fixed
 * order, for callers that walk the elements one by one.
 */
package com.torsarel.mrtd.core.documents.mrv.b

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.model.MRZDataElementValue
import com.torsarel.mrtd.core.model.MRZDetails
import com.torsarel.mrtd.core.utilities.NameUtility
import com.torsarel.mrtd.core.utilities.dates.DateFormatterUtility
import com.torsarel.mrtd.spec.descriptors.mrv.b.MRVBMRZDescriptor
import com.torsarel.mrtd.spec.elements.Sex
import com.torsarel.mrtd.spec.locales.Locale

import java.time.LocalDate
import java.time.temporal.Temporal

/**
 * Only secondaryIdentifier and dateOfBirth are nullable. dateOfBirth is typed as any Temporal,
 * while dateOfExpiry must be a LocalDate. The check digits are stored as given and are not
 * compared with the fields in this class.
 */
data class MRVBMRZDetails(
    override val optionalData: String,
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
    override val dateOfExpiryCheckDigit: Char
) : MRZDetails, MRVBMRZDetailsFields {

    override fun toMRZ(): MRZ {
        // Builds a new MRZ from the current fields on every call; nothing is cached.
        return MRVBMRZDetailsUtility.detailsToMRZ(this)
    }

    /**
     * Returns twelve entries in the same order that detailsToMRZ writes them. These are the
     * document code, issuing state, name, document number and its check digit, nationality, birth
     * date and its digit, sex, expiry date and its digit, and last the optional data.
     */
    override fun orderedDataElementValues(): List<MRZDataElementValue<*>> {
        // The name value joins the identifiers with "<<", for example SMITH<<JOHN, or SMITH<< when
        // secondaryIdentifier is null. The birth date's display value is null when dateOfBirth is
        // null. Each check digit is displayed as its one-character string.
        return listOf(
            MRZDataElementValue(
                documentCode,
                documentCode,
                MRVBMRZDescriptor.documentCodeDescriptor
            ),

            MRZDataElementValue(
                issuingState,
                issuingState.displayName,
                MRVBMRZDescriptor.issuingStateDescriptor
            ),

            MRZDataElementValue(
                value = "$primaryIdentifier" + "<<" + (secondaryIdentifier ?: ""),
                displayValue = NameUtility.displayValueForIdentifiers(
                    primaryIdentifier,
                    secondaryIdentifier
                ),
                descriptor = MRVBMRZDescriptor.nameDescriptor
            ),

            MRZDataElementValue(
                documentNumber,
                documentNumber,
                MRVBMRZDescriptor.documentNumberDescriptor
            ),

            MRZDataElementValue(
                documentNumberCheckDigit,
                documentNumberCheckDigit.toString(),
                MRVBMRZDescriptor.docNumberCheckDigitDescriptor
            ),

            MRZDataElementValue(
                nationality,
                nationality.displayName,
                MRVBMRZDescriptor.nationalityDescriptor
            ),

            MRZDataElementValue(
                dateOfBirth,
                dateOfBirth?.let { DateFormatterUtility.localDateStringFromDate(it) },
                MRVBMRZDescriptor.dateOfBirthDescriptor
            ),

            MRZDataElementValue(
                dateOfBirthCheckDigit,
                dateOfBirthCheckDigit.toString(),
                MRVBMRZDescriptor.dobCheckDigitDescriptor
            ),

            MRZDataElementValue(
                value = sex,
                displayValue = sex.displayValue,
                descriptor = MRVBMRZDescriptor.sexDescriptor
            ),

            MRZDataElementValue(
                value = dateOfExpiry,
                displayValue = DateFormatterUtility.localDateStringFromDate(dateOfExpiry),
                descriptor = MRVBMRZDescriptor.dateOfExpiryDescriptor
            ),

            MRZDataElementValue(
                value = dateOfExpiryCheckDigit,
                displayValue = dateOfExpiryCheckDigit.toString(),
                descriptor = MRVBMRZDescriptor.dateOfExpCheckDigitDescriptor
            ),

            MRZDataElementValue(
                value = optionalData,
                displayValue = optionalData,
                descriptor = MRVBMRZDescriptor.optionalDataDescriptor
            )
        )
    }
}
