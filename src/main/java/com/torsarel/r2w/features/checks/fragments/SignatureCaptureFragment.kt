/*
 * Captures a handwritten signature for a check, saves it through the check service, then leads on
 * to the next step. Arguments give the check id and whether the signer is the app user; the
 * fragment adds a drawable signature view and shows attestation text chosen by that flag or, for
 * the other signer, by the check's document categories. A user's signature opens this same screen
 * again for the candidate, and a candidate's signature leads to submitting the check or saving it
 * to the device. The uiLocked flag, set in lockUi and cleared in unlockUi, blocks the back prompt
 * and disables the first menu item while a save is running.
 */
package com.torsarel.r2w.features.checks.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.safeNavigate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.extensions.displayErrorDialog
import com.torsarel.r2w.common.extensions.hideProgressBar
import com.torsarel.r2w.common.extensions.showProgressBar
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.databinding.FragmentSignatureCaptureBinding
import com.torsarel.r2w.features.checks.services.CheckExpirationService
import com.torsarel.r2w.features.checks.services.CheckService
import com.torsarel.r2w.features.checks.views.SignatureView
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class SignatureCaptureFragment : LoggingFragment(), LockUiInterface, FragmentLifecycleMethods {

    /**
     * True while a save is in flight; the back callback and onPrepareMenu both read it.
     */
    private var uiLocked = false
    private var binding: FragmentSignatureCaptureBinding? = null
    /**
     * Assigned in onViewCreated; the menu handler reads it, so it cannot be used before the view
     * exists.
     */
    internal lateinit var signatureView: SignatureView
    private lateinit var checkId: String
    /**
     * True when the app user signs and false for the candidate; it picks the attestation text, is
     * passed to saveSignatureToCheck, and chooses the follow-up dialog.
     */
    internal var isUsersSignature: Boolean = false

    @Inject
    lateinit var checkService: CheckService

    @Inject
    lateinit var checkExpirationService: CheckExpirationService

    override fun onCreate(savedInstanceState: Bundle?) {
        (activity?.application as T4PlatformApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)

        val args = requireArguments()
        // A missing checkId argument throws here; a missing isUsersSignature reads as false, so
        // that screen behaves as the candidate's.
        checkId = args.getString("checkId")!!
        isUsersSignature = args.getBoolean("isUsersSignature")

        // Registered with the fragment as owner, so the callback goes away with it; while locked,
        // a back press is consumed and does nothing.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(uiLocked) return
                showCancelPrompt()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignatureCaptureBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding!!.signatureToolbar

        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)

        val relativeLayout = binding!!.signatureLayout
        signatureView = SignatureView(requireContext(), null, relativeLayout)
        relativeLayout.addView(
            signatureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        val contentText = binding!!.contentTextView

        if (isUsersSignature) {
            toolbar.title = "Your Signature"
            contentText.text = getString(R.string.SignatureActivity_User_Attestation)
        } else {
            toolbar.title = "GDPR"
            // The candidate's text depends on a fetched check, so until the fetch finishes the
            // view keeps its layout text; the view lifecycle scope cancels the fetch if the view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                val check = checkService.fetchCheck(checkId)
                // For example, a check whose required categories include RIGHT_TO_WORK_IRL gets
                // the IRL attestation; any other check, including one with no categories, gets the
                // UK text.
                val isIrl = check.requiredDocumentCategories.any { doc ->
                    doc.documentCategoryId == "RIGHT_TO_WORK_IRL"
                }
                contentText.text = if (isIrl) getString(R.string.SignatureActivity_Employee_Attestation_IRL)
                else getString(R.string.SignatureActivity_Employee_Attestation_UK)
            }
        }

        val menuHost: MenuHost = requireActivity()
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onPrepareMenu(menu: Menu) {
                // Only the first item is retitled and toggled, and an empty menu is left alone.
                if (menu.size() > 0) {
                    menu[0].title = "Next"
                    menu[0].isEnabled = !uiLocked
                }
                super.onPrepareMenu(menu)
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_activity_signature, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Handle the menu selection
                when (menuItem.itemId) {
                    // Both Next and Submit items take the same save path.
                    R.id.action_next, R.id.action_submit -> {
                        if(signatureView.signatureBoxTouched()) {
                            // Locking before the coroutine starts marks the screen busy at once,
                            // so back presses are ignored and the refreshed menu disables Next
                            // against a second save.
                            lockUi()
                            viewLifecycleOwner.lifecycleScope.launch {
                                try {
                                    binding!!.signatureLayout.isDrawingCacheEnabled = true
                                    val signatureBitmap = signatureView.getBitmap(binding!!.signatureLayout)
                                    checkService.saveSignatureToCheck(signatureBitmap, checkId, isUsersSignature)
                                } catch (e: Exception) {
                                    // Cancellation is rethrown so a destroyed view stops the
                                    // coroutine instead of showing an error dialog.
                                    if (e is CancellationException) throw e
                                    unlockUi()
                                    displayErrorDialog("The signature could not be saved. Please try again.")
                                    return@launch
                                }
                                // Reached only after a successful save; the signer decides whether
                                // the candidate prompt or the completion options come next.
                                unlockUi()
                                if (isUsersSignature) {
                                    showCandidateSignaturePrompt()
                                } else {
                                    showCompletionOptions()
                                }
                            }
                        } else {
                            displayErrorDialog(getString(R.string.SignatureActivity_ErrorMessage_AlertDialog_SignatureMissing))
                        }
                    }
                    else -> {
                        // Returning false leaves unrelated items for other menu handlers.
                        return false
                    }
                }

                return true
            }
        }, viewLifecycleOwner)
    }

    private fun showCancelPrompt() {
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle("Cancel")
            .setCancelable(true)
            .setMessage("Do you want to cancel the submission and return to the check details page?")
        builder.setPositiveButton("Ok") { _, _ ->
            val navController = findNavController()
            // Returns to the check details screen and keeps it on the stack, dropping everything
            // above it.
            navController.popBackStack(R.id.editCheckDetailsFragment, inclusive = false)
        }.show()
    }

    /**
     * Marks the check complete with the current time as its completion time, then tells the user
     * where to find it.
     */
    private fun saveToDevice() {
        lockUi()
        val today = Date()
        val request = CheckService.LocalCheckUpdateRequest(
            checkCompletedAt = today,
            checkComplete = true
        )

        viewLifecycleOwner.lifecycleScope.launch {

            checkService.updateCheck(checkId, request)
            hideProgressBar()
            showCheckSavedDialog()
        }
    }

    private fun showCheckSavedDialog() {
        viewLifecycleOwner.lifecycleScope.launch {

            // Any failure, not only exceptions, falls back to the phrase "some time" inside the
            // message.
            val expiry = try {
                checkExpirationService.checkExpiryText()
            } catch (e: Throwable) {
                "some time"
            }
            val message = "Completed check has been saved to the device, you can find and submit it from the Unsubmitted Checks area.\n\nPlease note that your unsubmitted check will expire after $expiry."
            val builder = MaterialAlertDialogBuilder(requireContext())
                .setTitle("Success")
                .setCancelable(false)
                .setMessage(message)
            builder.setPositiveButton("Ok") { _, _ ->

                val navController = this@SignatureCaptureFragment.findNavController()
                // Returns to the dashboard and keeps it on the stack.
                navController.popBackStack(R.id.dashboardFragment, inclusive = false)
            }.show()
        }
    }

    internal fun showCandidateSignaturePrompt() {
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle("Consent")
            .setCancelable(false)
            .setMessage("Now hand your device to the candidate for their signature.")
        builder.setPositiveButton("Continue") { _, _ ->

            showCandidateSignatureCaptureActivity()
        }.show()
    }

    private fun showCandidateSignatureCaptureActivity() {
        val navController = findNavController()
        // Opens this same fragment with isUsersSignature false, so the new instance captures the
        // candidate's signature for the same check.
        navController.safeNavigate(SignatureCaptureFragmentDirections.actionSignatureCaptureFragmentSelf(checkId, false))
    }

    internal fun showCompletionOptions() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Complete Check")
            .setCancelable(false)
            .setMessage("Do you want to submit the check now, or save to the device and submit later?")
            .setPositiveButton("Submit") { _, _ ->
                handleSubmitCheck()
            }
            .setNegativeButton("Save to Device") { _, _ ->
                saveToDevice()
            }
            .setNeutralButton("Cancel", null)
            .show()
    }

    private fun handleSubmitCheck() {
        // Passes only the check id; the submission screen carries on from there.
        val action = SignatureCaptureFragmentDirections.actionSignatureCaptureFragmentToCheckSubmissionFragment(checkId)
        safeNavigate(action)
    }

    /**
     * The flag is set before invalidateOptionsMenu so the onPrepareMenu call it triggers sees the
     * locked state and disables Next; binding is read null-safely because the view may already be
     * gone.
     */
    override fun lockUi() {
        showProgressBar()
        uiLocked = true
        binding?.signatureLayout?.alpha = 0.5F
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Mirrors lockUi: progress hidden, flag cleared, full opacity restored, and the menu refreshed
     * so Next is enabled again.
     */
    override fun unlockUi() {
        hideProgressBar()
        uiLocked = false
        binding?.signatureLayout?.alpha = 1F
        requireActivity().invalidateOptionsMenu()
    }
}
