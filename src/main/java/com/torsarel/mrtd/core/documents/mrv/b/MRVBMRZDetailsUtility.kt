/*
 * Renders MRVBMRZDetails into a two-line MRZ. The first line holds the document code, issuing
 * state and name, and is filled with '<' up to the descriptor's line length. The second line
 * appends the document number, nationality, dates, sex, check digits and optional data in
 * sequence. Only the document number and the optional data are padded to their own field widths.
 */
package com.torsarel.mrtd.core.documents.mrv.b

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.model.MRZLine
import com.torsarel.mrtd.core.utilities.dates.MRZDateUtility
import com.torsarel.mrtd.core.utilities.details.AbstractMRZDetailsUtility
import com.torsarel.mrtd.spec.descriptors.mrv.b.MRVBMRZDescriptor

object MRVBMRZDetailsUtility : AbstractMRZDetailsUtility<MRVBMRZDetails>() {

    override fun detailsToMRZ(mrzDetails: MRVBMRZDetails): MRZ {
        val firstLine = StringBuilder()
        firstLine.append(mrzDetails.documentCode)

        // A one-letter code such as V gets a filler, so with a one- or two-letter code the issuing
        // state starts at the third character.
        if (mrzDetails.documentCode.length == 1) {
            firstLine.append("<")
        }

        // A state code shorter than three letters is filled out, for example D becomes D<<.
        firstLine.append(mrzDetails.issuingState.alpha3Code.padEnd(3, '<'))
        firstLine.append(mrzDetails.primaryIdentifier)

        firstLine.append("<<")

        mrzDetails.secondaryIdentifier?.let { firstLine.append(it) }

        // This loop only pads; a name that already exceeds the line length is left as it is, not
        // cut.
        while (firstLine.length < MRVBMRZDescriptor.mrtdSize.mrzLineLength) {
            firstLine.append("<")
        }

        // Second Line
        val secondLine = StringBuilder()
        // Pads the number to its field width; a number longer than the field is not truncated.
        secondLine.append(mrzDetails.documentNumber.padEnd(MRVBMRZDescriptor.documentNumberDescriptor.characterRange.count(), '<'))
        secondLine.append(mrzDetails.documentNumberCheckDigit)

        secondLine.append(mrzDetails.nationality.alpha3Code.padEnd(3, '<'))

        secondLine.append(MRZDateUtility.mrzStringFromDate(mrzDetails.dateOfBirth))
        secondLine.append(mrzDetails.dateOfBirthCheckDigit)

        secondLine.append(mrzDetails.sex.mrzValue)

        secondLine.append(MRZDateUtility.mrzStringFromDate(mrzDetails.dateOfExpiry))
        secondLine.append(mrzDetails.dateOfExpiryCheckDigit)

        // Fills the optional data with '<' to its field width, so an empty string becomes all
        // fillers.
        val builder = StringBuilder(mrzDetails.optionalData)

        while (builder.length < MRVBMRZDescriptor.optionalDataDescriptor.characterRange.count()) {
            builder.append("<")
        }

        secondLine.append(builder.toString())

        return MRZ(
            listOf(
                MRZLine(firstLine.toString()),
                MRZLine(secondLine.toString())
            )
        )
    }
}
