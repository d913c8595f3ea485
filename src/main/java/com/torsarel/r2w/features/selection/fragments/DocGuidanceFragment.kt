/*
 * Shows guidance for one node of a document selection flow, using the node descriptor from the
 * navigation arguments to fill three texts, a button label and a sample image. When the node names
 * a required document, the fragment passes the document group ID and that document ID to the view
 * model's checkIfDocumentAdded. The view model answers through two observed event streams.
 * navigateBack writes a DocSelectionResult holding the node's next node into the saved state of
 * docSelectionIntroFragment and pops back to it. navigateAddDocument carries a document ID into
 * addDocument, which picks the navigation graph from the descriptor's photo behaviour. The CTA
 * button asks the view model to create a document for the node.
 */
package com.torsarel.r2w.features.selection.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.safeNavigate
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper
import com.torsarel.docformlibrary.model.DocumentFormArguments
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.extensions.getTAG
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.databinding.DocGuidanceFragmentBinding
import com.torsarel.r2w.features.selection.model.DocSelectionResult
import com.torsarel.r2w.features.selection.viewmodels.DocGuidanceViewModel
import com.torsarel.rtw.model.documents.PhotoBehaviour
import javax.inject.Inject

/**
 * Fragment showing how to add a document.
 */
class DocGuidanceFragment : LoggingFragment() {

    @Inject
    lateinit var viewModel: DocGuidanceViewModel

    private val args: DocGuidanceFragmentArgs by navArgs()

    /**
     * Kept so that onViewCreated can reach the views; each access uses a safe call, so a null
     * binding skips that update.
     */
    private var binding: DocGuidanceFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so viewModel is set before onCreateView hands
        // it to the layout binding.
        T4PlatformApplication.instance.appComponent.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view lifecycle owner lets LiveData bindings in the layout follow the view rather
        // than the fragment.
        val binding = DocGuidanceFragmentBinding.inflate(inflater).apply {
            viewmodel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        this.binding = binding

        return binding.root
    }

    @SuppressLint("DiscouragedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val nodeDescriptor = args.nodeDescriptor

        binding?.contentTextView1?.text = nodeDescriptor.contentText1
        binding?.contentTextView2?.text = nodeDescriptor.contentText2
        binding?.contentTextView3?.text = nodeDescriptor.contentText3
        binding?.ctaButton?.text = nodeDescriptor.ctaButtonText

        val resources = requireContext().resources
        // The drawable is found by its lower-cased image name, so an imageName of "Passport"
        // resolves drawable/passport; getIdentifier returns 0 when no such drawable exists.
        val resourceId = resources.getIdentifier(
            "drawable/${nodeDescriptor.imageName.lowercase()}", null, requireContext().packageName
        )
        binding?.sampleImageView?.setImageResource(resourceId)

        binding?.enlargeButton?.setLoggedOnClickListener {
            // The same resource ID, which may be 0, is passed to the enlarged image screen.
            val directions = DocGuidanceFragmentDirections.actionDocGuidanceFragmentToDocSampleImageFragment(resourceId)
            safeNavigate(directions)
        }

        binding?.ctaButton?.setLoggedOnClickListener {
            // Requires the node to have a requiredDocumentId, because the !! throws on tap
            // otherwise.
            viewModel.createDocument(args.nodeDescriptor.requiredDocumentId!!, args.categoryId)
        }

        viewModel.navigateBack.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                Log.d(this.getTAG(), "The document required by this node has been added.")
                Log.d(this.getTAG(), "Sending the result back to the first fragment.")
                findNavController().apply {
                    // The result goes into the intro fragment's saved state before the pop, so it
                    // is there when that destination shows again; inclusive false keeps the intro
                    // fragment on the stack.
                    getBackStackEntry(R.id.docSelectionIntroFragment).savedStateHandle["selection_result"] =
                        DocSelectionResult(
                            this@DocGuidanceFragment.args.nodeDescriptor.nextNode
                        )
                    popBackStack(R.id.docSelectionIntroFragment, false)
                }
            }
        }

        viewModel.navigateAddDocument.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // The event payload becomes the document ID, while the descriptor, category, check
                // and library come from the arguments; currentDestination!! requires a current
                // destination, and its ID becomes previousDestinationId.
                addDocument(
                    checkId = args.checkId,
                    documentId = it,
                    descriptorId = this.args.nodeDescriptor.requiredDocumentId!!,
                    categoryId = this.args.categoryId,
                    documentLibrary = args.documentLibrary,
                    currentDestinationId = findNavController().currentDestination!!.id,
                    nationalitiesMask = null
                )
            }
        }

        // The check runs only when the node names a required document; otherwise no check is made
        // here.
        this.args.nodeDescriptor.requiredDocumentId?.let {
            Log.d(this.getTAG(), "Required document ID was present in args.")
            Log.d(this.getTAG(), "Checking if the document has been added yet.")
            viewModel.checkIfDocumentAdded(this.args.documentGroupId, it)
        }
    }

    /**
     * Builds DocumentFormArguments from the parameters and navigates into either the image capture
     * graph or the add-document graph, and both are also given the document group ID.
     */
    private fun addDocument(
        checkId: String,
        documentId: String,
        descriptorId: String,
        categoryId: String,
        documentLibrary: RightcheckLibraryWrapper,
        currentDestinationId: Int,
        nationalitiesMask: List<String>?
    ) {
        Log.d(this.getTAG(), "Navigating to the 'add document' process.")
        // The descriptor is looked up by ID within the category only so that its photo behaviour
        // can be read.
        val descr =
            documentLibrary.rightcheckLibrary.documentDescriptorWithIdInCategory(descriptorId, categoryId)

        // PHOTOS_REQUIRED leads to image capture and forwards nationalitiesMask as an array; any
        // other behaviour leads to the add-document graph with a null mask.
        if (descr.photoBehaviour == PhotoBehaviour.PHOTOS_REQUIRED) {
            val direction =
                DocGuidanceFragmentDirections.actionDocGuidanceFragmentToDocumentImageCaptureNavGraph(
                    DocumentFormArguments(
                        checkId = checkId,
                        documentId = documentId,
                        descriptorId = descriptorId,
                        categoryId = categoryId,
                        documentLibrary = documentLibrary,
                        previousDestinationId = currentDestinationId,
                        nationalitiesMask = nationalitiesMask?.toTypedArray()
                    ),
                    args.documentGroupId
                )
            val navController = findNavController()
            navController.safeNavigate(direction)
        } else {
            findNavController().safeNavigate(
                DocGuidanceFragmentDirections.actionDocGuidanceFragmentToAddDocumentNavGraph2(
                    DocumentFormArguments(
                        checkId = checkId,
                        documentId = documentId,
                        descriptorId = descriptorId,
                        categoryId = categoryId,
                        documentLibrary = documentLibrary,
                        previousDestinationId = currentDestinationId,
                        nationalitiesMask = null
                    ),
                    args.documentGroupId
                )
            )
        }
    }
}
