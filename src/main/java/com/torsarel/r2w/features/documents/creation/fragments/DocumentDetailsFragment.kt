/*
 * Shows one document's details form and responds to its view model: it navigates to attestation,
 * eMRTD capture or eVisa capture, shows error and eVisa dialogs, and refreshes the field list. The
 * eVisa flow reports back through this back stack entry's saved state handle under "skipped_evisa"
 * and "evisa_added", and both results lead to completeDocument. onCreate copies the navigation
 * args into the inherited args and documentLibrary, which onViewCreated, the observers and the
 * menu read later. onViewCreated wires the toolbar, back handling, menu and every observer, then
 * calls loadDocumentDetails last.
 */
package com.torsarel.r2w.features.documents.creation.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuProvider
import androidx.core.view.iterator
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.safeNavigate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsarel.docformlibrary.fragments.DocumentDetailsFormFragment
import com.torsarel.r2w.R
import com.torsarel.r2w.common.LocalDateWrapper
import com.torsarel.r2w.common.extensions.displayErrorDialog
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.features.documents.creation.models.EVisaCaptureParams
import com.torsarel.r2w.features.documents.creation.viewmodels.DocumentDetailsViewModel
import com.torsarel.r2w.features.documents.creation.viewmodels.DocumentDetailsViewModelFactory

class DocumentDetailsFragment : DocumentDetailsFormFragment(), FragmentLifecycleMethods {
    private val fragArgs: DocumentDetailsFragmentArgs by navArgs()

    /**
     * Built lazily on first access, so fragArgs is read only then; the factory receives the form's
     * ids, the library and the document group id.
     */
    override val viewModel: DocumentDetailsViewModel by viewModels {
        DocumentDetailsViewModelFactory(
            fragArgs.formArgs.checkId,
            fragArgs.formArgs.documentId,
            fragArgs.formArgs.descriptorId,
            fragArgs.formArgs.categoryId,
            fragArgs.formArgs.documentLibrary.rightcheckLibrary,
            fragArgs.documentGroupId
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before onViewCreated, so args is already set when the observers and menu
        // below read it.
        args = fragArgs.formArgs
        documentLibrary = args.documentLibrary.rightcheckLibrary
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTopToolbar()
        addBackButtonHandler()
        configureMenuProvider()

        //Set add evisa button
        binding.contentDocumentDetails?.captureEvisaButton?.setLoggedOnClickListener {
            // Starts the same addEVisa path as the Yes answer in the eVisa question dialog.
            viewModel.addEVisa()
        }

        // The eVisa flow writes its result into this entry's saved state handle, so the observer
        // sees it once this fragment is current again; a missing value or false does nothing.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean?>("skipped_evisa")?.let {
                it.observe(viewLifecycleOwner) { skipped ->
                    if (skipped == true) {
                        // Set before completing, so the view model already holds the skip flag
                        // when completeDocument runs.
                        viewModel.eVisaSkipped = true

                        // Removing the key means a later view recreation, which calls getLiveData
                        // again, does not find true and complete the document a second time.
                        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Any>(
                            "skipped_evisa"
                        )

                        completeDocument()
                    }
                }
            }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean?>("evisa_added")?.let {
                it.observe(viewLifecycleOwner) { added ->
                    if (added == true) {
                        // Cleared for the same reason as the skip flag; eVisaSkipped is left
                        // unchanged on this path.
                        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Any>(
                            "evisa_added"
                        )

                        completeDocument()
                    }
                }
            }

        // Each event is read through getContentIfNotHandled, and a null result skips navigation.
        viewModel.navigateEVisa.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                navigateToEVisaCapture(it)
            }
        }

        viewModel.formError.observe(viewLifecycleOwner) {
            // The emitted value is not read; any change rebinds every row so field errors are
            // redrawn.
            documentFieldsAdapter?.notifyDataSetChanged()
        }

        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Falls back to a fixed text when the throwable has no localized message.
                displayErrorDialog(it.localizedMessage ?: "No message")
            }
        }

        viewModel.navigateAttestations.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                // documentGroupId comes from fragArgs, while the other ids come from the copied
                // form args.
                val direction =
                    DocumentDetailsFragmentDirections.actionDocumentDetailsFragmentToAttestationFragment(
                        args.checkId,
                        fragArgs.documentGroupId,
                        args.documentId,
                        args.descriptorId,
                        args.categoryId,
                        args.documentLibrary,
                        args.previousDestinationId,
                        0
                    )
                safeNavigate(direction)
            }
        }

        // A null list is ignored. An empty list goes to handleNoFields instead of the adapter.
        // Otherwise the list replaces the data source and all rows refresh.
        viewModel.fields.observe(viewLifecycleOwner) {
            it?.let {
                if (it.isEmpty()) {
                    handleNoFields()
                } else {
                    documentFieldsAdapter?.dataSource = it

                    documentFieldsAdapter?.notifyDataSetChanged()
                }

            }
        }

        viewModel.askEVisaQuestion.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // The dialog cannot be dismissed without a choice. No completes the document
                // without setting eVisaSkipped, unlike the skip result from the eVisa flow.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Fetch eVisa")
                    .setCancelable(false)
                    .setMessage("This document requires an eVisa. Do you want to fetch the eVisa from the government portal now?")
                    .setPositiveButton("Yes") { _, _ ->
                        viewModel.addEVisa()
                    }
                    .setNegativeButton("No") { _, _ ->
                        completeDocument()
                    }
                    .show()
            }
        }

        viewModel.navigateToBiometricCapture.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // The expiry date and date of birth are wrapped in LocalDateWrapper to be passed
                // as navigation arguments.
                val direction =
                    DocumentDetailsFragmentDirections.actionDocumentDetailsFragmentToEMRTDCaptureFragment(
                        it.documentNumber,
                        LocalDateWrapper(it.expiryDate),
                        LocalDateWrapper(it.dateOfBirth),
                        args.checkId,
                        fragArgs.documentGroupId,
                        args.documentId,
                        args.descriptorId,
                        args.categoryId,
                        args.documentLibrary,
                        args.previousDestinationId,
                        0
                    )
                safeNavigate(direction)
            }
        }

        // Called after every observer is registered, so results from the load reach them.
        viewModel.loadDocumentDetails()
    }

    override fun completeDocument() {
        // The keyboard is hidden before completion starts; the group id comes from fragArgs rather
        // than the form args.
        hideKeyboard()

        viewModel.completeDocument(fragArgs.documentGroupId)
    }

    fun addBackButtonHandler() {
        // Tied to viewLifecycleOwner, so the callback goes away with the view. Popping is
        // non-inclusive: documentPhotosFragment stays and becomes current.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack(R.id.documentPhotosFragment, false)
                }

            }
        )
    }

    private fun navigateToEVisaCapture(params: EVisaCaptureParams) {
        val direction = DocumentDetailsFragmentDirections.actionDocumentDetailsFragmentToEvisaNav(
            fragArgs.documentGroupId,
            params.accessCode,
            LocalDateWrapper(params.dateOfBirth),
            params.organisationName,
            params.organisationId,
            params.checkId
        )

        safeNavigate(direction)
    }

    private fun configureMenuProvider() {
        // Bound to viewLifecycleOwner, so the menu is removed together with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_activity_new_document, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                for (menuItem in menu) {
                    // Each item is disabled only while loading is true; a null or false value
                    // enables it.
                    menuItem.isEnabled = viewModel.loading.value != true

                    // When editing, the discard item is relabelled, and selecting it pops the back
                    // stack instead of opening the discard dialog.
                    if (menuItem.itemId == R.id.action_discard && args.isEditingDocument) {
                        menuItem.title = "Back"
                    }
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.action_next) {
                    completeDocument()

                    return true
                }

                if (menuItem.itemId == R.id.action_discard) {
                    if (args.isEditingDocument) {
                        findNavController().popBackStack()
                    } else {
                        openDiscardDialog()
                    }

                    return true
                }

                // Returning false lets other menu handlers process items that are not handled
                // here.
                return false
            }

        }, viewLifecycleOwner)
    }
}
