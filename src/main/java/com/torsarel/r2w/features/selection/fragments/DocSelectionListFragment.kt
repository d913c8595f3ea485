/*
 * Shows one node of a document-selection tree as a list and routes the user onward from it. The
 * current node and the whole tree arrive as navigation arguments. Taps go to the injected view
 * model, which answers with events: open another node, start adding a document, or report back. A
 * node id is looked up in the tree and opens either another instance of this fragment or a
 * guidance screen. On a navigate-back event, the result is written to the intro fragment's saved
 * state and the back stack is popped to that fragment.
 */
package com.torsarel.r2w.features.selection.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.safeNavigate
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper
import com.torsarel.docformlibrary.model.DocumentFormArguments
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.extensions.getTAG
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.databinding.DocSelectionListFragmentBinding
import com.torsarel.r2w.features.selection.adapters.DocSelectionItemAdapter
import com.torsarel.r2w.features.selection.adapters.DocSelectionItemAdapterListener
import com.torsarel.r2w.features.selection.model.DocGuidanceNodeDescriptor
import com.torsarel.r2w.features.selection.model.DocSelectionListDescriptor
import com.torsarel.r2w.features.selection.model.DocSelectionResult
import com.torsarel.r2w.features.selection.model.DocumentSelectionItem
import com.torsarel.r2w.features.selection.viewmodels.DocSelectionListViewModel
import com.torsarel.rtw.model.documents.PhotoBehaviour
import javax.inject.Inject

/**
 * A fragment in which the user selects one of the documents on a list.
 */
class DocSelectionListFragment() :
    LoggingFragment(),
    DocSelectionItemAdapterListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later access uses safe calls and
     * does nothing while no view exists.
     */
    private var binding: DocSelectionListFragmentBinding? = null

    @Inject
    lateinit var viewModel: DocSelectionListViewModel
    private val args: DocSelectionListFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before onCreateView reads viewModel; otherwise the lateinit field throws
        // UninitializedPropertyAccessException.
        T4PlatformApplication.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DocSelectionListFragmentBinding.inflate(inflater)
        binding.viewmodel = viewModel
        // Ties data-binding LiveData updates to the view's lifecycle, so they stop when the view
        // is destroyed, not when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val node = args.nodeDescriptor

        binding?.titleTextView?.text = node.titleText
        binding?.contentTextView1?.text = node.contentText

        // Follows the node's "no documents" destination. first throws NoSuchElementException if no
        // node in the tree has that id.
        binding?.ctaButton?.setLoggedOnClickListener {
            val destinationId =
                args.nodeDescriptor.noDocumentsDestination

            val destinationNode = args.selectionDescriptor.allNodes().first {
                it.nodeId == destinationId
            }

            // Only the id is passed on; nextNode looks the node up again in the tree.
            nextNode(destinationNode.nodeId)
        }


        val adapter = DocSelectionItemAdapter(this)
        adapter.datasource = (
            args.nodeDescriptor.listItems.map {
                // Items without an icon name fall back to the generic document drawable.
                val drawableName = if (it.iconName == null) {
                    "icon_document"
                } else {
                    it.iconName!!
                }
                // getIdentifier returns 0 when no drawable has that name, and the adapter receives
                // that 0 as the icon id.
                DocSelectionItemAdapter.DocumentSelectionAdapterItem(
                    it,
                    requireContext().resources.getIdentifier(
                        drawableName,
                        "drawable",
                        requireContext().packageName
                    )
                )
            }
        )

        binding?.documentSelectionRecyclerView?.setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.documentSelectionRecyclerView?.layoutManager = layoutManager
        binding?.documentSelectionRecyclerView?.adapter = adapter

        // Add a divider between the items
        val decoration = DividerItemDecoration(
            binding?.documentSelectionRecyclerView?.context,
            layoutManager.orientation
        )
        // The non-null assertion throws if the divider drawable cannot be loaded.
        decoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider_layer
            )!!
        )
        binding?.documentSelectionRecyclerView?.addItemDecoration(decoration)

        // Hide the footer if there is no "no documents" destination
        if (args.nodeDescriptor.noDocumentsDestination == null) {
            // This only hides the footer; the call-to-action listener above stays registered.
            binding?.footer?.visibility = View.GONE
        }

        viewModel.navigateBack.observe(viewLifecycleOwner) {
            // Content is read through contentIfNotHandled, and null content is skipped.
            it.contentIfNotHandled?.let {
                Log.d(getTAG(this), "The document required by this node has been added.")
                Log.d(getTAG(this), "Sending the result back to the first fragment.")
                val navController = findNavController()
                // Assumes an item was selected before this event fires; a null selectedItem throws
                // here.
                val selectionResult = DocSelectionResult(
                    viewModel.selectedItem!!.nextNode
                )
                // getBackStackEntry throws IllegalArgumentException if the intro fragment is not
                // on the back stack. The "selection_result" key must match the one the intro
                // fragment reads.
                navController
                    .getBackStackEntry(R.id.docSelectionIntroFragment)
                    .savedStateHandle["selection_result"] = selectionResult

                // inclusive is false, so the intro fragment stays and becomes the visible
                // destination.
                navController.popBackStack(R.id.docSelectionIntroFragment, false)
            }
        }

        viewModel.navigateToNode.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { nextNodeId ->
                nextNode(nextNodeId)
            }
        }

        viewModel.navigateToAddDocument.observe(viewLifecycleOwner) {
            // The view model supplies the document id, and the selected item supplies the
            // descriptor id. The current destination id is passed along inside the form arguments.
            it.contentIfNotHandled?.let { documentId ->
                addDocument(
                    args.checkId,
                    documentId,
                    viewModel.selectedItem!!.requiredDocumentId!!,
                    args.categoryId,
                    args.documentLibrary,
                    findNavController().currentDestination!!.id,
                    viewModel.selectedItem!!.nationalitiesMask
                )
            }
        }

        // When the view is rebuilt while an item is still selected, for example on return from the
        // add-document flow, this checks again whether the required document now exists. That
        // check can lead to a navigateBack event. Items with no required document skip the check.
        viewModel.selectedItem?.let { selectedItem ->
            selectedItem.requiredDocumentId?.let {
                Log.d(getTAG(this), "Item was selected.")
                Log.d(getTAG(this), "Checking if the document has been added yet.")
                viewModel.checkIfDocumentAdded(args.documentGroupId, it)
            }
        }

        // While loading, the list is disabled and drawn at half opacity. Any other value,
        // including null, re-enables it at full opacity.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it == true) {
                adapter.disableAdapter()
                binding?.documentSelectionRecyclerView?.alpha = 0.5f
            } else {
                adapter.enableAdapter()
                binding?.documentSelectionRecyclerView?.alpha = 1.0f
            }
        }
    }

    override fun itemSelected(item: DocumentSelectionItem) {
        // Records the last UI action for crash reports. An item whose requiredDocumentId is null
        // produces "selected_doc_type_null".
        Firebase.crashlytics.setCustomKey(
            "last_UI_action",
            "selected_doc_type_${item.requiredDocumentId}"
        )
        viewModel.selectItem(item, args.categoryId)
    }

    /**
     * Resolves the id against every node in the tree. A list node reopens this fragment and a
     * guidance node opens the guidance screen. Any other node type leads to no navigation.
     */
    private fun nextNode(destinationId: String) {
        Log.d(getTAG(this), "Navigating to the next node.")
        val destinationNode =
            args.selectionDescriptor.allNodes().first {
                it.nodeId == destinationId
            }

        if (destinationNode is DocSelectionListDescriptor) {
            // Navigates to this same fragment with every argument unchanged except the node, so
            // each level of the tree stacks a new entry.
            val directions = DocSelectionListFragmentDirections.actionDocSelectionListFragmentSelf(
                args.checkId,
                args.categoryId,
                args.documentGroupId,
                args.documentLibrary,
                destinationNode,
                args.selectionDescriptor
            )

            safeNavigate(directions)
        } else if (destinationNode is DocGuidanceNodeDescriptor) {
            val directions = DocSelectionListFragmentDirections
                .actionDocSelectionListFragmentToDocGuidanceFragment(
                    args.checkId,
                    args.categoryId,
                    args.documentGroupId,
                    args.documentLibrary,
                    destinationNode,
                    args.selectionDescriptor
                )

            safeNavigate(directions)
        }
    }

    private fun addDocument(
        checkId: String,
        documentId: String,
        descriptorId: String,
        categoryId: String,
        documentLibrary: RightcheckLibraryWrapper,
        currentDestinationId: Int,
        nationalitiesMask: List<String>?
    ) {
        Log.d(getTAG(this), "Navigating to the 'add document' process.")

        // The descriptor's photo behaviour picks which flow starts next.
        val descriptor = documentLibrary.rightcheckLibrary
            .documentDescriptorWithIdInCategory(
                descriptorId,
                categoryId
            )

        with(findNavController()) {
            // Documents that require photos go to the image-capture graph first.
            if (descriptor.photoBehaviour == PhotoBehaviour.PHOTOS_REQUIRED) {
                safeNavigate(
                    DocSelectionListFragmentDirections.actionDocSelectionListFragmentToDocumentImageCaptureNavGraph(
                        DocumentFormArguments(
                            checkId,
                            documentId,
                            descriptorId,
                            categoryId,
                            documentLibrary,
                            currentDestinationId,
                            nationalitiesMask?.toTypedArray()
                        ),
                        args.documentGroupId
                    )
                )
            } else {
                // All other documents go straight to the add-document graph, with an extra false
                // passed in the form arguments.
                safeNavigate(
                    DocSelectionListFragmentDirections.actionDocSelectionListFragmentToAddDocumentNavGraph2(
                        DocumentFormArguments(
                            checkId,
                            documentId,
                            descriptorId,
                            categoryId,
                            documentLibrary,
                            currentDestinationId,
                            nationalitiesMask?.toTypedArray(),
                            false
                        ),
                        args.documentGroupId
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so its views are not held after the view is destroyed, while the
        // fragment itself may live on in the back stack.
        binding = null
    }
}
