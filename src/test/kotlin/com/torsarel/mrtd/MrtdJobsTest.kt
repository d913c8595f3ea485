/*
 * Tests for the MRZ code on five sample documents, one for each size: TD1, TD2, TD3, MRV-A and
 * MRV-B. The samples are built from plain strings by a small helper and compared back as strings.
 * They go through parsing, OCR clean-up, validation, rebuilding through the builders, and the
 * check-digit, date and country helpers. The samples are properties that no test changes, so the
 * tests share no state and can run in any order.
 */
package com.torsarel.mrtd

import com.torsarel.mrtd.core.documents.mrv.a.builder.MRVAMRZDetailsBuilder
import com.torsarel.mrtd.core.documents.mrv.b.builder.MRVBMRZDetailsBuilder
import com.torsarel.mrtd.core.documents.td1.builder.TD1MRZDetailsBuilder
import com.torsarel.mrtd.core.documents.td2.TD2MRZDetails
import com.torsarel.mrtd.core.documents.td2.builder.TD2MRZDetailsBuilder
import com.torsarel.mrtd.core.documents.td3.builder.TD3MRZDetailsBuilder
import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.model.MRZLine
import com.torsarel.mrtd.core.utilities.CheckDigitUtility
import com.torsarel.mrtd.core.utilities.dates.MRZDateUtility
import com.torsarel.mrtd.core.utilities.details.MRZDetailsUtility
import com.torsarel.mrtd.core.utilities.locales.IssuingStateUtility
import com.torsarel.mrtd.core.utilities.locales.NationalityUtility
import com.torsarel.mrtd.spec.descriptors.mrv.a.MRVAMRZDescriptor
import com.torsarel.mrtd.spec.descriptors.td3.TD3MRZDescriptor
import com.torsarel.mrtd.spec.elements.Sex
import com.torsarel.mrtd.spec.sizes.MRTDSize
import com.torsarel.mrtd.validation.MRZValidator
import com.torsarel.mrtd.validation.model.DocumentType
import com.torsarel.mrtd.validation.model.MRZDataElementValidationResult
import com.torsarel.mrtd.validation.model.MRZGeneralValidationResult
import com.torsarel.mrtd.validation.utilities.MRZOCRResultUtility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class MrtdJobsTest {

    /**
     * Wraps each raw string as an MRZLine, in order, so each sample lists its lines top to bottom.
     */
    private fun mrz(vararg lines: String) = MRZ(lines.map(::MRZLine))
    /**
     * Turns an MRZ back into its line strings, so assertEquals shows readable text when a test
     * fails.
     */
    private fun MRZ.text() = lines.map { it.stringValue() }

    /**
     * The second line holds, in order: the document number with its check digit, nationality,
     * birth date with its check digit, sex, expiry date with its check digit, the optional data,
     * and the last two check digits; the parse test reads these values back.
     */
    private val td3 = mrz("P<GBRCARTER<<JANE<ELLEN<<<<<<<<<<<<<<<<<<<<<", "K123456784GBR8503127F3105043AB1234<<<<<<<<18")
    private val td1 = mrz("I<FRAX987654327<<<<<<<<<<<<<<<", "9001011M3001019FRA<<<<<<<<<<<2", "MARTIN<<PAUL<<<<<<<<<<<<<<<<<<")
    /**
     * The nationality here is the one-letter code padded with fillers, which the parse test
     * expects back as "D".
     */
    private val td2 = mrz("I<D<<SCHMIDT<<ANNA<<<<<<<<<<<<<<<<<<", "C01X00T478D<<7709210F2801153<<<<<<<2")
    private val mrva = mrz("V<GBRLEE<<SAM<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<", "VA12345675CAN0102030M2708090<<<<<<<<<<<<<<<<")
    private val mrvb = mrz("V<ESPGARCIA<<LUIS<<<<<<<<<<<<<<<<<<<", "VB76543216ESP9211306M2902289<<<<<<<<")

    @Test
    fun parsesAnMrzOfEachSize() {
        // Each case holds a sample, its size, and the expected values: number, nationality,
        // primary name, secondary name, birth date, sex and expiry.
        val cases = listOf(
            Triple(td1, MRTDSize.TD1, listOf("X98765432", "FRA", "MARTIN", "PAUL", "1990-01-01", "MALE", "2030-01-01")),
            Triple(td2, MRTDSize.TD2, listOf("C01X00T47", "D", "SCHMIDT", "ANNA", "1977-09-21", "FEMALE", "2028-01-15")),
            Triple(td3, MRTDSize.TD3, listOf("K12345678", "GBR", "CARTER", "JANE<ELLEN", "1985-03-12", "FEMALE", "2031-05-04")),
            Triple(mrva, MRTDSize.MRVA, listOf("VA1234567", "CAN", "LEE", "SAM", "2001-02-03", "MALE", "2027-08-09")),
            Triple(mrvb, MRTDSize.MRVB, listOf("VB7654321", "ESP", "GARCIA", "LUIS", "1992-11-30", "MALE", "2029-02-28"))
        )
        cases.forEach { (mrz, size, expected) ->
            val d = MRZDetailsUtility.detailsFromMRZ(mrz, size)
            // Trailing fillers are trimmed from the secondary name, but the filler between two
            // given names stays, as in "JANE<ELLEN".
            val actual = listOf(d.documentNumber, d.nationality.alpha3Code, d.primaryIdentifier,
                d.secondaryIdentifier?.trimEnd('<'), d.dateOfBirth.toString(), d.sex.name, d.dateOfExpiry.toString())
            assertEquals(size.name, expected, actual)
            // Rendering the parsed details must give back the input lines character for character.
            assertEquals(size.name, mrz.text(), d.toMRZ().text())
        }
    }

    @Test(expected = IllegalArgumentException::class)
    fun rejectsAnMrzWithAnUnknownIssuingState() {
        // Only the issuing state is changed to an unknown code, so the expected exception comes
        // from that lookup and not from any other field.
        MRZDetailsUtility.detailsFromMRZ(mrz(td3.text()[0].replace("GBR", "ZZZ"), td3.text()[1]), MRTDSize.TD3)
    }

    @Test
    fun cleansDetectedLinesIntoAnMrz() {
        // OCR noise: lower case, inner spaces, O for 0 in the birth date, N for M in the sex field,
        // and F read for the expected passport P
        val lines = listOf(
            "junk line",
            "f<gbrcarter<<jane<ellen<<<<<<<<<<<<<<<<<<<<<",
            "K123456784GBR85O3127F3105043AB1234<<<<<<<< 18"
        )
        // The junk line is dropped, the text is upper-cased, the space is removed, O in the date
        // becomes 0 and the leading F becomes the passport P, giving exactly the TD3 sample.
        val cleaned = MRZOCRResultUtility.mrzFromDetectedLines(lines, MRTDSize.TD3, DocumentType.PASSPORT)
        assertEquals(td3.text(), cleaned!!.text())
        // Z read for 2 in the birth date
        assertEquals(td3.text(), MRZOCRResultUtility.mrzFromDetectedLines(listOf(td3.text()[0], td3.text()[1].replace("8503127", "85031Z7")), MRTDSize.TD3)!!.text())
        // An N read in the sex position of an MRV-A line must still parse as MALE.
        val sex = MRZOCRResultUtility.mrzFromDetectedLines(listOf(mrva.text()[0], mrva.text()[1].replace("0M", "0N")), MRTDSize.MRVA)
        assertEquals(Sex.MALE, MRZDetailsUtility.detailsFromMRZ(sex!!, MRTDSize.MRVA).sex)
        // A single line is too few for a TD3, so the clean-up returns null and does not throw.
        assertNull(MRZOCRResultUtility.mrzFromDetectedLines(td3.text().take(1), MRTDSize.TD3))
    }

    @Test
    fun validatesAnMrz() {
        // Every unchanged sample must validate with no invalid results at all.
        listOf(td1 to MRTDSize.TD1, td2 to MRTDSize.TD2, td3 to MRTDSize.TD3, mrva to MRTDSize.MRVA, mrvb to MRTDSize.MRVB)
            .forEach { (mrz, size) -> assertEquals(size.name, emptyList<Any>(), MRZValidator.validateMRZ(mrz, size).getInvalidResults()) }

        // wrong document number check digit (4 -> 5): that digit and the composite fail
        val badDigit = MRZValidator.validateMRZ(mrz(td3.text()[0], td3.text()[1].replaceFirst("784GBR", "785GBR")), MRTDSize.TD3)
        // The failed elements are kept in the order the validator reports them: the document
        // number check digit first, then the composite check digit.
        val failed = badDigit.dataElementResults.filterIsInstance<MRZDataElementValidationResult.InvalidValue>().map { it.elementDescriptor }
        assertEquals(listOf(TD3MRZDescriptor.docNumberCheckDigitDescriptor.elementDisplayName, TD3MRZDescriptor.compositeCheckDigitDescriptor.elementDisplayName),
            failed.map { it.elementDisplayName })

        // a character outside the MRZ set
        val badChar = MRZValidator.validateMRZ(mrz(td3.text()[0], td3.text()[1].replace("AB1234", "AB*234")), MRTDSize.TD3)
        val general = badChar.generalResults.filterIsInstance<MRZGeneralValidationResult.InvalidResult>().single()
        // Line and position count from zero: on the second line, positions 0 to 29 run through
        // "AB", so the asterisk sits at 30.
        assertEquals(Triple(1, 30, '*'), Triple(general.line, general.position, general.character))

        // a short line fails the size check and leaves the cut element not present
        val short = MRZValidator.validateMRZ(mrz(mrva.text()[0], mrva.text()[1].take(20)), MRTDSize.MRVA)
        // Cutting the second line to 20 characters fails the line-size check, and the elements
        // past the cut are reported as not present.
        assertTrue(short.generalResults.first() is MRZGeneralValidationResult.InvalidResult)
        assertTrue(short.dataElementResults.any { it is MRZDataElementValidationResult.ValueNotPresent })
        // the MRV-A document code is checked against the MRV-A descriptor
        assertEquals(MRVAMRZDescriptor.documentCodeDescriptor, MRZValidator.validateMRZ(mrva, MRTDSize.MRVA).dataElementResults.first().elementDescriptor)
    }

    @Test
    fun buildsDetailsAndRendersThemBack() {
        // The builder starts from the parsed TD3 sample; only the number and the expiry are
        // changed afterwards.
        val builder = TD3MRZDetailsBuilder().fromMRZ(td3)
        builder.documentNumber = "K87654321"
        builder.dateOfExpiry = LocalDate.of(2033, 1, 2)
        val rebuilt = builder.build(true).toMRZ()
        // The expected line has new check digits for both changed fields and a new composite
        // digit, so build(true) must work them out again.
        assertEquals(listOf(td3.text()[0], "K876543210GBR8503127F3301029AB1234<<<<<<<<16"), rebuilt.text())
        assertEquals(emptyList<Any>(), MRZValidator.validateMRZ(rebuilt, MRTDSize.TD3).getInvalidResults())

        // the TD2 composite check digit covers the optional data too
        val td2Builder = TD2MRZDetailsBuilder().fromMRZ(td2)
        // Changing only the optional data must still validate, which needs the TD2 composite check
        // digit to cover that data.
        td2Builder.optionalData = "AB12<<<"
        val td2Rebuilt: TD2MRZDetails = td2Builder.build(true)
        assertEquals(emptyList<Any>(), MRZValidator.validateMRZ(td2Rebuilt.toMRZ(), MRTDSize.TD2).getInvalidResults())

        // an eight-character document number keeps its nine-character field, on the line and in the composite
        listOf(TD1MRZDetailsBuilder().fromMRZ(td1) to MRTDSize.TD1, TD2MRZDetailsBuilder().fromMRZ(td2) to MRTDSize.TD2, TD3MRZDetailsBuilder().fromMRZ(td3) to MRTDSize.TD3,
            MRVAMRZDetailsBuilder().fromMRZ(mrva) to MRTDSize.MRVA, MRVBMRZDetailsBuilder().fromMRZ(mrvb) to MRTDSize.MRVB).forEach { (shortNumber, size) ->
            shortNumber.documentNumber = "K1234567"
            // For every size, the eight-character number is padded to its nine-character field
            // before the check digits are computed, so validation passes.
            assertEquals(size.name, emptyList<Any>(), MRZValidator.validateMRZ(shortNumber.build(true).toMRZ(), size).getInvalidResults())
        }
    }

    @Test
    fun checkDigitDateAndCountryHelpers() {
        // Filler characters count as zero, so a field made only of fillers gets the check digit
        // '0'.
        assertEquals('4', CheckDigitUtility.checkDigitForString("K12345678"))
        assertEquals('0', CheckDigitUtility.checkDigitForString("<<<<<<"))
        // birth years after this year's two digits fall in the last century; expiry years never do
        assertEquals("1985-03-12", MRZDateUtility.dateFromMrzValue("850312", MRZDateUtility.DateType.DATE_OF_BIRTH).toString())
        assertEquals("2085-03-12", MRZDateUtility.dateFromMrzValue("850312", MRZDateUtility.DateType.EXPIRATION_DATE).toString())
        // If the month and day are fillers, only the year is parsed, and mrzStringFromDate writes
        // a Year back with fillers in the same places.
        assertEquals("1985", MRZDateUtility.dateFromMrzValue("85<<<<", MRZDateUtility.DateType.DATE_OF_BIRTH).toString())
        assertEquals("85<<<<", MRZDateUtility.mrzStringFromDate(java.time.Year.of(1985)))
        // Code lookups ignore case and trailing fillers: "gbr<" finds GBR and "D<<" finds Germany,
        // while an unknown code returns null.
        assertEquals("GBR", IssuingStateUtility.stateForCode("gbr<")?.alpha3Code)
        assertEquals("Germany", NationalityUtility.nationalityForCode("D<<")?.displayName)
        assertNull(NationalityUtility.nationalityForCode("ZZZ"))
    }
}
