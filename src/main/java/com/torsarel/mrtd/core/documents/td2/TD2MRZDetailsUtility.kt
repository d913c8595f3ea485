package com.torsarel.mrtd.core.documents.td2

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.model.MRZLine
import com.torsarel.mrtd.core.utilities.dates.MRZDateUtility
import com.torsarel.mrtd.core.utilities.details.AbstractMRZDetailsUtility
import com.torsarel.mrtd.spec.descriptors.td2.TD2MRZDescriptor

internal object TD2MRZDetailsUtility : AbstractMRZDetailsUtility<TD2MRZDetails>() {

    override fun detailsToMRZ(mrzDetails: TD2MRZDetails): MRZ {

        // Line 1

        val line1 = StringBuilder()
        line1.append(mrzDetails.documentCode)
        // A one-character document code gets a filler so the issuing state still starts at the
        // third character, e.g. "I" becomes "I<".
        if (mrzDetails.documentCode.length == 1) {
            line1.append("<")
        }
        line1.append(mrzDetails.issuingState.alpha3Code.padEnd(3, '<'))
        line1.append(mrzDetails.primaryIdentifier)
        line1.append("<<")
        // A null secondary identifier leaves only "<<" after the primary identifier, e.g. "DOE<<"
        // before the padding fillers.
        mrzDetails.secondaryIdentifier?.let { line1.append(it) }

        // Fill out with remaining chevrons to match expected char length
        while (line1.length < TD2MRZDescriptor.mrtdSize.mrzLineLength) {
            line1.append("<")
        }

        // Line 2

        val line2 = StringBuilder()
        // Fields that can be shorter than their fixed width are padded with fillers.
        line2.append(mrzDetails.documentNumber.padEnd(TD2MRZDescriptor.documentNumberDescriptor.characterRange.count(), '<'))
        line2.append(mrzDetails.documentNumberCheckDigit)
        line2.append(mrzDetails.nationality.alpha3Code.padEnd(3, '<'))
        line2.append(MRZDateUtility.mrzStringFromDate(temporal = mrzDetails.dateOfBirth))
        line2.append(mrzDetails.dateOfBirthCheckDigit)
        line2.append(mrzDetails.sex.mrzValue)
        line2.append(MRZDateUtility.mrzStringFromDate(temporal = mrzDetails.dateOfExpiry))
        line2.append(mrzDetails.dateOfExpiryCheckDigit)

        // Optional data, padded with chevrons to the length of its character range
        var correctedOptionalData = StringBuilder(mrzDetails.optionalData)
        // This only extends: optional data already at or beyond its range length is appended
        // unchanged.
        while (correctedOptionalData.length < TD2MRZDescriptor.optionalDataDescriptor.characterRange.count()) {
            correctedOptionalData.append("<")
        }
        line2.append(correctedOptionalData.toString())
        line2.append(mrzDetails.compositeCheckDigit)

        return MRZ(
            listOf(
                MRZLine(line1.toString()),
                MRZLine(line2.toString())
            )
        )
    }
}
