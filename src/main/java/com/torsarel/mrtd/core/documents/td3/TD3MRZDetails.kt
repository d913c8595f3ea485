/*
 * Holds the parsed fields of a TD3 document as an immutable value and exposes them in MRZ order.
 * toMRZ passes the whole object to TD3MRZDetailsUtility for formatting. orderedDataElementValues
 * pairs each raw value with a display string and with the descriptor that places it in the zone.
 */
package com.torsarel.mrtd.core.documents.td3

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.model.MRZDataElementValue
import com.torsarel.mrtd.core.model.MRZDetails
import com.torsarel.mrtd.core.utilities.NameUtility
import com.torsarel.mrtd.core.utilities.dates.DateFormatterUtility
import com.torsarel.mrtd.spec.descriptors.td3.TD3MRZDescriptor
import com.torsarel.mrtd.spec.elements.Sex
import com.torsarel.mrtd.spec.locales.Locale

import java.time.LocalDate
import java.time.temporal.Temporal

/**
 * Only secondaryIdentifier and dateOfBirth may be null. The check digits are stored as given and
 * are not verified here.
 */
data class TD3MRZDetails(
        override val personalNumber: String,
        override val personalNumberCheckDigit: Char,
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
): MRZDetails, TD3MRZDetailsFields {

    override fun toMRZ(): MRZ {
        return TD3MRZDetailsUtility.detailsToMRZ(this)
    }

    /**
     * Returns fourteen elements in a fixed sequence that ends with the personal number, its check
     * digit and the composite check digit. Callers that rely on position depend on this order.
     */
    override fun orderedDataElementValues(): List<MRZDataElementValue<*>> {
        // The name value joins the identifiers with "<<", so SMITH and JOHN give "SMITH<<JOHN",
        // and a missing secondary identifier gives "SMITH<<". Dates are displayed through
        // DateFormatterUtility, and a null birth date gives a null display string. Each check
        // digit's display string is the digit as a single character.
        return listOf(
            MRZDataElementValue(this.documentCode, this.documentCode, TD3MRZDescriptor.documentCodeDescriptor),
            MRZDataElementValue(this.issuingState, this.issuingState.displayName, TD3MRZDescriptor.issuingStateDescriptor),
            MRZDataElementValue("${this.primaryIdentifier}<<${this.secondaryIdentifier ?: ""}", NameUtility.displayValueForIdentifiers(this.primaryIdentifier, this.secondaryIdentifier), TD3MRZDescriptor.nameDescriptor),
            MRZDataElementValue(this.documentNumber, this.documentNumber, TD3MRZDescriptor.documentNumberDescriptor),
            MRZDataElementValue(this.documentNumberCheckDigit, this.documentNumberCheckDigit.toString(), TD3MRZDescriptor.docNumberCheckDigitDescriptor),
            MRZDataElementValue(this.nationality, this.nationality.displayName, TD3MRZDescriptor.nationalityDescriptor),
            MRZDataElementValue(this.dateOfBirth, this.dateOfBirth?.let { DateFormatterUtility.localDateStringFromDate(it) }, TD3MRZDescriptor.dateOfBirthDescriptor),
            MRZDataElementValue(this.dateOfBirthCheckDigit, this.dateOfBirthCheckDigit.toString(), TD3MRZDescriptor.dobCheckDigitDescriptor),
            MRZDataElementValue(this.sex, this.sex.displayValue, TD3MRZDescriptor.sexDescriptor),
            MRZDataElementValue(this.dateOfExpiry, DateFormatterUtility.localDateStringFromDate(this.dateOfExpiry), TD3MRZDescriptor.dateOfExpiryDescriptor),
            MRZDataElementValue(this.dateOfExpiryCheckDigit, this.dateOfExpiryCheckDigit.toString(), TD3MRZDescriptor.dateOfExpCheckDigitDescriptor),
            MRZDataElementValue(this.personalNumber, this.personalNumber, TD3MRZDescriptor.personalNumberDescriptor),
            MRZDataElementValue(this.personalNumberCheckDigit, this.personalNumberCheckDigit.toString(), TD3MRZDescriptor.personalNumberCheckDigitDescriptor),
            MRZDataElementValue(this.compositeCheckDigit, this.compositeCheckDigit.toString(), TD3MRZDescriptor.compositeCheckDigitDescriptor)
        )
    }
}
