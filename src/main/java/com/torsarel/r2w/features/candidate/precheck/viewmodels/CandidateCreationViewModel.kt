/*
 * Backs the candidate form in the precheck steps. It holds each field, its error text and the
 * loaded groups as LiveData for two-way binding. populateForm must run first: it fetches the
 * session resources that fill the group dropdown and decide whether a reference is required.
 * advance calls validate, builds the new candidate from the fields, then on the IO dispatcher
 * creates the candidate and sends the candidate request. It reports the outcome through
 * candidateRequestDTO, navigateForwards or creationError, and the loading flag covers both network
 * calls.
 */
package com.torsarel.r2w.features.candidate.precheck.viewmodels

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.common.interfaces.PrecheckStepViewModel
import com.torsarel.r2w.common.session.services.SessionResourcesService
import com.torsarel.r2w.features.candidate.model.CandidateDTO
import com.torsarel.r2w.features.candidate.model.NewCandidateDTO
import com.torsarel.r2w.features.candidate.precheck.entities.CandidateRequestDTO
import com.torsarel.r2w.features.candidate.precheck.exceptions.CandidateCreateFailedException
import com.torsarel.r2w.features.candidate.precheck.exceptions.CandidateRequestFailedException
import com.torsarel.r2w.features.candidate.precheck.services.CandidateRequestService
import com.torsarel.r2w.features.candidate.services.CandidateCreationService
import com.torsarel.r2w.features.groups.model.UserGroupDTO

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Form behind the candidate request screen: creates the candidate, then sends the candidate a
 * request.
 */
class CandidateCreationViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val candidateCreationService: CandidateCreationService,
    private val candidateRequestService: CandidateRequestService,
    private val sessionResourcesService: SessionResourcesService
) : ViewModel(), PrecheckStepViewModel {

    /**
     * The pattern needs a two-digit day and month and a four-digit year, so a day typed without
     * its leading zero fails to parse and validate reports an invalid date.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    /**
     * Stays false until populateForm's fetch succeeds. If that fetch fails, or validate runs
     * before it completes, the reference is not required.
     */
    private var referenceMandatory = false

    /**
     * Kept once created, so trying again after a failed request does not create the candidate a
     * second time.
     */
    private var createdCandidate: CandidateDTO? = null

    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val reference = MutableLiveData<String>()
    val employmentStartDate = MutableLiveData<String>()

    /**
     * The name of the chosen group, as the dropdown shows it.
     */
    val group = MutableLiveData<String>()

    val firstNameError = MutableLiveData<String>()
    val lastNameError = MutableLiveData<String>()
    val emailError = MutableLiveData<String>()
    val phoneError = MutableLiveData<String>()
    val referenceError = MutableLiveData<String>()
    val employmentStartDateError = MutableLiveData<String>()
    val groupError = MutableLiveData<String>()

    val emailPrompt = MutableLiveData<String>("Candidate Email")
    /**
     * Starts without a suffix; populateForm replaces it with the mandatory or if-known wording
     * once the configuration is loaded.
     */
    val referenceHint = MutableLiveData<String>("Candidate Reference")

    val groups = MutableLiveData<List<UserGroupDTO>>()
    val candidateRequestDTO = MutableLiveData<CandidateRequestDTO>()
    val creationError = MutableLiveData<Event<Throwable>>()
    val groupFetchError = MutableLiveData<Event<Throwable>>()

    override val navigateBackwards = MutableLiveData<Event<Boolean>>()
    override val navigateForwards = MutableLiveData<Event<Boolean>>()
    override val loading = MutableLiveData<Boolean>(false)

    override var isTouched = false
        private set
    override var isValid = false
        private set

    /**
     * Loads the user's groups for the dropdown and whether the organisation requires a reference.
     */
    override fun populateForm() {
        // Set before the coroutine starts so the screen shows progress at once. Both the success
        // path and the failure path clear it at the end.
        loading.postValue(true)
        viewModelScope.launch(ioDispatcher) {
            try {
                val sessionResources = sessionResourcesService.fetchSessionResources()
                referenceMandatory =
                    sessionResources.organisationConfiguration.mobileClientConfiguration.candidateReferenceMandatory
                referenceHint.postValue("Candidate Reference ${if (referenceMandatory) "(Mandatory)" else "(If known)"}")
                groups.postValue(sessionResources.groups)
            } catch (e: Throwable) {
                // On failure groups is never posted, so selectedGroup stays null and validate
                // keeps reporting that a group is required.
                groupFetchError.postValue(Event(e))
            }
            loading.postValue(false)
        }
    }

    /**
     * Every check runs, so all field errors show at once.
     */
    override fun validate() {
        // isValid starts true and each failed check below clears it. It ends true only when no
        // check fails.
        isTouched = true
        isValid = true

        fun required(field: MutableLiveData<String>, error: MutableLiveData<String>, message: String) {
            // Null, empty and whitespace-only values all count as missing. For example, a first
            // name of three spaces fails.
            if (field.value.isNullOrBlank()) {
                error.postValue(message)
                isValid = false
            } else error.postValue(null)
        }

        required(firstName, firstNameError, "A first name is required.")
        required(lastName, lastNameError, "A last name is required.")
        required(email, emailError, "An email address is required.")
        // The email is trimmed before matching. For an empty email, required above already posted
        // an error and this check is skipped. For a malformed one, required posted null first, and
        // this later post replaces it, so the field ends showing the invalid-address message.
        if (!email.value.isNullOrBlank() && !Patterns.EMAIL_ADDRESS.matcher(email.value!!.trim()).matches()) {
            emailError.postValue("Invalid email address.")
            isValid = false
        }
        if (referenceMandatory) required(reference, referenceError, "A candidate reference is required.")
        else referenceError.postValue(null)

        // The group is found by matching its name against the loaded list. It is null both when
        // nothing is picked and when the groups never loaded.
        if (selectedGroup() == null) {
            groupError.postValue("A group is required.")
            isValid = false
        } else groupError.postValue(null)

        // A blank start date is accepted. Only non-blank text that does not parse counts as an
        // error, because parsedStartDate returns null in both cases.
        if (!employmentStartDate.value.isNullOrBlank() && parsedStartDate() == null) {
            employmentStartDateError.postValue("Invalid date.")
            isValid = false
        } else employmentStartDateError.postValue(null)
    }

    /**
     * Creates the candidate and then the candidate request; either failure is posted to
     * creationError, success to candidateRequestDTO.
     */
    override fun advance() {
        validate()
        // Field errors have already been posted by validate.
        if (!isValid) return

        // The non-null reads rely on validate having just passed the name, email and group. Blank
        // reference and phone are sent as null rather than as empty strings.
        val newCandidate = NewCandidateDTO(
            candidateReference = reference.value?.takeIf { it.isNotBlank() },
            forename = firstName.value!!.trim(),
            surname = lastName.value!!.trim(),
            group = selectedGroup()!!.id,
            mobileNumber = phone.value?.takeIf { it.isNotBlank() },
            email = email.value!!.trim(),
            employmentStartDate = parsedStartDate()
        )

        loading.postValue(true)
        viewModelScope.launch(ioDispatcher) {
            // When a candidate was created on an earlier attempt, creation is skipped and
            // newCandidate is not used. Field edits made after that attempt therefore never reach
            // the server, and only the request is retried.
            val candidate = createdCandidate ?: try {
                candidateCreationService.createResource(newCandidate)
            } catch (e: Throwable) {
                creationError.postValue(Event(CandidateCreateFailedException(e)))
                loading.postValue(false)
                return@launch
            }
            createdCandidate = candidate

            try {
                // The request result is posted before the navigation event, so the next step can
                // read candidateRequestDTO when it navigates.
                candidateRequestDTO.postValue(candidateRequestService.sendRequest(candidate))
                navigateForwards.postValue(Event(true))
            } catch (e: Throwable) {
                // A failure here means the candidate already exists, which the exception records.
                // The stored candidate is kept for the next advance.
                creationError.postValue(Event(CandidateRequestFailedException(e, wasAfterCandidateCreate = true)))
            }
            loading.postValue(false)
        }
    }

    // The dropdown holds names only, so the chosen name is matched back to its group.
    private fun selectedGroup(): UserGroupDTO? = groups.value?.firstOrNull { it.name == group.value }

    /**
     * Returns null for a missing or blank date and for text that does not match dd/MM/yyyy, so
     * callers must check blankness to tell the two apart.
     */
    private fun parsedStartDate(): LocalDate? = try {
        employmentStartDate.value?.takeIf { it.isNotBlank() }?.let { LocalDate.parse(it, dateFormatter) }
    } catch (e: DateTimeParseException) {
        null
    }
}
