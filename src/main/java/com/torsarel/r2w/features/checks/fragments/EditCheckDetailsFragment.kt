/*
 * Drives the screen for editing an existing check. It observes view-model LiveData, rebuilds the
 * document category views whenever check details arrive, and turns one-shot events into
 * navigation, dialogs and error messages. The document library is captured from the check details
 * emission, and the menu, dialogs and document callbacks rely on it, so details must load before
 * those actions run. Loading state locks the UI, which also disables the menu and blocks the back
 * press. Details are reloaded on every resume, and the form is populated each time the view is
 * created.
 */
package com.torsarel.r2w.features.checks.fragments

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.view.iterator
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.torsarel.docformlibrary.library.DocumentLibraryConsumer
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper
import com.torsarel.docformlibrary.model.DocumentFormArguments
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.common.extensions.displayErrorDialog
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.common.utilities.DateInputMask
import com.torsarel.r2w.databinding.FragmentEditCheckDetailsBinding
import com.torsarel.r2w.features.checks.services.CheckExpirationService
import com.torsarel.r2w.features.checks.utilities.CheckDetailsFormManager
import com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel
import com.torsarel.r2w.features.documents.entities.Document
import com.torsarel.r2w.features.selection.adapters.BottomSheetSelectionListener
import com.torsarel.r2w.features.selection.fragments.DocCategorySelectionBottomSheet
import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.model.categories.CategoryConfiguration
import com.torsarel.rtw.model.documents.PhotoBehaviour
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Also acts as the bottom-sheet listener; DocCategorySelectionBottomSheet is handed this fragment
 * and calls back into createNewDocument, editDocument and deleteDocument.
 */
class EditCheckDetailsFragment : CheckDetailsFormManager(), LockUiInterface, FragmentLifecycleMethods,
    DocumentLibraryConsumer, BottomSheetSelectionListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through safe calls
     * except the category wrapper access.
     */
    override var binding: FragmentEditCheckDetailsBinding? = null
    /**
     * Assigned only in the checkDetails observer; reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var documentLibrary: RightcheckLibrary
    /**
     * Toggled only by lockUi and unlockUi; while true, back presses are swallowed.
     */
    override var uiLocked = false
    @Inject
    override lateinit var viewModel: EditCheckDetailsViewModel
    /**
     * args.checkId identifies the check in every view-model call and navigation action below.
     */
    override val args: EditCheckDetailsFragmentArgs by navArgs()

    @Inject
    lateinit var checkExpirationService: CheckExpirationService

    override fun onCreate(savedInstanceState: Bundle?) {
        (activity?.application as T4PlatformApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as lifecycle owner and is never disabled,
        // so back never pops directly from this screen; it always goes through the dialog.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (uiLocked) {
                    return
                }
                showDiscardDialog()
                Firebase.crashlytics.setCustomKey("last_UI_action", "pressed_back")
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentEditCheckDetailsBinding.inflate(inflater)
        binding.viewmodel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    private fun showDiscardDialog() {
        // The pair's second element is the check; if details have not loaded yet, the back press
        // does nothing.
        viewModel.checkDetails.value?.second?.let {
            // Runs in the view lifecycle scope, so the coroutine is cancelled if the view is
            // destroyed before the dialog appears.
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    val checkExpiryText = checkExpirationService.checkExpiryText()
                    val timeToDeletionText = checkExpirationService.remainingTimeText(it.creationDate)
                    // Continue Later saves, Discard Now discards, and Cancel only dismisses the
                    // dialog and leaves the check open.
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle("Save Check?")
                        .setMessage(
                            "Correct documentation must be validated and attested within $checkExpiryText.\n" +
                                    "\n" +
                                    "This check will be discarded in $timeToDeletionText."
                        )
                        .setPositiveButton("Continue Later") { _, _ ->
                            viewModel.saveForLater(args.checkId)
                        }
                        .setNegativeButton("Discard Now") { _, _ ->
                            viewModel.discardCheck(args.checkId)
                        }
                        .setNeutralButton("Cancel") { _, _ ->

                        }
                        .show()
                } catch (e: Throwable) {
                    // Any failure while building the texts or the dialog is logged and reported,
                    // and the back press then has no visible effect.
                    Log.e(TAG, "Unable to show the save or discard dialog.", e)
                    Firebase.crashlytics.recordException(e)
                    return@launch
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.contentEditCheckDetails?.employmentStartDateField?.let { DateInputMask(it).listen() }

        // The toolbar becomes the support action bar so the menu provider below inflates into it.
        val toolbar = binding?.toolbar
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        binding?.contentEditCheckDetails?.candidatePhotoContent?.setLoggedOnClickListener(
            candidatePhotoViewClickListener()
        )
        // Registered with viewLifecycleOwner, so the provider is removed when the view is
        // destroyed and not added twice.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.new_check_submit, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_submit -> {
                        // Submitting needs documentLibrary, so it depends on check details having
                        // been emitted.
                        viewModel.finishCheck(args.checkId, documentLibrary)
                        Firebase.crashlytics.setCustomKey("last_UI_action", "menu_item_next")
                        true
                    }
                    else -> false
                }
            }

            override fun onPrepareMenu(menu: Menu) {
                // Called after invalidateOptionsMenu in lockUi and unlockUi; items are disabled
                // only when loading is true, and null counts as not loading.
                menu.iterator().forEach { menuItem ->
                    menuItem.isEnabled = viewModel.loading.value != true
                }
            }
        }, viewLifecycleOwner)

        // Each emission replaces all category views; removeAllViews runs first so reloads from
        // onResume do not stack duplicate views.
        viewModel.checkDetails.observe(viewLifecycleOwner) { (library, checkDetails) ->
            documentLibrary = library
            val categoryElements = createDocumentCategoryViews(view as ViewGroup, library)
            // Unlike the other accesses, this one throws if the binding or the wrapper is null.
            with(binding?.contentEditCheckDetails?.documentCategoryWrapper!!) {
                removeAllViews()
                categoryElements.forEach { addView(it) }
            }
            // The form is filled only after the new category views are attached, so
            // updateFormFromCheck sees the current elements.
            updateFormFromCheck(checkDetails, categoryElements)
        }

        // Each event observer acts only on a non-null result of getContentIfNotHandled.
        viewModel.navigateToCategory.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { categorySelection ->
                findNavController().safeNavigate(
                    EditCheckDetailsFragmentDirections.actionEditCheckDetailsFragmentToRequiredDocumentsNavGraph(
                        args.checkId,
                        categorySelection.categoryId,
                        categorySelection.documentGroupId,
                        RightcheckLibraryWrapper(documentLibrary)
                    )
                )
            }
        }

        // This route requires selectionDescriptor; a null value throws here.
        viewModel.navigateToCategorySelection.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { categorySelection ->
                findNavController().safeNavigate(
                    EditCheckDetailsFragmentDirections.actionEditCheckDetailsFragmentToDocumentSelectionNavGraph(
                        args.checkId,
                        categorySelection.categoryId,
                        categorySelection.documentGroupId,
                        RightcheckLibraryWrapper(documentLibrary),
                        categorySelection.selectionDescriptor!!
                    )
                )
            }
        }

        viewModel.showDocCategorySheet.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { categorySelection ->
                val docCategorySelectionBottomSheet = DocCategorySelectionBottomSheet(
                    this,
                    categorySelection,
                    documentLibrary
                )
                // Shown on the parent fragment manager.
                docCategorySelectionBottomSheet.showBottomSheet(parentFragmentManager)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // Null and false both unlock.
            if (it == true) {
                lockUi()
            } else {
                unlockUi()
            }
        }

        viewModel.navigateBack.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                // Pops back to the dashboard, keeping the dashboard itself on the stack.
                findNavController().popBackStack(R.id.dashboardFragment, false)
            }
        }

        viewModel.navigateCandidatePhoto.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                findNavController().safeNavigate(
                    EditCheckDetailsFragmentDirections.actionEditCheckDetailsFragmentToCandidatePhotoFragment(
                        args.checkId
                    )
                )
            }
        }

        viewModel.navigateSignatureCapture.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                // The pair carries the entered name and a mismatch flag; when the flag is true the
                // user must confirm, and No leaves them on this screen.
                if (it.second) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle("Name mismatch")
                        .setMessage(
                            "The name you have entered (${it.first.fullName()}) is significantly different to the original name of the candidate (${it.first.originalFullName()}). Are you sure you still want to proceed to check submission?"
                        )
                        .setPositiveButton("Yes") { _, _ ->
                            navigateForwards()
                        }
                        .setNegativeButton("No") { _, _ ->

                        }
                        .show()
                } else {
                    navigateForwards()
                }
            }
        }

        viewModel.showNameChangeDialog.observe(viewLifecycleOwner) {
            // The event itself may be null here, so it is safely unwrapped first.
            it?.getContentIfNotHandled()?.let {
                showProofOfNameChangeDialog()
            }
        }

        viewModel.validationError.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                displayErrorDialog(it)
            }
        }

        viewModel.categoryError.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { errorMessage ->
                findNavController().popBackStack()
                displayErrorDialog(errorMessage)
            }
        }

        // Requested on every view creation, including after returning from a screen that destroyed
        // this view.
        viewModel.populateForm()
    }

    fun navigateForwards() {
        findNavController().safeNavigate(
            EditCheckDetailsFragmentDirections.actionEditCheckDetailsFragmentToSignatureCaptureFragment(
                args.checkId,
                true
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Forces portrait and reloads the check on every resume, so changes made on document
        // screens appear when the user comes back.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        viewModel.loadCheckDetails(args.checkId)
    }

    private fun showProofOfNameChangeDialog() {
        // Names match submits the check again; Names do not match opens the name change category
        // with no document limit.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Question")
            .setCancelable(true)
            .setMessage(
                "Does the candidate's name appear correctly on each of the Right to Work documents? " +
                        "If it does not, you are required to add a Proof of Name Change document."
            )
            .setPositiveButton("Names match") { _, _ ->
                viewModel.finishCheck(args.checkId, documentLibrary)
            }
            .setNegativeButton("Names do not match") { _, _ ->
                viewModel.startCategory("PROOF_OF_NAME_CHANGE", CategoryConfiguration.DocumentLimitBehaviour.UNLIMITED)
            }
            .setOnCancelListener {
                // resetting the show name change dialog state
                viewModel.resetShowNameChangeDialog()
            }
            .show()
    }

    override fun lockUi() {
        Log.d(TAG, "Locking the UI and showing the progress bar.")
        uiLocked = true
        // Invalidating the menu reruns onPrepareMenu so the submit item follows the lock state;
        // the form is dimmed rather than hidden.
        requireActivity().invalidateOptionsMenu()
        binding?.contentEditCheckDetails?.checkDetailsForm?.alpha = 0.5f
    }

    override fun unlockUi() {
        Log.d(TAG, "Unlocking the UI and hiding the progress bar.")
        uiLocked = false
        requireActivity().invalidateOptionsMenu()
        binding?.contentEditCheckDetails?.checkDetailsForm?.alpha = 1.0f
    }

    /**
     * Creation is routed through the view model, which decides where to navigate.
     */
    override fun createNewDocument(cat: EditCheckDetailsViewModel.CategorySelection) {
        viewModel.navigateToDocCreation(cat)
    }

    override fun editDocument(
        document: Document,
        cat: EditCheckDetailsViewModel.CategorySelection
    ) {
        // Requires the document's descriptor and category ids; null ids throw.
        val docDescriptor =
            documentLibrary.documentDescriptorWithIdInCategory(
                document.descriptorId!!,
                document.categoryId!!
            )
        findNavController().run {
            // Editing happens only for selections without a descriptor; otherwise this call does
            // nothing.
            if (cat.selectionDescriptor == null) {
                when (docDescriptor.photoBehaviour) {
                    // Documents needing photos open image capture; all other photo behaviours open
                    // the add-document graph. Both pass the current destination id and the group
                    // id.
                    PhotoBehaviour.PHOTOS_REQUIRED -> {
                        safeNavigate(
                            EditCheckDetailsFragmentDirections.actionEditCheckDetailsFragmentToDocumentImageCaptureNav(
                                DocumentFormArguments(
                                    args.checkId,
                                    document.id!!,
                                    document.descriptorId!!,
                                    cat.categoryId,
                                    RightcheckLibraryWrapper(documentLibrary),
                                    currentDestination!!.id,
                                    null,
                                    true
                                ),
                                cat.documentGroupId
                            )
                        )
                    }
                    else -> {
                        safeNavigate(
                            EditCheckDetailsFragmentDirections.actionEditCheckDetailsFragmentToAddDocumentNavGraph(
                                DocumentFormArguments(
                                    args.checkId,
                                    document.id!!,
                                    document.descriptorId!!,
                                    cat.categoryId,
                                    RightcheckLibraryWrapper(documentLibrary),
                                    currentDestination!!.id,
                                    null,
                                    true
                                ),
                                cat.documentGroupId,
                                true
                            )
                        )
                    }
                }
            }
        }
    }

    override fun deleteDocument(document: Document) {
        // Reload follows the delete so the category views are rebuilt without the removed
        // document.
        viewModel.deleteDocumentFromCheck(document.id!!, args.checkId)
        viewModel.loadCheckDetails(args.checkId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be released while the fragment lives on.
        binding = null
    }
}
