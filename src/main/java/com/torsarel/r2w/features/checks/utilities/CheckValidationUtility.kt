/*
 * Validates a Check before it is submitted. validateCheck runs a fixed sequence of rules through
 * validateCheckEntity and throws CheckValidationException with the localized message of the first
 * rule that fails. validateNames is separate: it compares the candidate names against the original
 * names and throws NameMismatchException when they are not similar. The document rule asks a
 * RequiredDocumentService, built from the supplied library, how many documents each mandatory
 * category still needs.
 */
package com.torsarel.r2w.features.checks.utilities

import android.util.Log

import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.extensions.getTAG
import com.torsarel.r2w.features.checks.entities.Check
import com.torsarel.r2w.features.checks.exceptions.CheckValidationException
import com.torsarel.r2w.features.checks.exceptions.NameMismatchException
import com.torsarel.r2w.features.configuration.model.OrganisationConfigurationDTO
import com.torsarel.r2w.features.library.DocumentLibraryConverter
import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.candidate.name.NameSimilarityChecker
import com.torsarel.rtw.model.documents.CheckSubmissionStatus
import com.torsarel.rtw.services.RequiredDocumentService

object CheckValidationUtility {
    private const val proofOfNameChangeCategoryName: String = "PROOF_OF_NAME_CHANGE"
    /**
     * Created on first use, then shared by every validateNames call for as long as this object
     * lives.
     */
    private val nameSimilarityChecker by lazy { NameSimilarityChecker() }

    fun validateNames(check: Check) {
        // The comparison happens only when both original names are set; otherwise the method
        // returns without error. Missing candidate names are compared as empty strings.
        if (check.originalForename != null && check.originalSurname != null) {
            val namesAreSimilar = nameSimilarityChecker.areNamesSimilar(
                check.candidateForename ?: "",
                check.candidateSurname ?: "",
                check.originalForename!!,
                check.originalSurname!!
            )

            if (!namesAreSimilar) {
                throw NameMismatchException()
            }
        }
    }

    fun validateCheck(
        check: Check,
        documentLibrary: RightcheckLibrary,
        organisationConfiguration: OrganisationConfigurationDTO
    ) {
        // A null result means every rule passed; a string is the message of the first rule that
        // failed.
        validateCheckEntity(
            check,
            documentLibrary,
            organisationConfiguration
        )?.let { validationErrorMessage ->
            Log.d(getTAG(this), "Check is invalid.")
            throw CheckValidationException(validationErrorMessage)
        }
    }

    /**
     * Rules run in order and return on the first failure, so a check missing both a portrait and a
     * surname reports only the portrait message. The surname and forename presence rules run
     * before the format rules, which lets those format rules dereference the names with !!.
     */
    private fun validateCheckEntity(
        check: Check,
        documentLibrary: RightcheckLibrary,
        organisationConfiguration: OrganisationConfigurationDTO
    ): String? {
        // Messages are resolved through the application-wide context, so
        // T4PlatformApplication.instance must already be initialised.
        val applicationContext = T4PlatformApplication.instance.applicationContext

        if (!checkHasAllRequiredDocuments(check, documentLibrary))
            return applicationContext.getString(R.string.NewCheckActivity_ErrorMessage_AlertDialog_DocumentsRequired)

        if (!checkHasDocuments(check))
            return applicationContext.getString(R.string.NewCheckActivity_ErrorMessage_AlertDialog_CheckWithoutDocuments)

        if (!isPortraitAttachedToCheck(check))
            return applicationContext.getString(R.string.NewCheckActivity_ErrorMessage_AlertDialog_UserPortraitIsMissing)

        if (!checkHasLastName(check))
            return applicationContext.getString(R.string.NewCheckActivity_ErrorMessage_AlertDialog_LastNameIsMissing)

        if (!checkHasFirstName(check))
            return applicationContext.getString(R.string.NewCheckActivity_ErrorMessage_AlertDialog_FirstNameIsMissing)

        if (!checkFirstNameFormat(check))
            return applicationContext.getString(R.string.NewCheckActivity_ErrorMessage_AlertDialog_FirstNameIsInvalid)

        if (!checkLastNameFormat(check))
            return applicationContext.getString(R.string.NewCheckActivity_ErrorMessage_AlertDialog_LastNameIsInvalid)

        // The reference is required only when the organisation's mobile client configuration marks
        // it mandatory; in that case a null or blank reference fails.
        if (organisationConfiguration.mobileClientConfiguration.candidateReferenceMandatory && !checkReferencePresent(
                check
            )
        )
            return applicationContext.getString(R.string.NewCheckActivity_ErrorMessage_AlertDialog_ReferenceIsRequired)

        return null
    }

    private fun checkFirstNameFormat(check: Check): Boolean {
        // Matches any character that is not an ASCII letter, apostrophe, whitespace or hyphen.
        // "Anne-Marie" and "O'Neil" pass, while "José" and "Smith2" fail.
        val invalidNameCharacters = "[^a-zA-Z'\\s-]".toRegex()

        return !invalidNameCharacters.containsMatchIn(check.candidateForename!!)
    }

    private fun checkLastNameFormat(check: Check): Boolean {
        // Uses the same character rule as the forename. A null or empty surname never reaches
        // here, because checkHasLastName fails first.
        val invalidNameCharacters = "[^a-zA-Z'\\s-]".toRegex()

        return !invalidNameCharacters.containsMatchIn(check.candidateSurname!!)
    }

    private fun checkReferencePresent(check: Check): Boolean {
        // A reference made only of whitespace counts as absent.
        return check.candidateReference?.isNotBlank() == true
    }

    /**
     * Returns true only when the total number of still-required documents across all mandatory
     * categories is zero.
     */
    private fun checkHasAllRequiredDocuments(
        check: Check,
        documentLibrary: RightcheckLibrary
    ): Boolean {
        Log.d(getTAG(this), "Checking if check has all required documents.")

        val categoryConfigurations = documentLibrary.categories.map { it.configuration }
        // Proof of name change is left out of this count, so that category never blocks validation
        // here.
        val categoriesWithoutProofOfNameChange =
            categoryConfigurations.filter { it.categoryIdentifier != proofOfNameChangeCategoryName }

        var requiredDocumentsCount = 0

        for (category in categoriesWithoutProofOfNameChange) {
            Log.d(
                getTAG(this),
                "Getting required documents count for category: ${category.categoryIdentifier}"
            )
            // Library categories that the check does not list in requiredDocumentCategories are
            // skipped entirely.
            val requiredDocumentCategoryConfig =
                check.requiredDocumentCategories.firstOrNull { it.documentCategoryId == category.categoryIdentifier }

            if (requiredDocumentCategoryConfig != null) {
                if (requiredDocumentCategoryConfig.mandatory!!) {
                    val documentsForCategory = check.documents
                        .filter { it.categoryId == category.categoryIdentifier }
                        .toList()

                    // Only this category's documents are converted and passed with NOT_SUBMITTED
                    // status, and the number of documents the service still requires is added to
                    // the running total. For example, if one mandatory category still needs 1
                    // document and another needs 0, the total is 1 and the method returns false.
                    requiredDocumentsCount += RequiredDocumentService(documentLibrary)
                        .requiredDocumentsForDocumentsInCategory(
                            DocumentLibraryConverter.toLibraryDocuments(
                                documentsForCategory
                            ),
                            category.categoryIdentifier,
                            CheckSubmissionStatus.NOT_SUBMITTED
                        ).count()

                    Log.d(getTAG(this), "Required documents count: $requiredDocumentsCount")
                } else {
                    Log.d(getTAG(this), "Category is optional.")
                }
            }
        }

        return if(requiredDocumentsCount != 0) false
               else true
    }

    private fun isPortraitAttachedToCheck(check: Check): Boolean {
        return check.candidatePortrait != null
    }

    private fun checkHasDocuments(check: Check): Boolean {
        // Counts every attached document, whatever its category.
        return check.documents.count() != 0
    }

    private fun checkHasLastName(check: Check): Boolean {
        // An empty surname counts as missing. A whitespace-only surname passes here and also
        // passes the later format rule, since whitespace is an allowed character.
        return check.candidateSurname != null && check.candidateSurname!!.isNotEmpty()
    }

    private fun checkHasFirstName(check: Check): Boolean {
        return check.candidateForename != null && check.candidateForename!!.isNotEmpty()
    }
}
