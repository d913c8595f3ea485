/*
 * Builds MRVAMRZDetails, either by reading an MRZ or from fields set directly. fromMRZ lets the
 * base builder fill the shared fields, then copies optionalData from the second line, using the
 * character range given by the descriptor. build can recompute the three check digits from the
 * current fields before assembling the immutable details. Every required field is read with !!, so
 * build throws NullPointerException if any of them is still null.
 */
package com.torsarel.mrtd.core.documents.mrv.a.builder

import com.torsarel.mrtd.core.builders.AbstractMRZDetailsBuilder
import com.torsarel.mrtd.core.documents.mrv.a.MRVAMRZDetails
import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.utilities.CheckDigitUtility
import com.torsarel.mrtd.core.utilities.dates.MRZDateUtility
import com.torsarel.mrtd.spec.descriptors.mrv.a.MRVAMRZDescriptor

import java.time.format.DateTimeFormatter

class MRVAMRZDetailsBuilder :
    AbstractMRZDetailsBuilder<MRVAMRZDetails,>(), MRVAMRZBuilderFields {

    override var optionalData: String? = null

    override val descriptor: MRVAMRZDescriptor = MRVAMRZDescriptor

    override fun fromMRZ(mrz: MRZ): MRVAMRZDetailsBuilder {

        // Runs first so the base builder fills the shared fields before the optional data is added
        // to them.
        super.fromMRZ(mrz)

        val secondLine = mrz.lines[1].stringValue()

        // Throws StringIndexOutOfBoundsException if the second line is shorter than the
        // descriptor's range.
        optionalData = secondLine.substring(descriptor.optionalDataDescriptor.characterRange)

        return this
    }

    override fun build(recalculateCheckDigits: Boolean): MRVAMRZDetails {

        // When false, the check digits already held, such as those read by fromMRZ, are kept. When
        // true, each one is recomputed, so documentNumber, dateOfBirth and dateOfExpiry must all
        // be non-null here.
        if (recalculateCheckDigits) {
            val formattedDOB =
                MRZDateUtility.mrzStringFromDate(dateOfBirth!!)

            // Formats the expiry as a two-digit year followed by month and day, so 2031-05-09
            // becomes 310509.
            val formattedDOE =
                dateOfExpiry!!.format(DateTimeFormatter.ofPattern("yyMMdd"))

            documentNumberCheckDigit =
                CheckDigitUtility.checkDigitForString(documentNumber!!)

            dateOfBirthCheckDigit =
                CheckDigitUtility.checkDigitForString(formattedDOB)

            dateOfExpiryCheckDigit =
                CheckDigitUtility.checkDigitForString(formattedDOE)
        }

        // Only secondaryIdentifier and dateOfBirth are passed without !!, so they may be null.
        // Every other field must already be set.
        return MRVAMRZDetails(
            optionalData = optionalData!!,
            documentCode = documentCode!!,
            issuingState = issuingState!!,
            primaryIdentifier = primaryIdentifier!!,
            secondaryIdentifier = secondaryIdentifier,
            documentNumber = documentNumber!!,
            documentNumberCheckDigit = documentNumberCheckDigit!!,
            nationality = nationality!!,
            dateOfBirth = dateOfBirth,
            dateOfBirthCheckDigit = dateOfBirthCheckDigit!!,
            sex = sex!!,
            dateOfExpiry = dateOfExpiry!!,
            dateOfExpiryCheckDigit = dateOfExpiryCheckDigit!!
        )
    }
}
