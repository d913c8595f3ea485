/*
 * Writes an MRVAMRZDetails out as two MRZ text lines, filling gaps with '<'. The first line holds
 * document code, issuing state and names, and is padded to the descriptor's line length. The
 * second line writes fixed-order fields, each padded to its width, with dates formatted by
 * MRZDateUtility.
 */
package com.torsarel.mrtd.core.documents.mrv.a

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.model.MRZLine
import com.torsarel.mrtd.core.utilities.dates.MRZDateUtility
import com.torsarel.mrtd.core.utilities.details.AbstractMRZDetailsUtility
import com.torsarel.mrtd.spec.descriptors.mrv.a.MRVAMRZDescriptor

object MRVAMRZDetailsUtility : AbstractMRZDetailsUtility<MRVAMRZDetails>() {
    override fun detailsToMRZ(mrzDetails: MRVAMRZDetails): MRZ {
        val mrzBuilder = StringBuilder()
        mrzBuilder.append(mrzDetails.documentCode)

        // If only one character, append pad
        if (mrzDetails.documentCode.length == 1) {
            mrzBuilder.append("<")
        }

        // padEnd only lengthens, so a code longer than three characters is written whole and
        // shifts everything after it.
        mrzBuilder.append(mrzDetails.issuingState.alpha3Code.padEnd(3, '<'))
        mrzBuilder.append(mrzDetails.primaryIdentifier)

        // The separator is written even when there is no secondary identifier.
        mrzBuilder.append("<<")
        mrzDetails.secondaryIdentifier?.let { mrzBuilder.append(it) }

        // This only pads; a line already at or past the length is left as it is.
        while (mrzBuilder.length < MRVAMRZDescriptor.mrtdSize.mrzLineLength) {
            // Pad document line
            mrzBuilder.append("<")
        }
        val mrzLine1 = mrzBuilder.toString()

        // Build second line
        val mrzLineTwoBuilder = StringBuilder().apply {
            // The width is the size of the descriptor's character range, for example 9 for a range
            // of 0..8.
            append(mrzDetails.documentNumber.padEnd(MRVAMRZDescriptor.documentNumberDescriptor.characterRange.count(), '<'))
            append(mrzDetails.documentNumberCheckDigit)
            append(mrzDetails.nationality.alpha3Code.padEnd(3, '<'))
            append(MRZDateUtility.mrzStringFromDate(mrzDetails.dateOfBirth))
            append(mrzDetails.dateOfBirthCheckDigit)
            append(mrzDetails.sex.mrzValue)
            append(MRZDateUtility.mrzStringFromDate(mrzDetails.dateOfExpiry))
            append(mrzDetails.dateOfExpiryCheckDigit)
            // Optional data is padded to its descriptor width; longer text is kept in full.
            val optionalDataValue =
                StringBuilder(mrzDetails.optionalData).apply {
                    while (length < MRVAMRZDescriptor.optionalDataDescriptor.characterRange.count()
                    ) {
                        append("<")
                    }
                }.toString()
            append(optionalDataValue)
        }
        val mrzLine2 = mrzLineTwoBuilder.toString()
        return MRZ(
            lines =
                listOf(
                    MRZLine(mrzLine1),
                    MRZLine(mrzLine2)
                )
        )
    }
}
