/*
 * An abstract fragment that lists a document's fields in a vertical list, mirrors its view model's
 * LiveData into the UI and asks yes/no questions in dialogs. onViewCreated first sets up the list,
 * then subscribes to the view model, then builds the field adapter. Edits to date, nationality or
 * picker fields ask the view model to refresh the fields, and the refreshed fields come back
 * through the fields observer into the adapter. Both an answered question and an empty field list
 * end in the subclass's completeDocument. documentLibrary and args must be set before the view is
 * created, and the binding exists only between initializeBinding and onDestroyView.
 */
package com.torsarel.docformlibrary.fragments

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsarel.docformlibrary.adapters.DocumentFieldsAdapter
import com.torsarel.docformlibrary.adapters.DocumentFieldsAdapterInteractionListener
import com.torsarel.docformlibrary.databinding.FragmentDocumentDetailsBinding
import com.torsarel.docformlibrary.library.DocumentLibraryConsumer
import com.torsarel.docformlibrary.model.DocumentFormArguments
import com.torsarel.docformlibrary.viewmodels.DocumentDetailsFormViewModel
import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.exceptions.InvalidDocumentPropertyException
import com.torsarel.rtw.model.fields.FieldType
import com.torsarel.rtw.model.fields.PopulatedFieldDescriptor
import com.torsarel.rtw.model.nationlities.NationalityGroup
import com.torsarel.rtw.model.questions.QuestionActionDescriptor
import com.torsarel.rtw.model.questions.QuestionDescriptor

abstract class DocumentDetailsFormFragment : BaseFormFragment<FragmentDocumentDetailsBinding>(), DocumentFieldsAdapterInteractionListener, DocumentLibraryConsumer {

    override lateinit var documentLibrary: RightcheckLibrary

    private var _binding: FragmentDocumentDetailsBinding? = null

    /**
     * Throws if read before initializeBinding or after onDestroyView, because _binding is null
     * then.
     */
    override val binding: FragmentDocumentDetailsBinding
        get() = _binding!!

    override val fragmentContent: ViewGroup
        get() = binding.contentDocumentDetails.root as ViewGroup

    override fun initializeBinding(inflater: LayoutInflater): FragmentDocumentDetailsBinding {
        val binding = FragmentDocumentDetailsBinding.inflate(inflater)
        // Setting the view lifecycle owner lets the layout's binding expressions observe LiveData
        // exposed through viewmodel.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel
        _binding = binding
        return binding
    }

    lateinit var args: DocumentFormArguments

    abstract val viewModel: DocumentDetailsFormViewModel

    var documentFieldsAdapter: DocumentFieldsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces portrait each time the fragment is created.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureRecyclerView()
        configureObservables()
        configureFieldsAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the destroyed view's binding; any later access through binding throws until the
        // view is inflated again.
        _binding = null
    }


    fun configureObservables() {

        // Navigation
        viewModel.navigateBack.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                // Pops back to args.previousDestinationId and keeps it on the stack, because
                // inclusive is false.
                NavHostFragment.findNavController(this).popBackStack(args.previousDestinationId, false)
            }
        }

        // Loading
        viewModel.loading.observe(viewLifecycleOwner) {
            // A null loading value counts as not loading, so the UI unlocks.
            if (it == true) {
                lockUi()
            } else {
                unlockUi()
            }
        }

        // Field errors: the adapter shows the error on the field it names when rows are rebound
        viewModel.formError.observe(viewLifecycleOwner) {
            // An error of any other type, or null, clears the adapter's field error.
            documentFieldsAdapter?.documentFieldError = it as? InvalidDocumentPropertyException
        }

        // Questions
        viewModel.pendingQuestions.observe(viewLifecycleOwner) { questions ->
            questions?.let {
                // Only the first pending question is shown; further ones need a new emission, and
                // an empty non-null list makes first() throw.
                askQuestion(it.first())
            }
        }

        // Questions answered
        viewModel.questionAnswered.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                completeDocument()
            }
        }

        // Field updates
        viewModel.fields.observe(viewLifecycleOwner) {
            it?.let {
                // An empty list never reaches the adapter and instead offers to complete the
                // document.
                if (it.isEmpty()) {
                    handleNoFields()
                } else {
                    documentFieldsAdapter?.dataSource = it
                    // Rebinds every row, which also redraws any field error held by the adapter.
                    documentFieldsAdapter?.notifyDataSetChanged()
                }
            }
        }
    }


    private fun configureRecyclerView() {
        binding.contentDocumentDetails?.let {
            with(it.fieldRecyclerView) {
                val manager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                manager.orientation = RecyclerView.VERTICAL
                layoutManager = manager
            }
        }
    }


    fun askQuestion(questionDescriptor: QuestionDescriptor) {
        // Not cancelable, so the dialog closes only through Yes or No, and one of the two always
        // sends an answer.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Question")
            .setCancelable(false)
            .setMessage(questionDescriptor.questionContent)
            .setPositiveButton("Yes") { _, _ ->
                handleQuestionAnswer(questionDescriptor.positiveAction, questionDescriptor, "Yes")
            }
            .setNegativeButton("No") { _, _ ->
                handleQuestionAnswer(questionDescriptor.negativeAction, questionDescriptor, "No")
            }
            .show()
    }


    private fun handleQuestionAnswer(questionActionDescriptor: QuestionActionDescriptor, questionDescriptor: QuestionDescriptor, answer: String) {

        val messageToDisplay = questionActionDescriptor.messageToDisplay

        // With a message to show, the answer reaches the view model only when Ok is pressed; the
        // message dialog is cancelable, so dismissing it sends no answer.
        if (messageToDisplay != null && messageToDisplay.isNotEmpty()) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("Message")
                .setCancelable(true)
                .setMessage(messageToDisplay)
                .setPositiveButton("Ok") { _, _ ->
                    viewModel.answerQuestion(answer, questionDescriptor.questionReference, questionActionDescriptor)
                }
                .show()
        } else {
            viewModel.answerQuestion(answer, questionDescriptor.questionReference, questionActionDescriptor)
        }
    }


    fun handleNoFields() {

        MaterialAlertDialogBuilder(requireContext())
            .setTitle("No data required")
            .setCancelable(true)
            .setMessage("No fields need to be captured for this type of document.")
            .setPositiveButton("Continue") { _, _ ->
                completeDocument()
            }
            .show()
    }


    fun configureFieldsAdapter() {
        // Each nationalitiesMask string must match a NationalityGroup constant name or valueOf
        // throws IllegalArgumentException; a null mask passes null to the adapter.
        val adapter = DocumentFieldsAdapter(requireContext(), documentLibrary, this, args.nationalitiesMask?.map {
            NationalityGroup.valueOf(it)
        })
        binding.contentDocumentDetails?.fieldRecyclerView?.adapter = adapter
        documentFieldsAdapter = adapter
    }

    /**
     * Continue, the positive button, only closes the dialog; discarding happens on the negative
     * button.
     */
    fun openDiscardDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Discard Document")
            .setCancelable(true)
            .setMessage("Do you want to discard this document and return to the document selection list?")
            .setPositiveButton("Continue") { _, _ ->
            }
            .setNegativeButton("Discard") { _, _ ->
                viewModel.discardDocument(args.documentId)
            }
            .show()
    }


    fun hideKeyboard() {
        activity?.let { fragmentActivity ->
            val imm = fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.let { manager ->
                val windowToken: IBinder? = fragmentActivity.currentFocus?.windowToken
                // Hides the keyboard only when some view in the activity has focus, then clears
                // that focus.
                windowToken?.let { token ->
                    manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
                    fragmentActivity.currentFocus?.clearFocus()
                }
            }
        }
    }

    fun lockUi() {
        // Invalidating the options menu makes the activity rebuild its menu while loading starts;
        // unlockUi does the same when loading ends.
        requireActivity().invalidateOptionsMenu()
        // Disabling the list and setting alpha to 0.5 marks it as unavailable while loading.
        binding.contentDocumentDetails?.fieldRecyclerView?.isEnabled = false
        binding.contentDocumentDetails?.fieldRecyclerView?.alpha = 0.5f
    }

    fun unlockUi() {
        requireActivity().invalidateOptionsMenu()
        binding.contentDocumentDetails?.fieldRecyclerView?.isEnabled = true
        binding.contentDocumentDetails?.fieldRecyclerView?.alpha = 1f
    }

    override fun fieldUpdatedWithValue(newValue: String?, field: PopulatedFieldDescriptor) {

        // Only these three field types trigger a refresh; newValue is not read, and all other
        // types are ignored here.
        when (field.fieldDescriptor.fieldType) {
            FieldType.DATE,
            FieldType.NATIONALITY,
            FieldType.PICKER -> {
                viewModel.updateFields()
            }

            else -> Unit
        }
    }

    /**
     * Subclass hook, called after a question's answer comes back from the view model or when
     * Continue is pressed for a document that has no fields.
     */
    abstract fun completeDocument()
}
