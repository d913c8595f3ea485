/*
 * Builds MRVBMRZDetails from a parsed MRZ or from fields set one by one. fromMRZ lets the base
 * class fill the shared fields, then cuts the optional data out of the second line. build can
 * recompute three check digits, then copies every field into the details object.
 */
package com.torsarel.mrtd.core.documents.mrv.b.builder

import com.torsarel.mrtd.core.builders.AbstractMRZDetailsBuilder
import com.torsarel.mrtd.core.documents.mrv.b.MRVBMRZDetails
import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.utilities.CheckDigitUtility
import com.torsarel.mrtd.core.utilities.dates.MRZDateUtility
import com.torsarel.mrtd.spec.descriptors.mrv.b.MRVBMRZDescriptor

import java.time.format.DateTimeFormatter

class MRVBMRZDetailsBuilder : AbstractMRZDetailsBuilder<MRVBMRZDetails>(), MRVBMRZBuilderFields {

    override var optionalData: String? = null

    override val descriptor: MRVBMRZDescriptor = MRVBMRZDescriptor

    override fun fromMRZ(mrz: MRZ): MRVBMRZDetailsBuilder {
        super.fromMRZ(mrz)

        // characterRange comes from the descriptor, so a second line that ends before that range
        // makes substring throw.
        optionalData = mrz.lines[1].stringValue()
                .substring(MRVBMRZDescriptor.optionalDataDescriptor.characterRange)

        return this
    }

    override fun build(recalculateCheckDigits: Boolean): MRVBMRZDetails {
        if (recalculateCheckDigits) {
            // Recalculation needs documentNumber, dateOfBirth and dateOfExpiry to be set, or !!
            // throws. Expiry is formatted as yyMMdd, so 2031-03-15 gives "310315".
            val dateOfBirthString = MRZDateUtility.mrzStringFromDate(dateOfBirth!!)
            val expiryDateString = dateOfExpiry!!.format(DateTimeFormatter.ofPattern("yyMMdd"))

            // Recalculate check digits
            documentNumberCheckDigit = CheckDigitUtility.checkDigitForString(documentNumber!!)
            dateOfBirthCheckDigit = CheckDigitUtility.checkDigitForString(dateOfBirthString)
            dateOfExpiryCheckDigit = CheckDigitUtility.checkDigitForString(expiryDateString)
        }

        // Only secondaryIdentifier and dateOfBirth may be null here, and every other unset field
        // throws via !!. Without recalculation, the check digits are whatever fromMRZ or the
        // caller stored, and nothing compares them with the values.
        return MRVBMRZDetails(
                optionalData = optionalData!!,
                documentCode = documentCode!!,
                issuingState =  issuingState!!,
                primaryIdentifier = primaryIdentifier!!,
                secondaryIdentifier = secondaryIdentifier,
                documentNumber = documentNumber!!,
                documentNumberCheckDigit = documentNumberCheckDigit!!,
                nationality = nationality!!,
                dateOfBirth = dateOfBirth,
                dateOfBirthCheckDigit = dateOfBirthCheckDigit!!,
                sex = sex!!,
                dateOfExpiry = dateOfExpiry!!,
                dateOfExpiryCheckDigit = dateOfExpiryCheckDigit!!)

    }

}
