/*
 * Builds TD1MRZDetails either from a parsed MRZ or from fields set directly, adding TD1's optional
 * data and composite check digit to the fields handled by the base builder. fromMRZ lets the base
 * class read the shared fields, then slices the extra ones out of the MRZ by descriptor ranges.
 * build can recompute every check digit first. All fields except secondaryIdentifier and
 * dateOfBirth go through !! assertions, so a null one throws NullPointerException.
 */
package com.torsarel.mrtd.core.documents.td1.builder

import com.torsarel.mrtd.core.builders.AbstractMRZDetailsBuilder
import com.torsarel.mrtd.core.documents.td1.TD1MRZDetails
import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.utilities.CheckDigitUtility
import com.torsarel.mrtd.core.utilities.dates.MRZDateUtility
import com.torsarel.mrtd.spec.descriptors.td1.TD1MRZDescriptor
import java.time.format.DateTimeFormatter

class TD1MRZDetailsBuilder : AbstractMRZDetailsBuilder<TD1MRZDetails>(), TD1MRZBuilderFields {

	override var optionalData1: String? = null
	override var optionalData2: String? = null
	override var compositeCheckDigit: Char? = null

	override val descriptor = TD1MRZDescriptor

	override fun fromMRZ(mrz: MRZ): TD1MRZDetailsBuilder {
		// The base call runs first so the shared fields are filled. Its return value is ignored so
		// that this TD1 builder type is returned.
		super.fromMRZ(mrz)
		val line1String = mrz.lines[0].stringValue()
		val line2String = mrz.lines[1].stringValue()
		// Substring by range keeps the '<' fillers, so the stored optional data stays at full
		// width.
		optionalData1 = line1String.substring(TD1MRZDescriptor.optionalData1Descriptor.characterRange)
		optionalData2 = line2String.substring(TD1MRZDescriptor.optionalData2Descriptor.characterRange)
		// The line and position come from the descriptor, and last() takes the final character of
		// that range.
		compositeCheckDigit =
			mrz.lines[descriptor.compositeCheckDigitDescriptor.lineNumber].stringValue().substring(descriptor.compositeCheckDigitDescriptor.characterRange).last()
		return this
	}

	override fun build(recalculateCheckDigits: Boolean): TD1MRZDetails {
		if (recalculateCheckDigits) {
			val dateOfBirthString = MRZDateUtility.mrzStringFromDate(dateOfBirth!!)
			// The expiry date is formatted with the yyMMdd pattern, e.g. 2031-07-15 becomes
			// "310715".
			val dateOfExpiryString = dateOfExpiry!!.format(DateTimeFormatter.ofPattern("yyMMdd"))
			documentNumberCheckDigit = CheckDigitUtility.checkDigitForString(documentNumber!!)
			dateOfBirthCheckDigit = CheckDigitUtility.checkDigitForString(dateOfBirthString)
			dateOfExpiryCheckDigit = CheckDigitUtility.checkDigitForString(dateOfExpiryString)
			// This must run after the three digits above are assigned, because it embeds them. Its
			// input is the padded document number, its check digit, padded optional data 1, the
			// birth date and its digit, the expiry date and its digit, and padded optional data 2.
			compositeCheckDigit = CheckDigitUtility.checkDigitForString(
				"${documentNumber?.padEnd(TD1MRZDescriptor.documentNumberDescriptor.characterRange.count(), '<')}${documentNumberCheckDigit}${optionalData1?.padEnd(TD1MRZDescriptor.optionalData1Descriptor.characterRange.count(), '<')}${dateOfBirthString}${dateOfBirthCheckDigit}${dateOfExpiryString}${dateOfExpiryCheckDigit}${optionalData2?.padEnd(TD1MRZDescriptor.optionalData2Descriptor.characterRange.count(), '<')}"
			)
		}
		// The arguments are positional, so their order must match the TD1MRZDetails constructor.
		return TD1MRZDetails(
			optionalData1!!,
			optionalData2!!,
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
