package com.torsarel.rtw.model.documents

import com.torsarel.rtw.utilities.now
import kotlinx.datetime.LocalDate

/**
 * A generic data model for storing library documents for all platforms.
 */
data class LibraryDocument(val categoryId: String, val descriptorId: String) {
    /**
     * Unique identifier of the captured document.
     */
    var documentId: String? = null

    // Common properties
    /**
     * Document issuing country
     */
    var countryOfIssue: String? = null

    /**
     * Nationality
     */
    var nationality: String? = null

    /**
     * Issue date of the document
     */
    var issueDate: LocalDate? = null

    /**
     * Expiry date of the document
     */
    var expiryDate: LocalDate? = null

    /**
     * Date of birth of the document
     */
    var dateOfBirth: LocalDate? = null

    /**
     * Serial number of the document
     */
    var documentNumber: String? = null

    /**
     * Document code (eg. TDC-2 MRZ type)
     */
    var documentCode: String? = null

    /**
     * Describes the name of the permit, may vary by document
     */
    var permitType: String? = null

    /**
     * Responses to specific 'question codes'. Can be populated for specific document definitions
     * to ask a set of constant questions.
     */
    var questionAnswers: Map<String, String>? = null

    /**
     * Context date of the document, defaults to today.
     */
    var contextDate: LocalDate = LocalDate.now()
}
