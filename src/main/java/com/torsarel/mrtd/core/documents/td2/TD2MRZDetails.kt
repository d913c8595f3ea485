package com.torsarel.mrtd.core.documents.td2

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.model.MRZDataElementValue
import com.torsarel.mrtd.core.model.MRZDetails
import com.torsarel.mrtd.core.utilities.NameUtility
import com.torsarel.mrtd.core.utilities.dates.DateFormatterUtility
import com.torsarel.mrtd.spec.descriptors.td2.TD2MRZDescriptor
import com.torsarel.mrtd.spec.elements.Sex
import com.torsarel.mrtd.spec.locales.Locale
import java.time.LocalDate
import java.time.temporal.Temporal

/**
 * MRZ data object to hold key document details of a td2 mrz document.
 *
 * @param documentCode Document code.
 * @param issuingState Issuing state or organization.
 * @param primaryIdentifier Primary identifier.
 * @param secondaryIdentifier Secondary identifier.
 * @param documentNumber Document number.
 * @param documentNumberCheckDigit Check digit for document number.
 * @param nationality Nationality of document holder.
 * @param dateOfBirth Date of birth of document holder as a [Temporal].
 * @param dateOfBirthCheckDigit Check digit for date of birth.
 * @param sex Sex of document holder.
 * @param dateOfExpiry Date of expiry of document as a [LocalDate].
 * @param dateOfExpiryCheckDigit Check digit for date of expiry.
 * @param optionalData Optional data.
 * @param compositeCheckDigit Composite check digit.
 */
data class TD2MRZDetails(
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
    override val dateOfExpiryCheckDigit: Char,
    override val compositeCheckDigit: Char
) : MRZDetails, TD2MRZDetailsFields {

    /**
     * @return An [MRZ] instance representing the current [TD2MRZDetails] object.
     */
    override fun toMRZ(): MRZ {
        // The MRZ is built from the stored fields. Check digits are copied as held here and never
        // recomputed, so changing a field without its check digit carries the mismatch into the
        // MRZ.
        return TD2MRZDetailsUtility.detailsToMRZ(this)
    }

    /**
     * @return An ordered list of [MRZDataElementValue]s representing the data elements.
     */
    override fun orderedDataElementValues(): List<MRZDataElementValue<*>> {
        // Elements follow the order their characters take in the MRZ: document code, issuing state
        // and name from line 1, then line 2 from the document number to the composite check digit.
        // Optional data therefore sits second to last, although it is the first constructor
        // parameter. The name value joins the identifiers with "<<" but carries no trailing
        // chevron padding, unlike line 1; its display text comes from NameUtility. A missing date
        // of birth gives a null display value, while the date of expiry is always formatted.
        return listOf(
            MRZDataElementValue(
                value = documentCode,
                displayValue = documentCode,
                descriptor = TD2MRZDescriptor.documentCodeDescriptor
            ),
            MRZDataElementValue(
                value = issuingState,
                displayValue = issuingState.displayName,
                descriptor = TD2MRZDescriptor.issuingStateDescriptor
            ),
            MRZDataElementValue(
                value = "$primaryIdentifier<<${secondaryIdentifier.orEmpty()}",
                displayValue = NameUtility.displayValueForIdentifiers(primaryIdentifier, secondaryIdentifier),
                descriptor = TD2MRZDescriptor.nameDescriptor
            ),
            MRZDataElementValue(
                value = documentNumber,
                displayValue = documentNumber,
                descriptor = TD2MRZDescriptor.documentNumberDescriptor
            ),
            MRZDataElementValue(
                value = documentNumberCheckDigit,
                displayValue = documentNumberCheckDigit.toString(),
                descriptor = TD2MRZDescriptor.docNumberCheckDigitDescriptor
            ),
            MRZDataElementValue(
                value = nationality,
                displayValue = nationality.displayName,
                descriptor = TD2MRZDescriptor.nationalityDescriptor
            ),
            MRZDataElementValue(
                value = dateOfBirth,
                displayValue = dateOfBirth?.let { DateFormatterUtility.localDateStringFromDate(it) },
                descriptor = TD2MRZDescriptor.dateOfBirthDescriptor
            ),
            MRZDataElementValue(
                value = dateOfBirthCheckDigit,
                displayValue = dateOfBirthCheckDigit.toString(),
                descriptor = TD2MRZDescriptor.dobCheckDigitDescriptor
            ),
            MRZDataElementValue(
                value = sex,
                displayValue = sex.displayValue,
                descriptor = TD2MRZDescriptor.sexDescriptor
            ),
            MRZDataElementValue(
                value = dateOfExpiry,
                displayValue = DateFormatterUtility.localDateStringFromDate(temporal = dateOfExpiry),
                descriptor = TD2MRZDescriptor.dateOfExpiryDescriptor
            ),
            MRZDataElementValue(
                value = dateOfExpiryCheckDigit,
                displayValue = dateOfExpiryCheckDigit.toString(),
                descriptor = TD2MRZDescriptor.dateOfExpCheckDigitDescriptor
            ),
            MRZDataElementValue(
                value = optionalData,
                displayValue = optionalData,
                descriptor = TD2MRZDescriptor.optionalDataDescriptor
            ),
            MRZDataElementValue(
                value = compositeCheckDigit,
                displayValue = compositeCheckDigit.toString(),
                descriptor = TD2MRZDescriptor.compositeCheckDigitDescriptor
            )
        )
    }
}
