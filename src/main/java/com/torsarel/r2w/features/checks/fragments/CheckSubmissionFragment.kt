/*
 * Drives submission of one check, named by the "checkId" argument, and mirrors a
 * CheckSubmissionViewModel's LiveData in the layout. Taps on submit, retry and group choice call
 * into the view model; its observed streams for loading, lock state, errors, group lists, upload
 * progress, submitting state and completion come back to show buttons, text and dialogs. A back
 * press during submission cancels it, then asks whether to abandon or continue once the view model
 * reports it has stopped. Success, abandoning and "Submit Later" all pop back to the dashboard
 * fragment.
 */
package com.torsarel.r2w.features.checks.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.api.exceptions.RequestException
import com.torsarel.r2w.common.extensions.handleException
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.interfaces.SessionDependantInterface
import com.torsarel.r2w.common.logging.AnalyticsEvent
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.common.session.services.SessionService
import com.torsarel.r2w.common.utilities.DebouncedOnClickListener
import com.torsarel.r2w.databinding.FragmentCheckSubmissionBinding
import com.torsarel.r2w.features.checks.exceptions.NoGroupException
import com.torsarel.r2w.features.checks.services.CheckService
import com.torsarel.r2w.features.checks.viewmodel.CheckSubmissionViewModel

import javax.inject.Inject
import kotlinx.coroutines.launch

class CheckSubmissionFragment : LoggingFragment(), LockUiInterface, FragmentLifecycleMethods, SessionDependantInterface {
    @Inject lateinit var viewModel: CheckSubmissionViewModel
    @Inject override lateinit var sessionService: SessionService
    private lateinit var checkId: String
    private var binding: FragmentCheckSubmissionBinding? = null
    private var topProgressBar: ProgressBar? = null
    private var cancelDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        (activity?.application as T4PlatformApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The !! throws when the fragment was created without a "checkId" argument.
        checkId = requireArguments().getString("checkId")!!
        // The callback is always enabled, so it takes every back press; when submitting is false
        // and progress is exactly 100, neither branch matches and the press is ignored.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when {
                    viewModel.checkSubmitting.value == true -> {
                        showCancelPrompt()
                    }
                    viewModel.uploadProgress.value != 100 -> { // Only allow backward navigation while the check hasn't finished uploading
                        findNavController().popBackStack()
                    }
                }
            }
        }
        // Registering with this fragment as owner removes the callback when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCheckSubmissionBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top bar is found by id in the inflated root rather than through a binding property.
        topProgressBar = binding?.root?.findViewById(R.id.progress_bar)
        // The 500 ms debounce keeps a quick double tap from starting two submissions.
        binding?.submitCheckButton?.setLoggedOnClickListener(object : DebouncedOnClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewModel.submitCheck(checkId)
            }
        })
        binding?.cancelCheckButton?.setLoggedOnClickListener {
            viewModel.cancelCheckSubmission()
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) showLoadingBar() else hideLoadingBar()
        }
        viewModel.lockUI.observe(viewLifecycleOwner) { locked ->
            if (locked) lockUi() else unlockUi()
        }
        // contentIfNotHandled hands each error out once, so an observer attached again later does
        // not show the same dialog twice.
        viewModel.submissionError.observe(viewLifecycleOwner) { thrown ->
            thrown.contentIfNotHandled?.let { ex ->
                if (viewModel.getSubmitted()) { // Treat this as a success.
                    showSubmissionSuccessDialog()
                    return@observe
                }
                // A missing group leads to fetchGroups, whose result arrives in the groups
                // observer below; the UI is not unlocked on this path.
                when (ex) {
                    is NoGroupException -> viewModel.fetchGroups()
                    is RequestException -> {
                        unlockUi()
                        showSubmissionFailureDialog(ex)
                        AnalyticsEvent.CHECK_SUBMISSION_FAILURE.log(ex.localizedMessage)
                    }
                    else -> {
                        unlockUi()
                        // If handleException returns, the failure is only logged; if it throws,
                        // the thrown error, not the original, goes into the failure dialog and is
                        // not logged.
                        try {
                            handleException(ex)
                            AnalyticsEvent.CHECK_SUBMISSION_FAILURE.log(ex.localizedMessage)
                        } catch (e: Throwable) {
                            showSubmissionFailureDialog(e)
                        }
                    }
                }
            }

        }
        // A check without a group (NoGroupException): the user picks one of theirs, then it is submitted with it
        viewModel.groups.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { groups ->
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Select Group")
                    .setItems(groups.map { it.name }.toTypedArray()) { _, which ->
                        lifecycleScope.launch(viewModel.ioDispatcher) {
                            // The group is written to the check before submitCheck runs in the
                            // same coroutine, so the new submission carries the chosen group.
                            viewModel.checkService.updateCheck(checkId, CheckService.LocalCheckUpdateRequest(groupId = groups[which].id))
                            viewModel.submitCheck(checkId)
                        }
                    }
                    .show()
            }
        }
        // Every emission counts as a finished submission: it logs the check id and shows the
        // success dialog.
        viewModel.navigateForwards.observe(viewLifecycleOwner) {
            AnalyticsEvent.CHECK_SUBMITTED.log(checkId)
            showSubmissionSuccessDialog()
        }
        viewModel.uploadProgress.observe(viewLifecycleOwner) { progress ->
            updateUploadProgress(progress)
        }
        viewModel.checkSubmitting.observe(viewLifecycleOwner) { submitting ->
            if (submitting) { showProgressIndicator() } else { hideProgressIndicator() }
        }
        // The check is loaded only after every observer above is attached, so its first values
        // reach the views.
        viewModel.loadCheck(checkId)


    }

    /**
     * Cancels at once, then waits for checkSubmitting to turn false before asking the user; if
     * upload has reached 100 by then, no prompt is shown. Each call adds another observer on the
     * view lifecycle.
     */
    private fun showCancelPrompt() {
        viewModel.cancelCheckSubmission()
        // This plain Dialog is never shown; it only makes cancelDialog non-null so the observer
        // below acts on the next false value.
        cancelDialog = Dialog(requireContext())

        viewModel.checkSubmitting.observe(viewLifecycleOwner) { submitting ->
            if (!submitting && cancelDialog != null) {
                cancelDialog?.dismiss()
                if (viewModel.uploadProgress.value != 100) {
                    cancelDialog =
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle("Cancel Submission")
                            .setCancelable(false)
                            .setMessage("Are you sure you want to cancel check submission?\n\nYour check will still be available to submit from the completed checks section.")
                            .setNegativeButton("Cancel Submission") { _, _ ->
                                if (viewModel.uploadProgress.value != 100) {
                                    // Disabling submit keeps it from being tapped while the
                                    // navigation back to the dashboard completes.
                                    lockUi()
                                    findNavController().popBackStack(
                                        R.id.dashboardFragment,
                                        false
                                    )
                                }
                            }
                            .setPositiveButton("Continue") { _, _ ->
                                if (viewModel.uploadProgress.value != 100) {
                                    viewModel.submitCheck(checkId)
                                    // Clearing cancelDialog stops later false values of
                                    // checkSubmitting from reopening this prompt.
                                    cancelDialog = null
                                }
                            }
                            .show()
                }
            }
        }
    }

    private fun showSubmissionSuccessDialog() {
        // The stack is popped before the dialog is built; its Ok button does nothing beyond
        // closing the dialog.
        findNavController().popBackStack(R.id.dashboardFragment, false)
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Success")
            .setCancelable(false)
            .setMessage("Check was submitted successfully.\n\nPlease note the check is not complete until it has been approved.")
            .setPositiveButton("Ok") { _, _ ->

            }
            .show()
    }

    /**
     * Try Again resubmits the same check; Submit Later drops back to the dashboard and leaves the
     * check unsent.
     */
    private fun showSubmissionFailureDialog(ex: Throwable) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Error")
            .setCancelable(false)
            .setMessage("Check could not be submitted at this time: \n" + ex.localizedMessage)
            .setPositiveButton("Try Again") { _, _ ->
                viewModel.submitCheck(checkId)
            }
            .setNegativeButton("Submit Later") { _, _ ->
                findNavController().popBackStack(R.id.dashboardFragment, false)
            }
            .show()
    }

    /**
     * Swaps the idle layout for the progress layout, starting the title at "0%" until
     * updateUploadProgress sets the real percentage.
     */
    private fun showProgressIndicator() {
        binding?.apply {
            checkIcon.visibility = View.INVISIBLE
            progressIndicator.visibility = View.VISIBLE
            cancelCheckButton.visibility = View.VISIBLE
            subtitleText.visibility = View.GONE
            submitCheckButton.visibility = View.GONE
            titleText.text = "0%"
        }
    }

    /**
     * Restores the idle layout and blanks the title, which resetView then fills.
     */
    private fun hideProgressIndicator() {
        binding?.apply {
            checkIcon.visibility = View.VISIBLE
            progressIndicator.visibility = View.INVISIBLE
            cancelCheckButton.visibility = View.GONE
            subtitleText.visibility = View.VISIBLE
            submitCheckButton.visibility = View.VISIBLE
            titleText.text = ""
        }
    }

    /**
     * Used when progress reports -1; it restores the idle layout and sets the ready title.
     */
    private fun resetView() {
        hideProgressIndicator()
        binding?.titleText?.text = "Ready For Submission"
        binding?.subtitleText?.visibility = View.VISIBLE
        binding?.submitCheckButton?.visibility = View.VISIBLE
    }

    /**
     * Progress arrives as a percentage with two special values: 100 hides cancel and shows "Check
     * Submitted", and -1 resets the view. For example, 42 sets the bar to 42 and the title to
     * "42%".
     */
    private fun updateUploadProgress(progress: Int) {
        binding?.progressIndicator?.progress = progress
        when (progress) {
            100 -> {
                binding?.cancelCheckButton?.visibility = View.GONE
                binding?.titleText?.text = "Check Submitted"
            }
            -1 -> resetView()
            else -> binding?.titleText?.text = "$progress%"
        }
    }

    private fun showLoadingBar() {
        topProgressBar?.visibility = View.VISIBLE
    }

    private fun hideLoadingBar() {
        topProgressBar?.visibility = View.GONE
    }

    /**
     * Locking only disables the submit button; the cancel button stays usable.
     */
    override fun lockUi() {
        binding?.submitCheckButton?.isEnabled = false
    }

    override fun unlockUi() {
        binding?.submitCheckButton?.isEnabled = true
    }
}
