/*
 * Drives the eVisa capture screen. It checks the share code from the navigation arguments, asks
 * the injected view model to fetch the eVisa, and reacts to the view model's events. Errors take
 * three routes: no match goes to the error screen, request failures show a dialog, and other
 * runtime exceptions go to the shared handler. Both observers are registered before captureEVisa
 * is called.
 */
package com.torsarel.r2w.features.evisa.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.safeNavigate

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.api.exceptions.RequestException
import com.torsarel.r2w.common.extensions.handleException
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.interfaces.SessionDependantInterface
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.common.session.services.SessionService
import com.torsarel.r2w.databinding.FragmentEvisaCaptureBinding
import com.torsarel.r2w.features.evisa.exceptions.NoEVisaMatchException
import com.torsarel.r2w.features.evisa.viewmodels.EVisaCaptureViewModel

import javax.inject.Inject

class EVisaCaptureFragment : LoggingFragment(), LockUiInterface, SessionDependantInterface {

    private var binding: FragmentEvisaCaptureBinding? = null
    @Inject
    override lateinit var sessionService: SessionService
    @Inject
    lateinit var viewModel: EVisaCaptureViewModel
    private val args: EVisaCaptureFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before super.onCreate, so the lateinit fields are set before
        // anything later in the lifecycle reads them.
        T4PlatformApplication.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentEvisaCaptureBinding.inflate(inflater).also {
            it.viewmodel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // NoEVisaMatchException is itself a RuntimeException, so its branch must come before the
        // RuntimeException branch, or it would reach the generic handler instead of the no-record
        // screen.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { exception ->
                when (exception) {
                    is NoEVisaMatchException -> handleNoRecordFound()
                    is RequestException -> handleEVisaException(exception)
                    is RuntimeException -> handleException(exception)
                }
            }
        }
        // The document id from a successful capture, together with the group id from the
        // arguments, forms the attestation route.
        viewModel.navigateToAttestation.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { documentId ->
                safeNavigate(EVisaCaptureFragmentDirections.actionEVisaCaptureFragmentToEVisaAttestationFragment(args.documentGroupId, documentId))
            }
        }

        // A share code must be 9 characters once spaces are removed
        val shareCode = args.accessCode.replace(" ", "")
        // For example, "AB1 234 567" becomes "AB1234567", which has 9 characters and goes ahead.
        // Any other length shows the no-record screen and returns before any request is made.
        if (shareCode.length != 9) {
            handleNoRecordFound()
            return
        }

        viewModel.captureEVisa(
            shareCode,
            args.dateOfBirth.wrappedDate,
            args.organisationName,
            args.organisationId,
            args.checkId
        )
    }

    private fun handleNoRecordFound() {
        safeNavigate(EVisaCaptureFragmentDirections.actionEVisaCaptureFragmentToEVisaErrorFragment())
    }

    /**
     * Try Again returns to the previous screen. Add Later first flags skipped_evisa on the
     * previous entry's saved state and then pops, so the flag is written before that screen comes
     * back.
     */
    private fun handleEVisaException(exception: RuntimeException) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Error Capturing eVisa")
            .setMessage("An error occurred while fetching the eVisa: ${exception.localizedMessage}")
            .setCancelable(false)
            .setPositiveButton("Try Again") { _, _ ->
                findNavController().popBackStack()
            }
            .setNegativeButton("Add Later") { _, _ ->
                // Tell the previous screen the eVisa step was skipped
                findNavController().previousBackStackEntry?.savedStateHandle?.set("skipped_evisa", true)
                findNavController().popBackStack()
            }
            .show()
    }

    /**
     * Both UI lock hooks do nothing on this screen.
     */
    override fun lockUi() {}

    override fun unlockUi() {}
}
