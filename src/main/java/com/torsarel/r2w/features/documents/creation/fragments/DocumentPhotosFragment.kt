/*
 * Shows a document's captured photos and decides where the user goes next: the camera, a
 * single-image view, an MRZ scan or the document form. onCreate injects viewModel and copies
 * formArgs into the base class's args before the base onCreate runs, while documentGroupId stays
 * in fragArgs. onViewCreated installs the toolbar, the options menu and back handling, all bound
 * to viewLifecycleOwner. When the base class reports that capture is finished,
 * imageCaptureStepComplete picks the next screen from the descriptor's mrtdType.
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
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.safeNavigate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.torsarel.docformlibrary.model.DocumentFormArguments
import com.torsarel.docformlibrary.fragments.BaseDocumentPhotosFragment
import com.torsarel.docformlibrary.viewmodels.BaseDocumentPhotosViewModel
import com.torsarel.mrtd.spec.sizes.MRTDSize
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.rtw.model.documents.DocumentDescriptor
import javax.inject.Inject

class DocumentPhotosFragment : BaseDocumentPhotosFragment(), FragmentLifecycleMethods {

    /**
     * Filled by appComponent.inject in onCreate; because it is lateinit, reading it before that
     * call throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var viewModel: BaseDocumentPhotosViewModel

    /**
     * Read lazily from the fragment's arguments. documentGroupId has no place in
     * DocumentFormArguments, so it is passed on from here whenever this screen navigates onward.
     */
    private val fragArgs: DocumentPhotosFragmentArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the args assignment run before super.onCreate, so viewModel and args are
        // already in place when the base class's onCreate runs.
        T4PlatformApplication.instance.appComponent.inject(this)
        args = fragArgs.formArgs
        super.onCreate(savedInstanceState)
    }

    /**
     * The system back button pops only this screen. A navigateBack event from the view model
     * instead pops back to editCheckDetailsFragment and keeps it on screen, because inclusive is
     * false.
     */
    private fun addBackHandler() {
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view and does not pile
        // up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        viewModel.navigateBack.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                findNavController().popBackStack(R.id.editCheckDetailsFragment, false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTopToolbar()
        configureMenuProvider()
        addBackHandler()
    }

    private fun configureMenuProvider() {
        requireActivity().addMenuProvider(object : MenuProvider {
            // Runs each time the menu is prepared. Every item is disabled while uiLocked is true,
            // and in editing mode the discard item is relabelled "Back" because selecting it then
            // only pops the back stack.
            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)
                for (menuItem in menu) {
                    menuItem.isEnabled = !uiLocked
                    if (menuItem.itemId == R.id.action_discard && this@DocumentPhotosFragment.args.isEditingDocument) {
                        menuItem.title = "Back"
                    }
                }
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Add menu items here
                menuInflater.inflate(R.menu.menu_activity_document_photos, menu)
            }

            // Each handled item first records the action under the last_UI_action key, so a later
            // crash report shows the last menu choice. Returning true marks the item consumed, and
            // false leaves other items to other handlers.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.action_next) {
                    Firebase.crashlytics.setCustomKey(
                        "last_UI_action",
                        "menu_item_next"
                    )
                    this@DocumentPhotosFragment.advance()
                    return true
                } else if (menuItem.itemId == R.id.action_discard) {
                    Firebase.crashlytics.setCustomKey(
                        "last_UI_action",
                        "menu_item_discard"
                    )
                    // When an existing document is being edited, nothing is discarded and the
                    // screen is simply left. For a new document the user must confirm in
                    // discardDialog.
                    if (this@DocumentPhotosFragment.args.isEditingDocument) {
                        findNavController().popBackStack()
                    } else {
                        discardDialog().show()
                    }
                    return true
                }
                return false
            }
        },
            viewLifecycleOwner
        ) // Add to the view lifecycle instead of the fragment lifecycle
    }

    /**
     * Returns the builder for the caller to show. "Continue" only closes the dialog and keeps the
     * document, while "Discard" asks the view model to discard args.documentId. Because the dialog
     * is cancelable, dismissing it outside the buttons discards nothing.
     */
    private fun discardDialog(): MaterialAlertDialogBuilder {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle("Discard Document")
            .setCancelable(true)
            .setMessage("Do you want to discard this document and return to the document selection list?")
            .setPositiveButton("Continue") { _, _ ->
            }
            .setNegativeButton("Discard") { _, _ ->
                viewModel.discardDocument(args.documentId)
            }
    }

    override fun launchCamera(){
        findNavController().safeNavigate(
            DocumentPhotosFragmentDirections
                .actionDocumentPhotosFragmentToCameraFragment(args.documentId)
        )
    }

    override fun showDocumentPhoto(documentImageId: String) {
        val directions = DocumentPhotosFragmentDirections.actionDocumentPhotosFragmentToDocumentImageFragment(documentImageId, true)
        safeNavigate(directions)
    }

    /**
     * The descriptor's mrtdType chooses the route. "TD3" and "TD1" lead to the MRZ scan with the
     * matching MRTDSize, and any other value, for example "TD2", goes straight to the document
     * form graph.
     */
    override fun imageCaptureStepComplete() {
        val mrtdSize = when (documentDescriptor.mrtdType) {
            "TD3" -> MRTDSize.TD3
            "TD1" -> MRTDSize.TD1
            else -> null
        }
        if (mrtdSize != null) {
            // The MRZ route forwards the check, document and descriptor identifiers plus
            // documentGroupId from fragArgs, but not isEditingDocument.
            val direction = DocumentPhotosFragmentDirections.actionDocumentPhotosFragmentToMrzScanFragment(
                args.checkId,
                fragArgs.documentGroupId,
                args.documentId,
                args.descriptorId,
                args.categoryId,
                mrtdSize,
                2,
                documentType(documentDescriptor),
                args.documentLibrary,
                args.previousDestinationId,
                args.nationalitiesMask,
                false)
            findNavController().safeNavigate(direction)
        } else {
            val directions = DocumentPhotosFragmentDirections
                .actionDocumentPhotosFragmentToAddDocumentNavGraph(
                    DocumentFormArguments(
                        args.checkId,
                        args.documentId,
                        args.descriptorId,
                        args.categoryId,
                        args.documentLibrary,
                        args.previousDestinationId,
                        args.nationalitiesMask,
                        args.isEditingDocument
                    ),
                    fragArgs.documentGroupId
                )
            findNavController().safeNavigate(directions)
        }
    }

    /**
     * Returns "PASSPORT" only when documentName equals "PASSPORT" exactly, including case; every
     * other name yields null.
     */
    private fun documentType(descriptor: DocumentDescriptor) : String? = descriptor.run {
        if (documentName == "PASSPORT"){
            return "PASSPORT"
        } else return null
    }
}
