/*
 * Runs an eVisa capture on a background coroutine. It fetches the eVisa through a newly created
 * capture service, turns the result into a stored document through the injected creation service,
 * and posts that document's ID so the screen can move to attestation. Loading is posted as true
 * before the work starts and as false once the work finishes. A RuntimeException during the fetch
 * or the document creation is posted as an error event instead.
 */
package com.torsarel.r2w.features.evisa.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.common.interfaces.LoadableViewModel
import com.torsarel.r2w.features.evisa.services.EVisaCaptureService
import com.torsarel.r2w.features.evisa.services.EVisaCreationService
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EVisaCaptureViewModel @Inject constructor(
    private val eVisaCreationService: EVisaCreationService
) : ViewModel(), LoadableViewModel {
    override val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    val error: MutableLiveData<Event<Exception>> = MutableLiveData()
    val navigateToAttestation = MutableLiveData<Event<String>>()

    fun captureEVisa(
        accessCode: String,
        dateOfBirth: LocalDate,
        organisationName: String,
        organisationId: String,
        checkId: String
    ) {
        // postValue is used for every LiveData update because this block runs on Dispatchers.IO,
        // off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)

            Log.d(TAG, "Capturing eVisa.")

            val service = EVisaCaptureService()

            try {
                val eVisaResult = service.fetchEVisa(
                    accessCode,
                    dateOfBirth,
                    organisationName,
                    organisationId,
                    checkId
                )

                Log.d(TAG, "eVisa fetched successfully.")
                Log.d(TAG, "Creating eVisa document entity.")

                // This ID is the value carried by the navigation event below.
                val documentId =
                    eVisaCreationService.documentFromResult(
                        eVisaResult
                    )

                navigateToAttestation.postValue(Event(documentId))
            } catch (exception: RuntimeException) {
                Log.d(TAG, "eVisa could not be fetched.", exception)

                error.postValue(Event(exception))
            }

            loading.postValue(false)
        }
    }
}
