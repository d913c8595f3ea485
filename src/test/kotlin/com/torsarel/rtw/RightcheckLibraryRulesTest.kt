/*
 * Checks rules that hold across the library's default configuration rather than single jobs. Every
 * document named as required sits in its own category, and unknown ids raise the library's
 * not-found exceptions. Share codes and eVisas chain their requirements, and validation rejects
 * bad fields while honouring hidden ones and nationality groups. The invalidProperty helper fails
 * the test if validation throws nothing and returns the property the exception names.
 */
package com.torsarel.rtw

import com.torsarel.rtw.exceptions.CategoryNotFoundException
import com.torsarel.rtw.exceptions.DocumentNotFoundException
import com.torsarel.rtw.exceptions.InvalidDocumentException
import com.torsarel.rtw.exceptions.InvalidDocumentPropertyException
import com.torsarel.rtw.exceptions.NationalityNotFoundException
import com.torsarel.rtw.model.config.RightcheckLibraryConfig
import com.torsarel.rtw.model.documents.CheckSubmissionStatus
import com.torsarel.rtw.model.documents.DocumentProperty
import com.torsarel.rtw.model.documents.LibraryDocument
import com.torsarel.rtw.services.FieldService
import com.torsarel.rtw.services.RequiredDocumentService
import com.torsarel.rtw.utilities.minusYears
import com.torsarel.rtw.utilities.now
import com.torsarel.rtw.validation.DocumentValidationService
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class RightcheckLibraryRulesTest {
    private val lib = RightcheckLibrary(RightcheckLibraryConfig.defaultConfig())
    private val rtw = "RIGHT_TO_WORK"

    private fun invalidProperty(document: LibraryDocument, ignoreHidden: Boolean = false) =
        assertThrows(InvalidDocumentPropertyException::class.java) {
            // ignoreHidden is passed straight through, so the same helper covers both validation
            // modes.
            DocumentValidationService(lib).validateDocument(document, ignoreHidden)
        }.documentProperty

    @Test
    fun `every document a category requires is in that category`() {
        lib.categories.forEach { category ->
            category.descriptor.documents.forEach { document ->
                val named = document.requiredDocuments.orEmpty() +
                    document.residencyRequirements.orEmpty().flatMap { it.requiresDocuments } +
                    document.inputActions.orEmpty().flatMap { it.requiresDocuments.orEmpty() }
                named.forEach { lib.documentDescriptorWithIdInCategory(it, category.categoryId) }
                // A descriptor's category identifier must match the category that lists it.
                assertEquals(category.categoryId, document.categoryIdentifier)
            }
        }
        // the eVisa subtypes the app files under RIGHT_TO_WORK
        listOf("REGULAR", "CERTIFICATE_OF_APPLICATION", "UNVERIFIED_CERTIFICATE_OF_APPLICATION", "STUDENT_VISA",
            "EU_EXIT_SEPARATION", "UNKNOWN", "CERTIFICATE_OF_SPONSORSHIP", "VOLUNTEER")
            .forEach { lib.documentDescriptorWithIdInCategory("EVISA_$it", rtw) }
    }

    @Test
    fun `unknown ids throw the library's not-found exceptions`() {
        assertThrows(CategoryNotFoundException::class.java) { lib.categoryWithId("NOPE") }
        assertThrows(DocumentNotFoundException::class.java) { lib.documentDescriptorWithIdInCategory("NOPE", rtw) }
        assertThrows(DocumentNotFoundException::class.java) {
            // IDVT has no PASSPORT_ENDORSEMENT, so building fields for one fails the descriptor
            // lookup.
            FieldService(lib).fieldsForDocument(LibraryDocument("IDVT", "PASSPORT_ENDORSEMENT"), listOf())
        }
        assertThrows(NationalityNotFoundException::class.java) { lib.countryService.nationalityForId("QQQ") }
    }

    @Test
    fun `a share code needs one eVisa, counted only at submission`() {
        val service = RequiredDocumentService(lib)
        val shareCode = LibraryDocument(rtw, "ONLINE_SHARE_CODE")
        // At submission a lone share code requires eight documents, the same count as the eVisa
        // subtypes listed above; before submission it requires none.
        assertEquals(8, service.requiredDocumentsForDocumentsInCategory(listOf(shareCode), rtw, CheckSubmissionStatus.SUBMITTED).size)
        assertTrue(service.requiredDocumentsForDocumentsInCategory(listOf(shareCode), rtw, CheckSubmissionStatus.NOT_SUBMITTED).isEmpty())
        val eVisa = LibraryDocument(rtw, "EVISA_STUDENT_VISA")
        // With a student eVisa present, what remains is its evidence of term dates and of work
        // being part of the course, in that order.
        assertEquals(listOf("EVIDENCE_OF_TERM_DATES", "EVIDENCE_WORK_IS_PART_OF_COURSE"),
            service.requiredDocumentsForDocumentsInCategory(listOf(shareCode, eVisa), rtw, CheckSubmissionStatus.NOT_SUBMITTED)
                .map { it.documentIdentifier })
        // a foreign IDVT passport requires nothing (it used to name a document IDVT lacks)
        val idvtPassport = LibraryDocument("IDVT", "PASSPORT").apply { nationality = "FRA" }
        assertTrue(service.requiredDocumentsForDocumentsInCategory(listOf(idvtPassport), "IDVT", CheckSubmissionStatus.NOT_SUBMITTED).isEmpty())
    }

    @Test
    fun `validation rejects bad fields and honours hidden ones`() {
        fun passport() = LibraryDocument(rtw, "PASSPORT").apply {
            documentNumber = "123456789"; nationality = "GBR"; dateOfBirth = LocalDate(1990, 1, 1); expiryDate = LocalDate(2035, 1, 1)
        }
        // Starting from a valid British passport, each case breaks one property: no expiry, a
        // ten-year-old holder, or a permit type set.
        assertEquals(DocumentProperty.EXPIRY_DATE, invalidProperty(passport().apply { expiryDate = null }))
        assertEquals(DocumentProperty.DATE_OF_BIRTH, invalidProperty(passport().apply { dateOfBirth = LocalDate.now().minusYears(10) }))
        assertEquals(DocumentProperty.PERMIT_TYPE, invalidProperty(passport().apply { permitType = "TYPE_1" }))
        val idvtPassport = passport().let { LibraryDocument("IDVT", "PASSPORT").apply {
            documentNumber = it.documentNumber; nationality = "FRA"; dateOfBirth = it.dateOfBirth; expiryDate = it.expiryDate } }
        // The IDVT passport copies the valid fields but is French, and is rejected on nationality.
        assertEquals(DocumentProperty.NATIONALITY, invalidProperty(idvtPassport))

        val expiredEVisa = LibraryDocument(rtw, "EVISA_REGULAR").apply { expiryDate = LocalDate.now().minusYears(1) }
        assertEquals(DocumentProperty.EXPIRY_DATE, invalidProperty(expiredEVisa))
        // The same expired eVisa passes once hidden fields are ignored, so its expiry check is
        // skipped in that mode.
        DocumentValidationService(lib).validateDocument(expiredEVisa, ignoreHiddenFields = true)

        assertThrows(InvalidDocumentException::class.java) {
            // A British and an Irish passport validated together are rejected as a set with
            // InvalidDocumentException.
            DocumentValidationService(lib).validateDocuments(listOf(passport(), passport().apply { nationality = "IRL" }))
        }
    }

    @Test
    fun `a preset nationality outside the field's groups is not applied`() {
        val other = LibraryDocument(rtw, "PASSPORT").apply { nationality = "FRA" }
        val field = FieldService(lib).fieldsForDocument(LibraryDocument("IDVT", "PASSPORT"), listOf(other))
            .single { it.fieldDescriptor.documentProperty == DocumentProperty.NATIONALITY }
        // A French passport elsewhere does not prefill the IDVT passport's nationality, which
        // stays empty and editable, in line with the nationality rejection above.
        assertEquals(null, field.value)
        assertFalse(field.isLocked)
    }
}
