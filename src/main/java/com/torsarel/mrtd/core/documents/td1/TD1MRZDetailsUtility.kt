package com.torsarel.mrtd.core.documents.td1

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.model.MRZLine
import com.torsarel.mrtd.core.utilities.dates.MRZDateUtility
import com.torsarel.mrtd.core.utilities.details.AbstractMRZDetailsUtility
import com.torsarel.mrtd.spec.descriptors.td1.TD1MRZDescriptor

object TD1MRZDetailsUtility : AbstractMRZDetailsUtility<TD1MRZDetails>() {

	override fun detailsToMRZ(mrzDetails: TD1MRZDetails): MRZ {
		val builderLine1 = StringBuilder()
		builderLine1.append(mrzDetails.documentCode)
		// A one-character code gets a filler so the issuing state starts at the same position,
		// e.g. "I" becomes "I<".
		if (mrzDetails.documentCode.length == 1) builderLine1.append("<")
		builderLine1.append(mrzDetails.issuingState.alpha3Code.padEnd(3, '<'))
		builderLine1.append(mrzDetails.documentNumber.padEnd(TD1MRZDescriptor.documentNumberDescriptor.characterRange.count(), '<'))
		builderLine1.append(mrzDetails.documentNumberCheckDigit)
		// The optional data is padded with fillers up to the descriptor width and is never
		// shortened.
		val line1Optional1 = StringBuilder(mrzDetails.optionalData1)
		while (line1Optional1.length < TD1MRZDescriptor.optionalData1Descriptor.characterRange.count())
			line1Optional1.append("<")
		builderLine1.append(line1Optional1.toString())

		val builderLine2 = StringBuilder()
		builderLine2.append(MRZDateUtility.mrzStringFromDate(mrzDetails.dateOfBirth))
		builderLine2.append(mrzDetails.dateOfBirthCheckDigit)
		builderLine2.append(mrzDetails.sex.mrzValue)
		builderLine2.append(MRZDateUtility.mrzStringFromDate(mrzDetails.dateOfExpiry))
		builderLine2.append(mrzDetails.dateOfExpiryCheckDigit)
		builderLine2.append(mrzDetails.nationality.alpha3Code.padEnd(3, '<'))
		val line2Optional2 = StringBuilder(mrzDetails.optionalData2)
		while (line2Optional2.length < TD1MRZDescriptor.optionalData2Descriptor.characterRange.count())
			line2Optional2.append("<")
		builderLine2.append(line2Optional2.toString())
		builderLine2.append(mrzDetails.compositeCheckDigit)

		val builderLine3 = StringBuilder()
		builderLine3.append(mrzDetails.primaryIdentifier)
		// The separator is appended even when there is no secondary identifier, so "SMITH" becomes
		// "SMITH<<" followed by fillers.
		builderLine3.append("<<")
		mrzDetails.secondaryIdentifier?.let {
			builderLine3.append(it)
		}
		// Line 3 is padded with fillers to its fixed width of 30 characters
		while (builderLine3.length < TD1MRZDescriptor.mrtdSize.mrzLineLength) {
			builderLine3.append("<")
		}

		// The list order fixes the line indices that parsing code reads.
		val lines = listOf(
			MRZLine(builderLine1.toString()),
			MRZLine(builderLine2.toString()),
			MRZLine(builderLine3.toString())
		)
		return MRZ(lines)
	}

}
