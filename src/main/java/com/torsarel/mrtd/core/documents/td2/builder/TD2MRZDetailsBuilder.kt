/*
 * Collects TD2 machine-readable-zone fields and turns them into a TD2MRZDetails, either after
 * parsing an existing MRZ or after the fields are set by hand. Call fromMRZ, or assign every
 * required field, before calling build, because build force-unwraps those fields. When
 * recalculateCheckDigits is true, build recomputes the document-number, birth, expiry and
 * composite check digits from the current values. Otherwise it uses the stored digits as they are.
 */
package com.torsarel.mrtd.core.documents.td2.builder

import com.torsarel.mrtd.core.builders.AbstractMRZDetailsBuilder
import com.torsarel.mrtd.core.documents.td2.TD2MRZDetails
import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.utilities.CheckDigitUtility
import com.torsarel.mrtd.core.utilities.dates.MRZDateUtility
import com.torsarel.mrtd.spec.descriptors.td2.TD2MRZDescriptor

import java.time.format.DateTimeFormatter

class TD2MRZDetailsBuilder : AbstractMRZDetailsBuilder<TD2MRZDetails>(), TD2MRZBuilderFields {

    override val descriptor: TD2MRZDescriptor = TD2MRZDescriptor

    override var optionalData: String? = null
    override var compositeCheckDigit: Char? = null

    override fun fromMRZ(mrz: MRZ): TD2MRZDetailsBuilder {
        // The base class parses the MRZ first. The lines below then add the two fields that only
        // TD2 has.
        super.fromMRZ(mrz)

        // Optional data always comes from the second line (index 1), at the range its descriptor
        // gives.
        optionalData = mrz.lines[1].stringValue().substring(TD2MRZDescriptor.optionalDataDescriptor.characterRange)
        // Only the last character of the descriptor's range is kept as the composite check digit.
        compositeCheckDigit =
            mrz.lines[descriptor.compositeCheckDigitDescriptor.lineNumber].stringValue().substring(descriptor.compositeCheckDigitDescriptor.characterRange)
                .last()

        return this
    }

    override fun build(recalculateCheckDigits: Boolean): TD2MRZDetails {

        if (recalculateCheckDigits) {
            val dateOfBirthString = MRZDateUtility.mrzStringFromDate(dateOfBirth!!)
            // Expiry is formatted as yyMMdd, so 2031-03-15 becomes "310315".
            val dateOfExpiryString = dateOfExpiry!!.format(DateTimeFormatter.ofPattern("yyMMdd"))

            documentNumberCheckDigit = CheckDigitUtility.checkDigitForString(documentNumber!!)
            dateOfBirthCheckDigit = CheckDigitUtility.checkDigitForString(dateOfBirthString)
            dateOfExpiryCheckDigit = CheckDigitUtility.checkDigitForString(dateOfExpiryString)
            // The composite input pads the document number and the optional data with '<' to their
            // full field widths. For example, "AB123" in a nine-character field becomes
            // "AB123<<<<".
            compositeCheckDigit = CheckDigitUtility.checkDigitForString(
                "${documentNumber?.padEnd(TD2MRZDescriptor.documentNumberDescriptor.characterRange.count(), '<')}${documentNumberCheckDigit}${dateOfBirthString}${dateOfBirthCheckDigit}${dateOfExpiryString}${dateOfExpiryCheckDigit}${optionalData?.padEnd(TD2MRZDescriptor.optionalDataDescriptor.characterRange.count(), '<')}"
            )
        }

        return TD2MRZDetails(
            optionalData!!,
            documentCode!!,
            issuingState!!,
            primaryIdentifier!!,
            secondaryIdentifier,
            documentNumber!!,
            documentNumberCheckDigit!!,
            nationality!!,
            dateOfBirth,
            dateOfBirthCheckDigit!!,
            sex!!,
            dateOfExpiry!!,
            dateOfExpiryCheckDigit!!,
            compositeCheckDigit!!
        )
    }
}
