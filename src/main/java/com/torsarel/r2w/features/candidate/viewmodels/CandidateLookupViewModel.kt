/*
 * Validates a surname and a date of birth typed as dd/MM/yyyy, posting one message per field or
 * null to clear it. When both pass, it emits a one-shot navigation event carrying the query params
 * built from them.
 */
package com.torsarel.r2w.features.candidate.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.common.storage.services.RealmService
import com.torsarel.r2w.features.candidate.model.CandidateQueryParams

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CandidateLookupViewModel @Inject constructor(
    val realmService: RealmService,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Written by validateForm and read right after it in lookupCandidates.
     */
    private var valid = false
    val loading = MutableLiveData<Boolean>(false)

    /**
     * For example, "07/03/1990" parses, but "1990-03-07" fails and shows "Invalid date."
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    val surname = MutableLiveData<String>(null)
    val surnameError = MutableLiveData<String>(null)
    val dob = MutableLiveData<String>()
    val dobFieldError = MutableLiveData<String>()
    val navigateToResults = MutableLiveData<Event<CandidateQueryParams>>()

    private fun validateForm() {
        // Starts as true, and each failing check sets it to false. Both fields are always checked,
        // so both errors can show at once.
        valid = true

        // Validate surname requirement
        if (surname.value.isNullOrEmpty()) {
            surnameError.postValue("A surname is required.")
            valid = false
        } else surnameError.postValue(null)

        // Validate dob, first for presence
        if (dob.value.isNullOrEmpty()) {
            dobFieldError.postValue("A date of birth is required.")
            valid = false
        } else {
            // Then for a valid date
            try {
                // Parsed only to check the format; the result is not kept.
                dateFormatter.parse(dob.value!!)
                dobFieldError.postValue(null)
            } catch (ex: DateTimeParseException) {
                dobFieldError.postValue("Invalid date.")
                valid = false
            }
        }
    }

    fun lookupCandidates() {
        validateForm()
        if (!valid) return
        // Safe to force-unwrap and parse again, because validation has just accepted this same
        // value.
        val parsedDate: LocalDate = dateFormatter.parse(dob.value!!).let { LocalDate.from(it) }
        val searchParams = CandidateQueryParams(null, surname.value!!, parsedDate)
        navigateToResults.postValue(Event(searchParams))
    }
}
