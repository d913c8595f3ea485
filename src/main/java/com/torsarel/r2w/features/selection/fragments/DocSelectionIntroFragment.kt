/*
 * Shows the introduction step of a document-selection flow. It fills the text and call-to-action
 * button from the introduction node in the navigation arguments, then routes to a list or guidance
 * screen. Taps on the button and the view model's navigation events both end in navigateToNode or
 * navigateToMiscDocumentSelection, which pass the same check, category, group, library and
 * descriptor arguments onward. Results that later screens place in this back stack entry's saved
 * state are forwarded to the view model. The button is disabled when navigating and enabled again
 * whenever the view is created.
 */
package com.torsarel.r2w.features.selection.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.safeNavigate

import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.common.utilities.DebouncedOnClickListener
import com.torsarel.r2w.databinding.DocSelectionIntroFragmentBinding
import com.torsarel.r2w.features.selection.model.DocGuidanceNodeDescriptor
import com.torsarel.r2w.features.selection.model.DocSelectionListDescriptor
import com.torsarel.r2w.features.selection.model.DocSelectionResult
import com.torsarel.r2w.features.selection.model.DocumentSelectionItem
import com.torsarel.r2w.features.selection.viewmodels.DocSelectionIntroViewModel
import com.torsarel.rtw.model.documents.DocumentDescriptor

import javax.inject.Inject

/**
 * Implements LockUiInterface so the button can be turned off while a navigation is under way.
 */
class DocSelectionIntroFragment : LoggingFragment(), LockUiInterface {

    /**
     * Set only between onCreateView and onDestroyView, so every use goes through a safe call and
     * does nothing after the view is torn down.
     */
    private var binding: DocSelectionIntroFragmentBinding? = null

    private val args: DocSelectionIntroFragmentArgs by navArgs()

    @Inject
    lateinit var viewModel: DocSelectionIntroViewModel

    /**
     * Injection runs first because the binding setup below reads the lateinit viewModel, which
     * would throw if read before injection.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity?.application as T4PlatformApplication).appComponent.inject(this)

        val binding = DocSelectionIntroFragmentBinding.inflate(inflater).apply {
            viewmodel = this@DocSelectionIntroFragment.viewModel
            // Ties data-bound LiveData to the view's lifecycle rather than the fragment's, which
            // outlives its view while on the back stack.
            lifecycleOwner = this@DocSelectionIntroFragment.viewLifecycleOwner
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Undoes the lock set by the button tap, since coming back to this screen builds the view
        // again.
        unlockUi()

        val introductionNode = args.selectionDescriptor.introductionNode

        binding?.contentTextView?.text = introductionNode.contentText
        binding?.bulletPoint1TextView?.text = introductionNode.bulletText1
        binding?.bulletPoint2TextView?.text = introductionNode.bulletText2
        binding?.ctaButton?.text = introductionNode.ctaButtonText
        // The debounced listener plus the lock taken before navigating stop rapid taps from
        // starting two navigations.
        binding?.ctaButton?.setLoggedOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                lockUi()
                val cta = args.selectionDescriptor.introductionNode.ctaButtonDestination
                navigateToNode(cta)
            }
        })

        // Result handed back by the selection screens further down the graph
        findNavController().currentBackStackEntry!!.apply {
            // The key is removed as soon as a result is read, so that one stored result is passed
            // to addSelectionResult only once rather than again when the observer is attached
            // anew.
            savedStateHandle.getLiveData<DocSelectionResult>("selection_result").observe(
                viewLifecycleOwner
            ) { result ->
                savedStateHandle.remove<Any>("selection_result")
                viewModel.addSelectionResult(
                    result,
                    args.categoryId,
                    args.documentGroupId,
                    args.documentLibrary.rightcheckLibrary,
                    args.checkId
                )
            }
        }

        // contentIfNotHandled gives an event's payload only to its first reader, so a rebuilt view
        // does not repeat an old navigation.
        viewModel.navigateToNode.observe(viewLifecycleOwner) { result ->
            result.contentIfNotHandled?.let { nodeId ->
                navigateToNode(nodeId)
            }
        }

        viewModel.navigateToRequiredDocuments.observe(viewLifecycleOwner) { result ->
            result.contentIfNotHandled?.let { documents ->
                navigateToMiscDocumentSelection(documents)
            }
        }

        viewModel.navigateBack.observe(viewLifecycleOwner) { result ->
            result.contentIfNotHandled?.let {
                findNavController().popBackStack()
            }
        }
    }

    private fun navigateToNode(nodeId: String) {
        // first throws if no node in the descriptor has this id.
        val node = args.selectionDescriptor.allNodes().first { it.nodeId == nodeId }
        // A node of any other type matches neither branch, and no navigation happens.
        when (node) {
            is DocSelectionListDescriptor -> {
                safeNavigate(
                    DocSelectionIntroFragmentDirections.actionDocSelectionIntroFragmentToDocSelectionListFragment(
                        args.checkId,
                        args.categoryId,
                        args.documentGroupId,
                        args.documentLibrary,
                        node,
                        args.selectionDescriptor
                    )
                )
            }
            is DocGuidanceNodeDescriptor -> {
                safeNavigate(
                    DocSelectionIntroFragmentDirections.actionDocSelectionIntroFragmentToDocGuidanceFragment(
                        args.checkId,
                        args.categoryId,
                        args.documentGroupId,
                        args.documentLibrary,
                        node,
                        args.selectionDescriptor
                    )
                )
            }
        }
    }

    private fun navigateToMiscDocumentSelection(documentDescriptors: List<DocumentDescriptor>) {
        // Builds a list node that is not part of the descriptor's nodes; each item carries only
        // the document name and identifier, and there is no destination for when no document
        // applies.
        val node = DocSelectionListDescriptor(
            nodeId = "MISC",
            titleText = "Document Required",
            contentText = "Select from the list below the document provided to you by the candidate.",
            listItems = documentDescriptors.map { documentDescriptor ->
                DocumentSelectionItem(
                    documentDescriptor.documentName,
                    documentDescriptor.documentIdentifier,
                    null,
                    null,
                    null
                )
            },
            noDocumentsDestination = null
        )
        // The full selectionDescriptor travels with the built node, so the list screen still has
        // every node to look up.
        safeNavigate(
            DocSelectionIntroFragmentDirections.actionDocSelectionIntroFragmentToDocSelectionListFragment(
                args.checkId,
                args.categoryId,
                args.documentGroupId,
                args.documentLibrary,
                node,
                args.selectionDescriptor
            )
        )
    }

    override fun lockUi() {
        binding?.ctaButton?.isEnabled = false
    }

    override fun unlockUi() {
        binding?.ctaButton?.isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding stops the destroyed views from being kept, and makes lockUi and
        // unlockUi no-ops until the next onCreateView.
        binding = null
    }

}
