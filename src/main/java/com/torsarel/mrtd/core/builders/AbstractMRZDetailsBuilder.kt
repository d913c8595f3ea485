/*
 * Reads a fixed-layout MRZ into the nullable builder fields that a subclass's build turns into a
 * details object. The subclass supplies descriptor, which gives each element's line index and
 * character range. fromMRZ checks line count and length first, then slices each element out,
 * strips filler or converts it through the locale, date and sex utilities, and stores it. It
 * returns the builder itself, so a call to build can follow directly. The fields are public vars,
 * so they can also be set or changed by hand between the two calls.
 */
package com.torsarel.mrtd.core.builders

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.model.MRZDetails
import com.torsarel.mrtd.core.model.MRZLine
import com.torsarel.mrtd.core.utilities.MRZSexUtility
import com.torsarel.mrtd.core.utilities.dates.MRZDateUtility
import com.torsarel.mrtd.core.utilities.locales.IssuingStateUtility
import com.torsarel.mrtd.core.utilities.locales.NationalityUtility
import com.torsarel.mrtd.spec.elements.Sex
import com.torsarel.mrtd.spec.locales.Locale
import java.time.DateTimeException
import java.time.LocalDate
import java.time.temporal.Temporal

/**
 * Every field starts null and is only filled by fromMRZ or by direct assignment; the subclass
 * provides descriptor and build.
 */
abstract class AbstractMRZDetailsBuilder<T : MRZDetails> : MRZDetailsBuilder<T> {

    override var documentCode: String? = null

    override var issuingState: Locale? = null

    override var primaryIdentifier: String? = null
    override var secondaryIdentifier: String? = null
    override var documentNumber: String? = null
    override var documentNumberCheckDigit: Char? = null

    override var nationality: Locale? = null

    /**
     * Typed as Temporal because the birth date is stored exactly as MRZDateUtility returns it,
     * without the LocalDate cast applied to the expiry date.
     */
    override var dateOfBirth: Temporal? = null
    override var dateOfBirthCheckDigit: Char? = null

    override var sex: Sex? = null

    override var dateOfExpiry: LocalDate? = null
    override var dateOfExpiryCheckDigit: Char? = null

    @Throws(IllegalStateException::class)
    override fun fromMRZ(mrz: MRZ): AbstractMRZDetailsBuilder<T> {
        // Runs first because every lookup below indexes lines by descriptor line number and slices
        // by character range, which relies on the line count and line length matching the
        // descriptor.
        validateMRZ(mrz)

        // Filler '<' characters are removed, so a padded code such as "P<" becomes "P".
        documentCode = mrz.lines[descriptor.documentCodeDescriptor.lineNumber].stringValue()
            .substring(descriptor.documentCodeDescriptor.characterRange)
            .filter { c -> c != '<' }

        val issuingCountryString = mrz.lines[descriptor.issuingStateDescriptor.lineNumber].stringValue()
            .substring(descriptor.issuingStateDescriptor.characterRange)
        // A failed lookup throws IllegalArgumentException, and fields assigned earlier in this
        // call, such as documentCode, keep their new values.
        issuingState = IssuingStateUtility.stateForCode(issuingCountryString)
        require(issuingState != null) {"Could not find an issuing state that matches the code from the MRZ."}

        // Primary and secondary identifiers are separated by "<<"
        val nameComponents = mrz.lines[descriptor.nameDescriptor.lineNumber].stringValue()
            .substring(descriptor.nameDescriptor.characterRange)
            .split("<<")
        // For example, "SMITH<<JOHN<PAUL<<<<" splits into "SMITH", "JOHN<PAUL" and empty trailing
        // parts; only the first two are used, and single '<' inside a part is kept.
        primaryIdentifier = nameComponents[0]
        // With no "<<" in the range, secondaryIdentifier keeps whatever value it held before this
        // call.
        if (nameComponents.size > 1) {
            secondaryIdentifier = nameComponents[1]
        }

        documentNumber = mrz.lines[descriptor.documentNumberDescriptor.lineNumber].stringValue()
            .substring(descriptor.documentNumberDescriptor.characterRange)
            .filter { c -> c != '<' }
        // last() takes the final character of the range; an empty range would throw
        // NoSuchElementException.
        documentNumberCheckDigit = mrz.lines[descriptor.docNumberCheckDigitDescriptor.lineNumber].stringValue()
            .substring(descriptor.docNumberCheckDigitDescriptor.characterRange)
            .last()

        val nationalityString = mrz.lines[descriptor.nationalityDescriptor.lineNumber].stringValue()
            .substring(descriptor.nationalityDescriptor.characterRange)
        nationality = NationalityUtility.nationalityForCode(nationalityString)
        require(nationality != null) {"Could not find a nationality that matches the code from the MRZ."}

        val dateOfBirthString = mrz.lines[descriptor.dateOfBirthDescriptor.lineNumber].stringValue()
            .substring(descriptor.dateOfBirthDescriptor.characterRange)
        // DateTimeException is rewrapped as IllegalArgumentException, with the cause kept, so bad
        // MRZ content surfaces as one exception type.
        try {
            dateOfBirth = MRZDateUtility.dateFromMrzValue(dateOfBirthString, MRZDateUtility.DateType.DATE_OF_BIRTH)
        } catch (e: DateTimeException) {
            throw IllegalArgumentException("Could not create a valid date of birth from the value in the MRZ.", e)
        }

        dateOfBirthCheckDigit = mrz.lines[descriptor.dateOfExpCheckDigitDescriptor.lineNumber].stringValue()
            .substring(descriptor.dobCheckDigitDescriptor.characterRange)
            .last()

        val sexString = mrz.lines[descriptor.sexDescriptor.lineNumber].stringValue()
            .substring(descriptor.sexDescriptor.characterRange)
        try {
            // single() also throws IllegalArgumentException when the range holds more than one
            // character, and that case is rewrapped here too.
            sex = MRZSexUtility.sexFromChar(sexString.single())
        } catch (e: IllegalArgumentException) {
            throw IllegalArgumentException("Could not create a valid sex from the value in the MRZ.", e)
        }

        val dateOfExpiryString = mrz.lines[descriptor.dateOfExpiryDescriptor.lineNumber].stringValue()
            .substring(descriptor.dateOfExpiryDescriptor.characterRange)
        try {
            // The cast makes the result fit the LocalDate field; a ClassCastException from it is
            // not caught by this handler.
            dateOfExpiry = MRZDateUtility.dateFromMrzValue(dateOfExpiryString, MRZDateUtility.DateType.EXPIRATION_DATE) as LocalDate
        } catch (e: DateTimeException) {
            throw IllegalArgumentException("Could not create a valid date of expiry from the value in the MRZ.", e)
        }

        dateOfExpiryCheckDigit = mrz.lines[descriptor.dateOfExpCheckDigitDescriptor.lineNumber].stringValue()
            .substring(descriptor.dateOfExpCheckDigitDescriptor.characterRange)
            .last()

        // Returning the builder lets build be chained straight onto this call.
        return this
    }

    @Throws(IllegalArgumentException::class)
    private fun validateMRZ(mrz: MRZ) {
        // Only the shape of the MRZ is checked here; bad characters surface later, as lookup or
        // parse failures in fromMRZ.
        require(mrz.lines.size == descriptor.mrtdSize.mrzLineCount) { "MRZ has incorrect number of lines: (Expected ${descriptor.mrtdSize.mrzLineCount} got ${mrz.lines.size})" }

        mrz.lines.forEach { line ->
            require(line.stringValue().length == descriptor.mrtdSize.mrzLineLength) { "MRZ line has incorrect number of characters: (Expected ${descriptor.mrtdSize.mrzLineLength} got ${line.stringValue().length})" }
        }
    }
}
