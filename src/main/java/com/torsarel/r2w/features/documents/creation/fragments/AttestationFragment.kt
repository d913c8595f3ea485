/*
 * Shows one attestation question, chosen by args.questionIndex, and walks through the rest by
 * navigating to itself with the index raised by one. Yes and Not applicable either advance or, on
 * the last question, add the document to its group through the view model. No asks for
 * confirmation and then discards the document. The view model's navigation events move the screen
 * back or forwards. Its loading LiveData locks and unlocks the buttons, and uiLocked also blocks
 * back presses.
 */
package com.torsarel.r2w.features.documents.creation.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.torsarel.docformlibrary.library.DocumentLibraryConsumer
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.common.extensions.showProgressBar
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.common.utilities.DebouncedOnClickListener
import com.torsarel.r2w.databinding.FragmentAttestationBinding
import com.torsarel.r2w.features.documents.creation.models.Attestation
import com.torsarel.r2w.features.documents.creation.models.attestations
import com.torsarel.r2w.features.documents.creation.viewmodels.AttestationViewModel
import com.torsarel.rtw.RightcheckLibrary
import javax.inject.Inject

class AttestationFragment: LoggingFragment(), LockUiInterface, FragmentLifecycleMethods, DocumentLibraryConsumer {
    private var binding: FragmentAttestationBinding? = null
    /**
     * Set in onCreate from the navigation args. Because it is lateinit, reading it before then
     * throws.
     */
    override lateinit var documentLibrary: RightcheckLibrary
    private var uiLocked: Boolean = false
    @Inject lateinit var viewModel: AttestationViewModel
    private val args: AttestationFragmentArgs by navArgs()
    /**
     * args.questionIndex indexes into this list, so it has to fall in 0 until attestations.size.
     */
    private val attestations: List<Attestation> = attestations()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModel is already set before any
        // restored state or later lifecycle step uses it.
        T4PlatformApplication.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        documentLibrary = args.documentLibrary.rightcheckLibrary
        addBackHandler()
    }

    private fun addBackHandler() {
        // The callback is created enabled, so it takes every back press. While the UI is locked, a
        // back press is swallowed and does nothing.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!uiLocked) findNavController().popBackStack()
            }
        }
        // Passing this as the lifecycle owner ties the callback to the fragment, so it is removed
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAttestationBinding.inflate(inflater).apply { lifecycleOwner = viewLifecycleOwner }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*Initial listener definition*/
        val onYesListener =  object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                Firebase.crashlytics.setCustomKey("last_UI_action", "attestation_yes")
                handleYesOrContinue()
            }
        }
        val onNoListener =  object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                Firebase.crashlytics.setCustomKey("last_UI_action", "attestation_no")
                handleNo()
            }
        }
        /*Content for the attestation at the current question index*/
        val attestation = attestations[args.questionIndex]
        binding?.contentAttestation?.attestationText?.setText(attestation.questionText)
        binding?.contentAttestation?.attestationImageView?.setImageResource(attestation.imageResource)
        binding?.contentAttestation?.extraInfoTextView?.setText(attestation.infoText)
        binding?.contentAttestation?.positiveButton?.setLoggedOnClickListener(onYesListener)
        binding?.contentAttestation?.negativeButton?.setLoggedOnClickListener(onNoListener)
        binding?.contentAttestation?.notApplicableButton?.setLoggedOnClickListener(onYesListener)
        if (attestation.notApplicableButton) binding?.contentAttestation?.notApplicableButton?.visibility = View.VISIBLE
        else binding?.contentAttestation?.notApplicableButton?.visibility = View.INVISIBLE
        /*Event observers*/
        viewModel.navigateBack.observe(viewLifecycleOwner) { event ->
            if (event.contentIfNotHandled != null) {
                // Passing false pops down to previousDestinationId but keeps that destination.
                // Every question in the chain therefore returns to the same screen.
                findNavController().popBackStack(args.previousDestinationId, false)
            }
        }
        viewModel.navigateForwards.observe(viewLifecycleOwner) { event ->
            if (event.contentIfNotHandled != null) {
                // The target is this same fragment with identical args and questionIndex + 1.
                // previousDestinationId is passed on unchanged so the back target survives across
                // all the questions.
                findNavController().safeNavigate(
                    AttestationFragmentDirections.actionAttestationFragmentSelf(args.checkId, args.documentGroupId, args.documentId, args.descriptorId, args.categoryId, RightcheckLibraryWrapper(documentLibrary), args.previousDestinationId, args.questionIndex + 1)
                )
            }
        }
        // A null value is treated as not loading, so the UI unlocks.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) lockUi()
            else unlockUi()
        }
    }

    override fun lockUi() {
        uiLocked = true
        // All three buttons are disabled together, so a second tap cannot start another advance,
        // add or discard while one is pending.
        binding?.contentAttestation?.positiveButton?.isEnabled = false
        binding?.contentAttestation?.negativeButton?.isEnabled = false
        binding?.contentAttestation?.notApplicableButton?.isEnabled = false
    }

    override fun unlockUi() {
        uiLocked = false
        binding?.contentAttestation?.positiveButton?.isEnabled = true
        binding?.contentAttestation?.negativeButton?.isEnabled = true
        binding?.contentAttestation?.notApplicableButton?.isEnabled = true
    }

    private fun handleYesOrContinue() {
        lockUi()
        showProgressBar()
        // With three attestations, indices 0 and 1 call advance. Index 2 is the last one and adds
        // the document to the group instead.
        if (args.questionIndex < attestations.size-1) {
            Log.d(TAG, "Displaying the next attestation.")
            viewModel.advance()
        } else {
            viewModel.addDocumentToGroup(args.documentId, args.documentGroupId)
        }
    }

    private fun handleNo() {
        // Only Ok discards the document. Cancel has a null listener, and setCancelable(true) lets
        // an outside tap dismiss the dialog too, so both leave the UI unlocked.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Document Invalid")
            .setCancelable(true)
            .setMessage("The candidate will need to provide another form of documentation.")
            .setPositiveButton("Ok") { _, _ ->
                lockUi()
                showProgressBar()
                viewModel.discardDocument(args.documentId)
            }
            .setNeutralButton("Cancel", null)
            .show()
    }

    /**
     * Clearing the binding releases the destroyed view. Any binding?. call made afterwards, such
     * as from lockUi, does nothing.
     */
    override fun onDestroyView() { super.onDestroyView(); binding = null }
}
