/*
 * Holds the fields read from one two-line MRZ of this visa kind and turns them either back into
 * MRZ text or into a list of values for display. toMRZ hands the whole object to
 * MRVAMRZDetailsUtility.detailsToMRZ, which writes the lines. orderedDataElementValues pairs each
 * raw value with a display string and its descriptor from MRVAMRZDescriptor. Its list follows the
 * same order in which detailsToMRZ writes the fields, ending with optional data.
 */
package com.torsarel.mrtd.core.documents.mrv.a

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.model.MRZDataElementValue
import com.torsarel.mrtd.core.model.MRZDetails
import com.torsarel.mrtd.core.utilities.NameUtility
import com.torsarel.mrtd.core.utilities.dates.DateFormatterUtility
import com.torsarel.mrtd.spec.descriptors.mrv.a.MRVAMRZDescriptor
import com.torsarel.mrtd.spec.elements.Sex
import com.torsarel.mrtd.spec.locales.Locale

import java.time.LocalDate
import java.time.temporal.Temporal

/**
 * Only dateOfBirth may be null; dateOfExpiry is required. The check digits are stored as supplied
 * and are never recomputed or checked against their fields here.
 */
data class MRVAMRZDetails(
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
) : MRVAMRZDetailsFields, MRZDetails {
    /**
     * The MRZ is rebuilt from these fields each time it is called, so its padding and widths come
     * from the descriptor widths and not from any originally scanned text.
     */
    override fun toMRZ(): MRZ = MRVAMRZDetailsUtility.detailsToMRZ(this)

    /**
     * The name entry's raw value joins both identifiers with "<<", so a null secondary identifier
     * gives "SMITH<<" for primary "SMITH". A null date of birth keeps a null raw value and gets a
     * null display string.
     */
    override fun orderedDataElementValues(): List<MRZDataElementValue<*>> = listOf(
        MRZDataElementValue(documentCode, documentCode, MRVAMRZDescriptor.documentCodeDescriptor),
        MRZDataElementValue(
            issuingState,
            issuingState.displayName,
            MRVAMRZDescriptor.issuingStateDescriptor
        ),
        MRZDataElementValue(
            "$primaryIdentifier<<${secondaryIdentifier.orEmpty()}",
            NameUtility.displayValueForIdentifiers(primaryIdentifier, secondaryIdentifier),
            MRVAMRZDescriptor.nameDescriptor
        ),
        MRZDataElementValue(
            documentNumber,
            documentNumber,
            MRVAMRZDescriptor.documentNumberDescriptor
        ),
        MRZDataElementValue(
            documentNumberCheckDigit,
            documentNumberCheckDigit.toString(),
            MRVAMRZDescriptor.docNumberCheckDigitDescriptor
        ),
        MRZDataElementValue(
            nationality, nationality.displayName, MRVAMRZDescriptor.nationalityDescriptor
        ),
        MRZDataElementValue(
            dateOfBirth,
            dateOfBirth?.let { DateFormatterUtility.localDateStringFromDate(it) },
            MRVAMRZDescriptor.dateOfBirthDescriptor
        ),
        MRZDataElementValue(
            dateOfBirthCheckDigit,
            dateOfBirthCheckDigit.toString(),
            MRVAMRZDescriptor.dobCheckDigitDescriptor
        ),
        MRZDataElementValue(sex, sex.displayValue, MRVAMRZDescriptor.sexDescriptor),
        MRZDataElementValue(
            dateOfExpiry,
            DateFormatterUtility.localDateStringFromDate(dateOfExpiry),
            MRVAMRZDescriptor.dateOfExpiryDescriptor
        ),
        MRZDataElementValue(
            dateOfExpiryCheckDigit,
            dateOfExpiryCheckDigit.toString(),
            MRVAMRZDescriptor.dateOfExpCheckDigitDescriptor
        ),
        MRZDataElementValue(
            optionalData, optionalData, MRVAMRZDescriptor.optionalDataDescriptor
        )
    )
}
