package com.torsarel.r2w.features.mrz.fragments

import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.fasterxml.jackson.core.JsonProcessingException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsarel.docformlibrary.library.DocumentLibraryConsumer
import com.torsarel.docformlibrary.model.DocumentFormArguments
import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.utilities.details.MRZDetailsUtility
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.extensions.getTAG
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.common.utilities.JsonUtility
import com.torsarel.r2w.features.documents.repositories.DocumentRepository
import com.torsarel.r2w.features.documents.services.DocumentService
import com.torsarel.r2w.features.mrz.exceptions.MRZValidationException
import com.torsarel.r2w.features.mrz.model.MRZ as MRZModel
import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.model.documents.LibraryDocument
import com.torsarel.rtw.model.nationlities.NationalityGroup
import com.torsarel.rtw.ocr.fragments.MRZCaptureFragment
import java.time.LocalDate
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.toKotlinLocalDate

/**
 * Class that specifies the behaviour of the MRZ scanning activity.
 * This class overrides methods from RC to control the behaviour.
 */
class MRZCaptureFragmentImpl : MRZCaptureFragment(), LockUiInterface, FragmentLifecycleMethods,
    DocumentLibraryConsumer {

    /**
     * The RC library instance.
     */
    override lateinit var documentLibrary: RightcheckLibrary

    /**
     * DocumentService instance.
     */
    @Inject
    lateinit var documentService: DocumentService

    /**
     * Safe args instance.
     */
    internal val implArgs: MRZCaptureFragmentImplArgs by navArgs()

    /**
     * On create, initialise the dependency injector, set the library instance and add the back button callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so documentService is already set if base-class
        // creation reaches any override here.
        T4PlatformApplication.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Set the library instance
        documentLibrary = implArgs.documentLibrary.rightcheckLibrary
        addBackButtonCallback()
    }

    /**
     * Attach the back button callback to this fragment.
     */
    private fun addBackButtonCallback() {
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back pops one destination and leaves the document in place, unlike the
                // invalid-document path.
                findNavController().popBackStack()
            }
        }
        // Passing this fragment as the owner removes the callback when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * Escape to IO context to write the MRZ to the document.
     */
    private suspend fun addMrzToDocument(mrz: MRZ) = withContext(Dispatchers.IO) {
        Log.d(getTAG(), "Adding MRZ to document.")
        val mapper = JsonUtility.mapper

        // Create the model
        val model = MRZModel(mrz.lines.map { it.stringValue() })

        try {
            val json = mapper.writeValueAsString(model)
            // Send the mutation
            documentService.updateDocument(
                implArgs.documentId,
                DocumentRepository.LocalRecordUpdateDocumentRequest(mrzJson = json)
            )
        } catch (e: JsonProcessingException) {
            // A serialisation failure surfaces as a RuntimeException, and no update is sent.
            throw RuntimeException(e)
        }
    }

    /**
     * Escape to IO context to populate the document fields from the MRZ.
     */
    private suspend fun updateDocumentFieldsFromMrz(mrz: MRZ) {
        withContext(Dispatchers.IO) {
            Log.d(getTAG(), "Updating document from MRZ.")
            // Now populate the MRZ fields
            val prefilledDocumentDetails = MRZDetailsUtility.detailsFromMRZ(mrz, args.mrtdSize)
            // Only the fields set below are filled on this new LibraryDocument.
            val document = LibraryDocument(implArgs.categoryId, implArgs.descriptorId)
            document.documentNumber = prefilledDocumentDetails.documentNumber

            // A date of birth without a day component defaults to the first of the month
            when (val dob = prefilledDocumentDetails.dateOfBirth) {
                is YearMonth -> {
                    // A month-only date becomes the first of that month, so 1990-07 becomes
                    // 1990-07-01. Any other type leaves dateOfBirth unset.
                    document.dateOfBirth = dob.atDay(1).toKotlinLocalDate()
                }
                is LocalDate -> {
                    document.dateOfBirth = dob.toKotlinLocalDate()
                }
            }

            document.expiryDate = prefilledDocumentDetails.dateOfExpiry.toKotlinLocalDate()

            val nationality = documentLibrary.countryService.nationalityDescriptors.firstOrNull {
                it.mrtdValue == prefilledDocumentDetails.nationality.alpha3Code
            }
            // If no descriptor matches the alpha-3 code, nationality is set to null.
            document.nationality = nationality?.identifier

            val issuingState =
                documentLibrary.countryService.nationalityDescriptors.firstOrNull {
                    it.mrtdValue == prefilledDocumentDetails.issuingState.alpha3Code
                }
            // If no descriptor matches, countryOfIssue is set to null.
            document.countryOfIssue = issuingState?.identifier

            documentService.updateDocument(
                implArgs.documentId, DocumentRepository.LocalRecordUpdateDocumentRequest(
                    document
                )
            )
        }
    }

    /**
     * Advance to the document details screen.
     * @param mrz The MRZ that was read, if any.
     */
    private fun advance(mrz: MRZ?) {
        // Controls stay disabled from here on. The fragment is left by navigation, so this code
        // never re-enables them.
        lockUi()
        viewLifecycleOwner.lifecycleScope.launch {
            // A failure writing the MRZ or populating fields is only logged, and navigation still
            // goes ahead.
            mrz?.let {
                try {
                    addMrzToDocument(mrz)
                    updateDocumentFieldsFromMrz(mrz)
                } catch(e: Exception) {
                    Log.e(getTAG(), "Could not extract details from MRZ.")
                }
            }

            findNavController().safeNavigate(
                MRZCaptureFragmentImplDirections.actionMrzCaptureFragmentToAddDocumentNavGraph(
                    DocumentFormArguments(
                        implArgs.checkId,
                        implArgs.documentId,
                        implArgs.descriptorId,
                        implArgs.categoryId,
                        implArgs.documentLibrary,
                        implArgs.previousDestinationId,
                        implArgs.nationalitiesMask
                    ),
                    documentGroupId = implArgs.documentGroupId

                )
            )
        }
    }

    /**
     * Delete the document and return to the check details screen.
     */
    private fun returnToCheckDetails() {
        lockUi()
        viewLifecycleOwner.lifecycleScope.launch {
            // The document is deleted before popping the back stack. Inclusive false keeps
            // editCheckDetailsFragment as the visible destination.
            documentService.deleteDocument(implArgs.documentId)
            findNavController().popBackStack(
                R.id.editCheckDetailsFragment, false
            )
        }
    }

    /**
     * Triggered when the skip button is pressed.
     */
    override fun handleSkip() {
        skipping = true
        advance(null)
    }

    /**
     * Triggered when an MRZ is detected.
     */
    override fun onMrzDetected(mrz: MRZ) {
        // Validation runs on IO. The dialog or advance then runs back in this main-thread scope.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                validateMRZ(mrz)
            } catch (e: MRZValidationException) {
                showErrorDialog(e)
                // Advance is skipped. The dialog cannot be cancelled, so its only exit deletes the
                // document.
                return@launch
            }
            advance(mrz)
        }
    }

    /**
     * Validates the MRZ scanned
     */
    private suspend fun validateMRZ(mrz:MRZ) = withContext(Dispatchers.IO){
        val details = MRZDetailsUtility.detailsFromMRZ(mrz, args.mrtdSize)
        val nationalities = implArgs.nationalitiesMask

        // A null mask means any nationality is accepted.
        nationalities?.let {
            // An entry that matches no NationalityGroup name throws IllegalArgumentException. That
            // is not an MRZValidationException, so no dialog is shown.
            val nationalityFromGroup = nationalities.map { NationalityGroup.valueOf(it) }
            val iso3Codes = implArgs.documentLibrary.rightcheckLibrary.countryService.nationalitiesForGroups(
                nationalityFromGroup
            ).mapNotNull { it.mrtdValue }

            if (!iso3Codes.contains(details.nationality.alpha3Code)) {
                val nationalityStr = nationalityFromGroup.map { nationalityGroupDisplayStr(it) }.joinToString("\n") { it }
                throw MRZValidationException("The nationality on this document is not permitted. \nValid nationality groups for this document are: \n$nationalityStr\nNationality on document: \n${details.nationality.displayName}")
            }
        }

        // This check runs only after the nationality check passes, so a disallowed nationality is
        // reported first. A first line starting with "PT" is rejected.
        if (mrz.lines.first().stringValue().startsWith("PT")) throw MRZValidationException(
            T4PlatformApplication.instance.getString(R.string.DocumentDetails_PT_Doc_Invalid))
    }

    fun nationalityGroupDisplayStr(nationality: NationalityGroup): String {
        return when (nationality) {
            // UK has a readable label. Every other group shows its enum name.
            NationalityGroup.UK -> "British Citizen"
            else -> {
                nationality.name
            }
        }
    }

    /**
     * Constructs and displays an error dialog when a failure has occurred.
     * @param error The MRZValidationException that has been thrown.
     */
    private fun showErrorDialog(error: MRZValidationException) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Invalid Document")
            .setCancelable(false)
            .setMessage(error.localizedMessage)
            .setNegativeButton("Continue") { _, _ ->
                returnToCheckDetails()
            }.show()
    }

    /**
     * Disable input elements from allowing interaction.
     */
    override fun lockUi() {
        // If the binding is null, for example before the view exists, nothing is changed.
        binding?.apply {
            skipButton.isEnabled = false
            helpButton.isEnabled = false
            torchButton.isEnabled = false
        }
    }

    /**
     * Enable interaction elements from allowing interaction.
     */
    override fun unlockUi() {
        binding?.apply {
            skipButton.isEnabled = true
            helpButton.isEnabled = true
            torchButton.isEnabled = true
        }
    }
}
