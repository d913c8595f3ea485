package com.torsarel.mrtd.core.documents.td3

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.model.MRZLine
import com.torsarel.mrtd.core.utilities.dates.MRZDateUtility
import com.torsarel.mrtd.core.utilities.details.AbstractMRZDetailsUtility
import com.torsarel.mrtd.spec.descriptors.td3.TD3MRZDescriptor

/**
 * Utility functions to handle [TD3MRZDetails].
 */
object TD3MRZDetailsUtility  :AbstractMRZDetailsUtility<TD3MRZDetails>() {

    override fun detailsToMRZ(mrzDetails: TD3MRZDetails): MRZ {
        val line1Builder = StringBuilder()
        line1Builder.append(mrzDetails.documentCode)
        // A one-letter code such as "P" gets a '<' filler, so the issuing state always starts at
        // the third character.
        if (mrzDetails.documentCode.length == 1) {
            line1Builder.append("<")
        }
        line1Builder.append(mrzDetails.issuingState.alpha3Code.padEnd(3, '<'))
        line1Builder.append(mrzDetails.primaryIdentifier)
        // The "<<" separator is appended even when the secondary identifier is null, so "SMITH"
        // alone becomes "SMITH<<" before padding.
        line1Builder.append("<<")
        if (mrzDetails.secondaryIdentifier != null) {
            line1Builder.append(mrzDetails.secondaryIdentifier)
        }
        while (line1Builder.length < TD3MRZDescriptor.mrtdSize.mrzLineLength) {
            line1Builder.append("<")
        }

        // The document number is padded to its descriptor width, so the check digit and later
        // fields land at fixed positions.
        val line2Builder = StringBuilder()
            .append(mrzDetails.documentNumber.padEnd(TD3MRZDescriptor.documentNumberDescriptor.characterRange.count(), '<'))
            .append(mrzDetails.documentNumberCheckDigit)
            .append(mrzDetails.nationality.alpha3Code.padEnd(3, '<'))
            .append(MRZDateUtility.mrzStringFromDate(mrzDetails.dateOfBirth))
            .append(mrzDetails.dateOfBirthCheckDigit)
            .append(mrzDetails.sex.mrzValue)
            .append(MRZDateUtility.mrzStringFromDate(mrzDetails.dateOfExpiry))
            .append(mrzDetails.dateOfExpiryCheckDigit)

        val personalNumberBuilder = StringBuilder(mrzDetails.personalNumber)
        // The personal number is padded with '<' to its field width. A longer value is appended as
        // it is.
        while (personalNumberBuilder.length < TD3MRZDescriptor.personalNumberDescriptor.characterRange.count()) {
            personalNumberBuilder.append("<")
        }
        line2Builder.append(personalNumberBuilder.toString())
            .append(mrzDetails.personalNumberCheckDigit)
            .append(mrzDetails.compositeCheckDigit)

        val line1 = line1Builder.toString()
        val line2 = line2Builder.toString()

        return MRZ(arrayOf(MRZLine(line1), MRZLine(line2)).toList())
    }
}
