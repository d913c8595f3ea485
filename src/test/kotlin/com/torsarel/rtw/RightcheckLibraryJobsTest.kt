/*
 * Drives the library built from its default configuration through the jobs the app asks of it.
 * These run from listing categories and nationalities to required documents, form fields,
 * validation, questions, name matching, grouping and expiry. Each test builds its own services
 * over the shared library and checks them with fixed ids. The passport helper gives a document
 * filled enough to pass validation, so a test changes only the property it is about.
 */
package com.torsarel.rtw

import com.torsarel.rtw.candidate.name.NameSimilarityChecker
import com.torsarel.rtw.exceptions.ExpiredPassportException
import com.torsarel.rtw.exceptions.InvalidDocumentPropertyException
import com.torsarel.rtw.expiration.ExpirationDateService
import com.torsarel.rtw.expiration.ExpirationDocument
import com.torsarel.rtw.model.categories.CategoryConfiguration.OptionalBehaviour
import com.torsarel.rtw.model.config.RightcheckLibraryConfig
import com.torsarel.rtw.model.documents.CheckSubmissionStatus
import com.torsarel.rtw.model.documents.DocumentProperty
import com.torsarel.rtw.model.documents.LibraryDocument
import com.torsarel.rtw.model.nationlities.NationalityGroup
import com.torsarel.rtw.services.DocumentGroupingService
import com.torsarel.rtw.services.FieldService
import com.torsarel.rtw.services.QuestionService
import com.torsarel.rtw.services.RequiredDocumentService
import com.torsarel.rtw.utilities.now
import com.torsarel.rtw.utilities.plusYears
import com.torsarel.rtw.utilities.minusYears
import com.torsarel.rtw.validation.DocumentValidationService
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** One test each, through the library as the app builds it. */
class RightcheckLibraryJobsTest {
    /**
     * JUnit 4 makes a new instance per test, so each test gets a freshly built library.
     */
    private val lib = RightcheckLibrary(RightcheckLibraryConfig.defaultConfig())

    /**
     * Expiry defaults to five years after today, so the passport stays unexpired whenever the test
     * runs.
     */
    private fun passport(nationality: String, expiry: LocalDate = LocalDate.now().plusYears(5)) =
        LibraryDocument(RTW, "PASSPORT").apply {
            documentNumber = "123456789"
            this.nationality = nationality
            dateOfBirth = LocalDate(1990, 1, 1)
            expiryDate = expiry
        }

    /**
     * Reduces descriptors to identifiers so results compare as ordered string lists.
     */
    private fun ids(list: List<com.torsarel.rtw.model.documents.DocumentDescriptor>) = list.map { it.documentIdentifier }

    @Test
    fun `lists the categories and finds a document`() {
        // Asserts the library's own order, with RIGHT_TO_WORK first, so reordering the configured
        // categories breaks this.
        assertEquals(
            listOf(RTW, "RIGHT_TO_WORK_IRL", "PROOF_OF_NAME_CHANGE", "PROOF_OF_ADDRESS_EXPERIAN", "MISC_RIGHTCHECK",
                "PROOF_OF_ADDRESS", "IDVT", "CSCS"),
            lib.categories.map { it.categoryId }
        )
        val rtw = lib.categoryWithId(RTW)
        assertEquals(OptionalBehaviour.CATEGORY_MANDATORY, rtw.configuration.optionalBehaviour)
        assertEquals(0, rtw.configuration.listPriority)
        assertEquals("Passport", lib.documentDescriptorWithIdInCategory("PASSPORT", RTW).documentName)
        // The library-wide list is larger than right to work's, so it gathers descriptors from
        // more than one category.
        assertTrue(lib.documentDescriptors.size > rtw.descriptor.documents.size)
    }

    @Test
    fun `gives nationalities and their groups, GBR first`() {
        val countries = lib.countryService
        assertEquals(NationalityGroup.EEA, countries.nationalityForId("FRA").group)
        assertEquals(NationalityGroup.SWITZERLAND, countries.descriptorForGroup(NationalityGroup.SWITZERLAND).group)
        val list = countries.nationalitiesForGroups(listOf(NationalityGroup.EEA, NationalityGroup.UK))
        // With EEA and UK asked for, GBR comes first and the rest follow sorted by display name,
        // FRA among them.
        assertEquals("GBR", list.first().identifier)
        val rest = list.drop(1).map { it.displayName }
        assertEquals(rest.sorted(), rest)
        assertTrue(list.any { it.identifier == "FRA" })
    }

    @Test
    fun `gives the documents still required in a category`() {
        val service = RequiredDocumentService(lib)
        val notSubmitted = CheckSubmissionStatus.NOT_SUBMITTED
        // Nothing submitted asks for PASSPORT then ONLINE_SHARE_CODE. A French passport then needs
        // only PASSPORT_ENDORSEMENT, adding the endorsement leaves nothing, and a British passport
        // alone needs nothing.
        assertEquals(listOf("PASSPORT", "ONLINE_SHARE_CODE"),
            ids(service.requiredDocumentsForDocumentsInCategory(listOf(), RTW, notSubmitted)))
        assertEquals(listOf("PASSPORT_ENDORSEMENT"),
            ids(service.requiredDocumentsForDocumentsInCategory(listOf(passport("FRA")), RTW, notSubmitted)))
        val endorsement = LibraryDocument(RTW, "PASSPORT_ENDORSEMENT")
        assertEquals(listOf<String>(),
            ids(service.requiredDocumentsForDocumentsInCategory(listOf(passport("FRA"), endorsement), RTW, notSubmitted)))
        assertEquals(listOf<String>(),
            ids(service.requiredDocumentsForDocumentsInCategory(listOf(passport("GBR")), RTW, notSubmitted)))
    }

    @Test
    fun `gives form fields for a document and the document back from them`() {
        // The share code's nationality GBR and date of birth 1985-05-06 prefill the passport's
        // empty fields.
        val other = LibraryDocument(RTW, "ONLINE_SHARE_CODE").apply { nationality = "GBR"; dateOfBirth = LocalDate(1985, 5, 6) }
        val fields = FieldService(lib).fieldsForDocument(LibraryDocument(RTW, "PASSPORT").apply { documentNumber = "X1" }, listOf(other))
        assertEquals(
            listOf(DocumentProperty.DOCUMENT_NUMBER, DocumentProperty.NATIONALITY, DocumentProperty.DATE_OF_BIRTH, DocumentProperty.EXPIRY_DATE),
            fields.map { it.fieldDescriptor.documentProperty }
        )
        // Values are strings, with dates in ISO form. The passport's own X1 stays editable, the
        // two prefilled values are locked, and the expiry, set nowhere, is null and unlocked.
        assertEquals(listOf("X1", "GBR", "1985-05-06", null), fields.map { it.value })
        assertEquals(listOf(false, true, true, false), fields.map { it.isLocked })

        // An ISO string in the expiry field is enough for documentFromFields to parse it into a
        // LocalDate.
        fields[3].value = "2030-02-03"
        val document = FieldService.documentFromFields("PASSPORT", RTW, fields)
        assertEquals("X1", document.documentNumber)
        assertEquals("GBR", document.nationality)
        assertEquals(LocalDate(1985, 5, 6), document.dateOfBirth)
        assertEquals(LocalDate(2030, 2, 3), document.expiryDate)
    }

    @Test
    fun `validates a document`() {
        val validation = DocumentValidationService(lib)
        validation.validateDocument(passport("FRA"))
        // UK and Irish passports may be expired; others may not
        validation.validateDocument(passport("GBR", LocalDate.now().minusYears(1)))
        // fail() runs only if nothing is thrown, so the empty catch is the passing path for an
        // expired French passport.
        try {
            validation.validateDocument(passport("FRA", LocalDate.now().minusYears(1)))
            fail()
        } catch (expected: ExpiredPassportException) {
        }
        try {
            // A hyphenated number is rejected, and the exception names the property at fault.
            validation.validateDocument(passport("FRA").apply { documentNumber = "12-34" })
            fail()
        } catch (e: InvalidDocumentPropertyException) {
            assertEquals(DocumentProperty.DOCUMENT_NUMBER, e.documentProperty)
        }
    }

    @Test
    fun `asks the document's questions until answered`() {
        val certificate = LibraryDocument("RIGHT_TO_WORK_IRL", "IRISH_BIRTH_ADOPTION_CERT")
        val questions = QuestionService(lib).questionsForDocument(certificate)
        assertEquals(listOf("Q1"), questions.map { it.questionReference })
        // Answers are strings keyed by question reference; once Q1 holds "true" no question is
        // left.
        certificate.questionAnswers = mapOf("Q1" to "true")
        assertTrue(QuestionService(lib).questionsForDocument(certificate).isEmpty())
    }

    @Test
    fun `tells whether two names are similar`() {
        val checker = NameSimilarityChecker()
        // Small spelling changes in both first name and surname still count as similar; wholly
        // different names do not.
        assertTrue(checker.areNamesSimilar("Jonathan", "Smith", "Jonathon", "Smyth"))
        assertFalse(checker.areNamesSimilar("Jonathan", "Smith", "Maria", "Okafor"))
        // a name with no second part still matches itself
        assertTrue(checker.areNamesSimilar("Maria", "", "Maria", ""))
    }

    @Test
    fun `groups documents and gives the earliest expiry`() {
        val french = passport("FRA").apply { documentId = "1" }
        val endorsement = LibraryDocument(RTW, "PASSPORT_ENDORSEMENT").apply { documentId = "2" }
        val grouping = DocumentGroupingService(lib)
        val group = grouping.groupDocuments(listOf(french, endorsement)).single()
        // With its endorsement the French passport forms one complete group, kept in the order
        // given; the passport alone yields no primary group.
        assertTrue(group.isComplete)
        assertEquals(listOf("1", "2"), group.documents.map { it.documentId })
        assertNull(grouping.primaryDocumentGroup(listOf(french)))

        val expiry = ExpirationDateService.expirationDateForDocuments(listOf(
            ExpirationDocument("PASSPORT", LocalDate(2026, 1, 1), null, "FRA"),
            ExpirationDocument("PASSPORT_ENDORSEMENT", LocalDate(2031, 1, 1), null, null),
            ExpirationDocument("EVISA_REGULAR", LocalDate(2029, 6, 30), null, null)
        ), RTW)
        // The expected date is the eVisa's 2029-06-30, not the passport's earlier 2026-01-01 nor
        // the endorsement's 2031-01-01, so the French passport's date does not set the result
        // here.
        assertEquals(LocalDate(2029, 6, 30), expiry)
    }

    companion object {
        const val RTW = "RIGHT_TO_WORK"
    }
}
