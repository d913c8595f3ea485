/*
 * ViewModel for a screen that edits a check's candidate details and the document categories
 * attached to it. loadCheckDetails fetches the check and builds a RightcheckLibrary limited to the
 * check's required categories. It publishes that library together with a CheckDetails snapshot in
 * checkDetails, which startCategory and saveCheck later read. Each action runs in viewModelScope,
 * sets loading to true, waits the artificial delay, does its work and reports results through
 * Event-wrapped LiveData. showCandidatePhoto, finishCheck and saveForLater first write the form's
 * candidate fields back through saveCheck, so checkDetails must have been loaded for those edits
 * to be saved.
 */
package com.torsarel.r2w.features.checks.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.VIEW_MODEL_ARTIFICIAL_DELAY
import com.torsarel.r2w.common.interfaces.ICheckService
import com.torsarel.r2w.common.interfaces.LoadableViewModel
import com.torsarel.r2w.common.session.services.SessionService
import com.torsarel.r2w.features.checks.entities.Check
import com.torsarel.r2w.features.checks.exceptions.CheckValidationException
import com.torsarel.r2w.features.checks.exceptions.NameMismatchException
import com.torsarel.r2w.features.checks.services.CheckService
import com.torsarel.r2w.features.checks.utilities.CheckValidationUtility
import com.torsarel.r2w.features.documents.entities.Document
import com.torsarel.r2w.features.documents.entities.RequiredDocumentCategoryConfig
import com.torsarel.r2w.features.documents.services.DocumentGroupService
import com.torsarel.r2w.features.library.DocumentLibraryConverter
import com.torsarel.r2w.features.library.RightcheckLibraryConfigService
import com.torsarel.r2w.features.notifications.services.LocalNotificationService
import com.torsarel.r2w.features.required.services.RequiredCheckService
import com.torsarel.r2w.features.selection.model.DocumentSelectionDescriptor
import com.torsarel.r2w.features.selection.services.DocumentSelectionConfigService
import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.model.categories.CategoryConfiguration
import com.torsarel.rtw.model.categories.DocumentCategory
import com.torsarel.rtw.model.config.RightcheckLibraryConfig
import com.torsarel.rtw.model.documents.CheckSubmissionStatus
import com.torsarel.rtw.model.documents.DocumentDescriptor
import com.torsarel.rtw.services.RequiredDocumentService
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ioDispatcher defaults to Dispatchers.IO and is used by most launches, but saveForLater and
 * loadCheckDetails launch on the viewModelScope default and only move to ioDispatcher inside
 * categoryViewUpdateModels.
 */
class EditCheckDetailsViewModel @Inject constructor(
    val checkService: ICheckService,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val documentGroupService: DocumentGroupService,
    private val sessionService: SessionService,
    private val localNotificationService: LocalNotificationService,
    private val requiredCheckService: RequiredCheckService
) : ViewModel(), LoadableViewModel {

    /**
     * Each action in this class posts true on entry and false on every exit path it returns
     * through normally.
     */
    override val loading = MutableLiveData<Boolean>(false)
    val navigateBack = MutableLiveData<Event<String>>()
    val navigateCandidatePhoto = MutableLiveData<Event<String>>()
    /**
     * Category navigation and bottom-sheet signals all carry a CategorySelection built by
     * startCategory.
     */
    var navigateToCategory = MutableLiveData<Event<CategorySelection>>()
    var navigateToCategorySelection = MutableLiveData<Event<CategorySelection>>()
    var showDocCategorySheet = MutableLiveData<Event<CategorySelection>>()
    val navigateSignatureCapture = MutableLiveData<Event<Pair<Check, Boolean>>>()
    val showNameChangeDialog = MutableLiveData<Event<String>>()
    val validationError = MutableLiveData<Event<String>>()
    val categoryError = MutableLiveData<Event<String>>()
    /**
     * Set only by saveCheck when the employment start date text cannot be parsed.
     */
    val employmentStartDateError = MutableLiveData<String?>()
    /**
     * The CandidateDetailsItem inside this pair has var fields, so the form's edits land in the
     * live snapshot and saveCheck reads them from there.
     */
    var checkDetails = MutableLiveData<Pair<RightcheckLibrary, CheckDetails>>()
    /**
     * Compared against library configuration identifiers, library category ids and document
     * category ids.
     */
    private val proofOfNameChangeCategoryName = "PROOF_OF_NAME_CHANGE"
    val candidateReferenceHint = MutableLiveData<String>("Candidate Reference")

    /**
     * Rewrites the reference hint from the organisation's mobile client flag: true gives
     * "Candidate Reference (Mandatory)", false gives "Candidate Reference (If known)".
     */
    fun populateForm() {
        viewModelScope.launch(ioDispatcher) {
            val isMandatory = sessionService.currentSession().sessionResources.organisationConfiguration.mobileClientConfiguration.candidateReferenceMandatory
            candidateReferenceHint.postValue("Candidate Reference ${if (isMandatory) "(Mandatory)" else "(If known)"}")
        }
    }

    fun startCategory(categoryId: String, documentLimitBehaviour: CategoryConfiguration.DocumentLimitBehaviour) {
        viewModelScope.launch(ioDispatcher) {
            loading.postValue(true)
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            // Documents already added to this category come from the loaded snapshot; with no
            // snapshot or no matching category this is an empty list.
            val exitingDocs = checkDetails.value?.second?.categoryItems?.find { it.documentCategory.categoryId == categoryId }?.addedDocuments
                ?: emptyList()
            // A new document group is created on every call, including when the bottom sheet is
            // shown instead of the creation screen.
            val documentGroupId = documentGroupService.createDocumentGroup(categoryId)

            val selectionDescriptor =
                DocumentSelectionConfigService.selectionDescriptorForCategory(
                    T4PlatformApplication.instance,
                    categoryId
                )

            // The selection descriptor decides later, in navigateToDocCreation, which creation
            // route is used.
            val categoryDest = CategorySelection(categoryId, documentGroupId, selectionDescriptor, documentLimitBehaviour, exitingDocs)

            if (exitingDocs.isNotEmpty()) {
                //Show document selection bottom sheet
                showDocCategorySheet.postValue(Event(categoryDest))
            } else {
                //Navigate to doc creation fragment
                navigateToDocCreation(categoryDest)
            }

            loading.postValue(false)
        }
    }

    /**
     * Public so the bottom sheet path can reach the same routing: a category with a selection
     * descriptor goes to the selection screen, one without goes straight to the category screen.
     */
    fun navigateToDocCreation(cat: CategorySelection) {
        if (cat.selectionDescriptor != null) navigateToCategorySelection.postValue(Event(cat))
        else navigateToCategory.postValue(Event(cat))
    }

    /**
     * Only removes the document through the service; checkDetails is not rebuilt here.
     */
    fun deleteDocumentFromCheck(docId: String, checkId: String) {
        viewModelScope.launch(ioDispatcher) {
            loading.postValue(true)
            checkService.deleteExitingDocumentFromCheck(checkId, docId)
            loading.postValue(false)
        }
    }

    fun showCandidatePhoto(checkId: String) {
        viewModelScope.launch(ioDispatcher) {
            loading.postValue(true)
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            // Navigation happens only when saveCheck returns true, so an unparsable start date
            // keeps the user on this screen.
            if (saveCheck(checkId)) {
                navigateCandidatePhoto.postValue(Event(checkId))
            }

            loading.postValue(false)
        }
    }

    fun discardCheck(checkId: String) {
        viewModelScope.launch(ioDispatcher) {
            loading.postValue(true)
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            // The check is deleted before its notifications are cancelled and before navigating
            // back with its id.
            checkService.deleteCheck(checkId)
            localNotificationService.cancelNotificationsForCheck(checkId)
            navigateBack.postValue(Event(checkId))

            loading.postValue(false)
        }
    }

    fun finishCheck(checkId: String, library: RightcheckLibrary) {
        viewModelScope.launch(ioDispatcher) {
            loading.postValue(true)
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            // A failed save stops the finish flow; employmentStartDateError already carries the
            // reason.
            if (!saveCheck(checkId)) {
                loading.postValue(false)
                return@launch
            }

            // Refetched after saving so validation sees the candidate fields just written.
            val check = checkService.fetchCheck(checkId)

            var nameMismatch = false
            try {
                val orgConfig = sessionService.currentSession().sessionResources.organisationConfiguration
                // validateCheck runs first; if it throws, validateNames is skipped and the error
                // message ends the flow.
                CheckValidationUtility.validateCheck(check, library, orgConfig)
                CheckValidationUtility.validateNames(check)
            } catch (e: CheckValidationException) {
                loading.postValue(false)
                validationError.postValue(Event(e.localizedMessage ?: "Unknown"))
                return@launch
            } catch (e: NameMismatchException) {
                nameMismatch = true
            }

            val hasProofOfNameChange = check.documents.any { it.categoryId == proofOfNameChangeCategoryName }

            // The dialog is offered at most once per load: the first finish without proof of name
            // change posts it and stops, and a second finish finds the value non-null and
            // continues. This test runs whether or not a name mismatch was found.
            if (!hasProofOfNameChange && showNameChangeDialog.value == null) {
                showNameChangeDialog.postValue(Event(checkId))
                loading.postValue(false)
                return@launch
            }

            // The pair carries the refetched check and whether validateNames reported a mismatch.
            navigateSignatureCapture.postValue(Event(Pair(check, nameMismatch)))
            loading.postValue(false)
        }
    }

    fun saveForLater(checkId: String) {
        viewModelScope.launch {
            loading.postValue(true)
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            // Navigates back only when the save succeeded.
            if (saveCheck(checkId)) {
                navigateBack.postValue(Event(checkId))
            }

            loading.postValue(false)
        }
    }

    fun loadCheckDetails(checkId: String) {
        viewModelScope.launch {
            loading.postValue(true)
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            val check = checkService.fetchCheck(checkId)

            val requiredIds = check.requiredDocumentCategories

            val library = RightcheckLibraryConfig.defaultConfig()
            // Keeps a configuration when any required id matches it, or when it is proof of name
            // change and at least one required category exists. For required [A] and
            // configurations A, B and PROOF_OF_NAME_CHANGE, A and PROOF_OF_NAME_CHANGE are kept;
            // with no required categories nothing is kept.
            val libraryConfigurations = library.configurations.filter { config ->
                requiredIds.any { (config.categoryIdentifier == it.documentCategoryId) || (config.categoryIdentifier == proofOfNameChangeCategoryName) }
            }

            val libraryConfig = RightcheckLibraryConfigService.libraryConfig(T4PlatformApplication.instance, libraryConfigurations)
            // If the library rejects the filtered configuration, the user sees the organisation
            // configuration error and the previous checkDetails value stays in place.
            val documentLibrary = try {
                RightcheckLibrary(libraryConfig)
            } catch (ex: IllegalArgumentException) {
                categoryError.postValue(
                    Event(
                        T4PlatformApplication.instance.getString(
                            R.string.EditCheckDetails_Organisation_Conf_Incorrect
                        )
                    )
                )
                loading.postValue(false)
                return@launch
            }

            val categoryItems = categoryViewUpdateModels(check, documentLibrary)

            // A check without a creation time throws inside the coroutine instead of producing a
            // snapshot.
            val creationDate =
                check.createdAt?.toInstant()?.atZone(ZoneId.systemDefault())
                    ?.toLocalDateTime() ?: throw RuntimeException()
            // Each candidate field falls back to the value already in the form when the stored
            // check has none, so unsaved typing survives a reload.
            val forename = check.candidateForename ?: checkDetails.value?.second?.candidateDetailsItem?.forename
            val surname = check.candidateSurname ?: checkDetails.value?.second?.candidateDetailsItem?.surname
            val reference = check.candidateReference ?: checkDetails.value?.second?.candidateDetailsItem?.candidateReference
            // Formatted with the same dd/MM/yyyy pattern and system zone that saveCheck parses
            // with, so the value round-trips.
            val employmentStartDate = check.employmentStartDate?.let {
                DateTimeFormatter.ofPattern("dd/MM/yyyy").format(it.toInstant().atZone(ZoneId.systemDefault()))
            } ?: checkDetails.value?.second?.candidateDetailsItem?.employmentStartDate
            // True only for a non-null, non-empty portrait.
            val hasPhoto = check.candidatePortrait?.let { it.isNotEmpty() } ?: false
            val candDetailsItem = CandidateDetailsItem(forename, surname, reference, employmentStartDate, hasPhoto)
            val requiredCats = check.requiredDocumentCategories

            val checkDetails = CheckDetails(
                creationDate = creationDate,
                candidateDetailsItem = candDetailsItem,
                categoryItems = categoryItems,
                requiredDocCategories = requiredCats
            )
            // Clearing the flag lets finishCheck offer the name change dialog again after each
            // reload.
            resetShowNameChangeDialog()
            // Qualified because the local checkDetails shadows the property.
            this@EditCheckDetailsViewModel.checkDetails.postValue(Pair(documentLibrary, checkDetails))

            loading.postValue(false)
        }
    }

    fun resetShowNameChangeDialog() {
        showNameChangeDialog.postValue(null)
    }

    /**
     * Saves the candidate details entered in the form to the check
     * @return false if the employment start date could not be parsed, true otherwise
     */
    private suspend fun saveCheck(checkId: String): Boolean {
        // With nothing loaded there is nothing to save, so the caller is told to continue.
        val checkDetails = checkDetails.value?.second ?: return true

        var date: Date? = null
        // A null or blank date leaves date null, and null is sent in the update.
        if (checkDetails.candidateDetailsItem.employmentStartDate?.isNotBlank() == true) {
            try {
                val localDate = LocalDate.parse(
                    checkDetails.candidateDetailsItem.employmentStartDate,
                    DateTimeFormatter.ofPattern("dd/MM/yyyy")
                )
                // The parsed day becomes midnight in the system zone; text such as "abc" or a
                // missing year fails parsing and returns false before any update.
                date = Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
            } catch (e: DateTimeParseException) {
                employmentStartDateError.postValue("Invalid date format")
                return false
            }
        }


        // Arguments are positional: reference, forename, surname, then the start date.
        val updateRequest = CheckService.LocalCheckUpdateRequest(
            checkDetails.candidateDetailsItem.candidateReference,
            checkDetails.candidateDetailsItem.forename,
            checkDetails.candidateDetailsItem.surname,
            date
        )

        checkService.updateCheck(checkId, updateRequest)

        return true
    }

    private suspend fun categoryViewUpdateModels(
        check: Check,
        documentLibrary: RightcheckLibrary
    ): List<DocumentCategoryDetailsItem> =
        withContext(ioDispatcher) {
            // Proof of name change is hidden from the category list, and the rest are ordered by
            // ascending listPriority.
            documentLibrary.categories.filterNot {
                it.categoryId == proofOfNameChangeCategoryName
            }.sortedBy { it.configuration.listPriority }
                        .map {
                            val catDocs = check.documents.filter { doc ->
                                doc.categoryId == it.categoryId
                            }

                            // For each category, the check's documents in it are converted and
                            // passed with NOT_SUBMITTED status to find which documents are still
                            // required.
                            val requiredService = RequiredDocumentService(documentLibrary)
                            val requiredDocs = requiredService.requiredDocumentsForDocumentsInCategory(
                                DocumentLibraryConverter.toLibraryDocuments(catDocs),
                                it.descriptor.categoryIdentifier,
                                CheckSubmissionStatus.NOT_SUBMITTED
                            )

                            return@map DocumentCategoryDetailsItem(
                                documentCategory = it,
                                addedDocuments = catDocs,
                                requiredDocuments = requiredDocs
                            )
                        }
        }

    data class CandidateDetailsItem(
        var forename: String?,
        var surname: String?,
        var candidateReference: String?,
        var employmentStartDate: String?,
        val hasPhoto: Boolean
    ) {
        /**
         * Built with a string template, so a null part appears as the text "null".
         */
        fun fullname(): String = "$forename $surname"
    }

    data class DocumentCategoryDetailsItem(
        val documentCategory: DocumentCategory,
        val addedDocuments: List<Document>,
        val requiredDocuments: List<DocumentDescriptor>
    )

    data class CheckDetails(
        val creationDate: LocalDateTime,
        val candidateDetailsItem: CandidateDetailsItem,
        val categoryItems: List<DocumentCategoryDetailsItem>,
        val requiredDocCategories: List<RequiredDocumentCategoryConfig>
    )

    /**
     * Carries everything the category screens need, including documents already in the category
     * for the bottom sheet.
     */
    data class CategorySelection(
        val categoryId: String,
        val documentGroupId: String,
        val selectionDescriptor: DocumentSelectionDescriptor?,
        val documentLimitBehaviour: CategoryConfiguration.DocumentLimitBehaviour,
        val categoryDocs: List<Document>
    )
}
