/*
 * Shows a form for creating a candidate, whose button label and action come from the "mode"
 * navigation argument, and reports the outcome in dialogs. The injected CandidateCreationViewModel
 * drives it. The layout is data-bound to that view model, and the fragment observes its LiveData
 * for the sent request, creation and group-fetch errors, the group list and the loading flag.
 * Setup in onViewCreated attaches a date mask, sets the button, registers observers and then asks
 * the view model to populate the form. A sent request or a group-fetch failure returns the user to
 * the dashboard.
 */
package com.torsarel.r2w.features.candidate.precheck.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.extensions.hideProgressBar
import com.torsarel.r2w.common.extensions.showProgressBar
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.common.utilities.DateInputMask
import com.torsarel.r2w.databinding.FragmentCandidateCreationBinding
import com.torsarel.r2w.features.candidate.precheck.entities.CandidateCreationMode
import com.torsarel.r2w.features.candidate.precheck.viewmodels.CandidateCreationViewModel
import com.torsarel.r2w.features.groups.model.UserGroupDTO
import javax.inject.Inject

class CandidateCreationFragment : LoggingFragment(), LockUiInterface {
    @Inject
    lateinit var viewModel: CandidateCreationViewModel

    private val args: CandidateCreationFragmentArgs by navArgs()
    private lateinit var binding: FragmentCandidateCreationBinding

    /**
     * Injection runs before super.onCreate, so viewModel is set before onCreateView binds it to
     * the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity().application as T4PlatformApplication).appComponent.inject(this@CandidateCreationFragment)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Using viewLifecycleOwner makes data-bound LiveData in the layout stop updating when the
        // view is destroyed, while the fragment itself may live on.
        binding = FragmentCandidateCreationBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DateInputMask(binding.employmentStartDateField).listen()
        setButtonText()
        setAction()
        addObservers()
        viewModel.populateForm()
    }

    /**
     * Each call replaces the adapter and both listeners. The dropdown lists only group names, in
     * list order, and stays hidden while the field shows an error.
     */
    private fun addGroupList(groups: List<UserGroupDTO>) {
        binding.autocompleteGroups.setOnFocusChangeListener { view, isFocused ->
            val actualView = view as AutoCompleteTextView
            // A focused field with an error gets no dropdown, so the dropdown does not cover the
            // error message.
            if (isFocused && actualView.error == null) {
                actualView.showDropDown()
            } else {
                actualView.dismissDropDown()
            }
        }
        binding.autocompleteGroups.setLoggedOnClickListener {
            val actualView = it as AutoCompleteTextView
            if (actualView.error == null) {
                actualView.showDropDown()
            }
        }
        val groupAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, groups.map {
                it.name
            })

        binding.autocompleteGroups.setAdapter(groupAdapter)
    }

    fun addObservers() {
        // Only a non-null request counts as success. It shows a confirmation dialog and pops back
        // to the dashboard, which stays on the stack because inclusive is false.
        viewModel.candidateRequestDTO.observe(viewLifecycleOwner, {
            if (it != null) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Candidate Request Sent")
                    .setMessage("The request was successfully sent to the candidate")
                    .setPositiveButton("Ok") { _, _ -> }.create().show()

                findNavController().popBackStack(R.id.dashboardFragment, false)
            }
        })

        // getContentIfNotHandled is used here, and nothing is shown when it returns null. "Try
        // Again" calls candidateRequest, which calls viewModel.advance() again.
        viewModel.creationError.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Error")
                    .setMessage(messageFromException(it)).setPositiveButton(
                        "Cancel"
                    ) { _, _ -> }.setNegativeButton(
                        "Try Again"
                    ) { _, _ ->
                        candidateRequest()
                    }.create().show()
            }
        }

        // A failed group fetch leaves nothing to choose from, so after the dialog the user is sent
        // back to the dashboard.
        viewModel.groupFetchError.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Error")
                    .setMessage("There was an issue fetching your groups: " + messageFromException(it))
                    .setPositiveButton(
                        "Ok"
                    ) { _, _ -> }.create().show()

                findNavController().popBackStack(R.id.dashboardFragment, false)
            }
        }

        viewModel.groups.observe(viewLifecycleOwner) {
            if (it != null) {
                addGroupList(it)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                lockUi()
            } else {
                unlockUi()
            }
        }
    }

    /**
     * The fallback text is used when the message is null. One trailing "." is removed before a
     * cause is appended. For example, "Upload failed." with a cause message "timeout" gives
     * "Upload failed due to timeout".
     */
    fun messageFromException(e: Throwable): String {
        return (e.localizedMessage ?: "An error occured while creating the candidate").removeSuffix(".") + (
                if (e.cause != null) {
                    " due to " + e.cause?.localizedMessage
                } else {
                    ""
                }
                )
    }

    fun setButtonText() {
        // The same mode string is parsed again in setAction. This keeps the label and the click
        // handler tied to one argument.
        binding.actionButton.text = CandidateCreationMode.fromString(args.mode).buttonText
    }

    fun candidateRequest() {
        viewModel.advance()
    }

    /**
     * The handler is chosen once, when the view is set up, and each click of the action button
     * invokes that same handler.
     */
    fun setAction() {
        val actionFn = when (CandidateCreationMode.fromString(args.mode)) {
            CandidateCreationMode.CandidateRequest -> ::candidateRequest
            else -> {
                { throw RuntimeException("Mode not yet implemented") }
            }
        }
        binding.actionButton.setLoggedOnClickListener {
            actionFn.invoke()
        }
    }

    override fun lockUi() {
        showProgressBar()
    }

    override fun unlockUi() {
        hideProgressBar()
    }
}
