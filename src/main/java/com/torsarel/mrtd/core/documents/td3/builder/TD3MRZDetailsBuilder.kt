/*
 * TD3MRZDetailsBuilder gathers TD3 fields in nullable properties and turns them into a
 * TD3MRZDetails. The fields are set directly or read from an existing MRZ through fromMRZ. The
 * base class handles the fields common to all MRZ types, and this class adds the personal number,
 * its check digit and the composite check digit. build can recompute every check digit from the
 * current field values before copying them. Any required field still null at build time throws a
 * NullPointerException.
 */
package com.torsarel.mrtd.core.documents.td3.builder

import com.torsarel.mrtd.core.builders.AbstractMRZDetailsBuilder
import com.torsarel.mrtd.core.documents.td3.TD3MRZDetails
import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.utilities.CheckDigitUtility
import com.torsarel.mrtd.core.utilities.dates.MRZDateUtility
import com.torsarel.mrtd.spec.descriptors.td3.TD3MRZDescriptor

import java.time.format.DateTimeFormatter

/**
 * [TD3MRZDetailsBuilder] use to generate a [TD3MRZDetails] object.
 *
 * See [AbstractMRZDetailsBuilder] for the available base fields and function.
 * See [TD3MRZBuilderFields] for fields that are contained in [TD3MRZDetails].
 */
class TD3MRZDetailsBuilder: AbstractMRZDetailsBuilder<TD3MRZDetails>(), TD3MRZBuilderFields {
    override val descriptor = TD3MRZDescriptor

    override var personalNumber: String? = null

    override var personalNumberCheckDigit: Char? = null

    override var compositeCheckDigit: Char? = null

    /**
     * Uses the given MRZ to initialize the builder.
     * @param mrz the MRZ to initialize the builder, might not be empty or null.
     * @return this builder instance.
     */
    override fun fromMRZ(mrz: MRZ): TD3MRZDetailsBuilder {
        // The base class fills the common fields first. The MRZ needs at least two lines, because
        // lines[1] is indexed next.
        super.fromMRZ(mrz)

        //Initialize template code line 2
        val line2 = mrz.lines[1].stringValue()
        // The personal number is taken exactly as it appears in the MRZ, so any trailing '<'
        // fillers stay in the value.
        personalNumber = line2.substring(TD3MRZDescriptor.personalNumberDescriptor.characterRange)
        // Taking last() of the range's substring yields a single Char.
        personalNumberCheckDigit = line2.substring(TD3MRZDescriptor.personalNumberCheckDigitDescriptor.characterRange).last()

        //Initialise composite check digit.
        compositeCheckDigit = mrz.lines[descriptor.compositeCheckDigitDescriptor.lineNumber].stringValue().substring(descriptor.compositeCheckDigitDescriptor.characterRange).last()

        return this
    }

    override fun build(recalculateCheckDigits: Boolean): TD3MRZDetails {
        // When this is false, the check digits already held by the builder, whether read or set,
        // go into the result unchanged.
        if (recalculateCheckDigits) {
            val dateOfBirthString = MRZDateUtility.mrzStringFromDate(this.dateOfBirth!!)
            // The expiry date is formatted directly with yyMMdd, so 2030-03-15 becomes "300315".
            // Recalculating requires both dates to be set.
            val dateOfExpiryString = this.dateOfExpiry!!.format(DateTimeFormatter.ofPattern("yyMMdd"))

            // This digit is computed over the personal number without padding, while the composite
            // below uses the padded form.
            personalNumberCheckDigit = CheckDigitUtility.checkDigitForString(personalNumber!!)
            documentNumberCheckDigit = CheckDigitUtility.checkDigitForString(documentNumber!!)
            dateOfBirthCheckDigit = CheckDigitUtility.checkDigitForString(dateOfBirthString)
            dateOfExpiryCheckDigit = CheckDigitUtility.checkDigitForString(dateOfExpiryString)
            // The composite string joins the padded document number, date of birth and expiry
            // date, and the padded personal number, each followed by its check digit. Nationality
            // and sex are left out. This line must run after the four assignments above, because
            // it uses the digits they just recomputed.
            compositeCheckDigit = CheckDigitUtility.checkDigitForString(documentNumber!!.padEnd(TD3MRZDescriptor.documentNumberDescriptor.characterRange.count(), '<') + documentNumberCheckDigit!! + dateOfBirthString + dateOfBirthCheckDigit!! + dateOfExpiryString + dateOfExpiryCheckDigit!! + personalNumber!!.padEnd(TD3MRZDescriptor.personalNumberDescriptor.characterRange.count(), '<') + personalNumberCheckDigit!!)
        }
        
        // dateOfBirth is passed through without !!, so it may be null when check digits are not
        // recalculated.
        return TD3MRZDetails(
            personalNumber = this.personalNumber!!,
            personalNumberCheckDigit = this.personalNumberCheckDigit!!,
            documentCode = this.documentCode!!,
            issuingState = this.issuingState!!,
            primaryIdentifier = this.primaryIdentifier!!,
            secondaryIdentifier = this.secondaryIdentifier,
            documentNumber = this.documentNumber!!,
            documentNumberCheckDigit = this.documentNumberCheckDigit!!,
            nationality = this.nationality!!,
            dateOfBirth = this.dateOfBirth,
            dateOfBirthCheckDigit = this.dateOfBirthCheckDigit!!,
            sex = this.sex!!,
            dateOfExpiry = this.dateOfExpiry!!,
            dateOfExpiryCheckDigit = this.dateOfExpiryCheckDigit!!,
            compositeCheckDigit = this.compositeCheckDigit!!
        )
    }
}
