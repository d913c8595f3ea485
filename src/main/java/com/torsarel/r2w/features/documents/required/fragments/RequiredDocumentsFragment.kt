/*
 * Lists the documents required for a check and category, and drives navigation from the view
 * model's LiveData. onCreate injects dependencies and reads the document library from the
 * navigation arguments. onResume clears the list and fetches it again each time the screen
 * returns. While loading, the list is dimmed and taps are ignored. Taps go through onItemSelected
 * to the view model. Its one-shot events then open either the photo-capture graph or the
 * add-document graph.
 */
package com.torsarel.r2w.features.documents.required.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.safeNavigate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torsarel.docformlibrary.library.DocumentLibraryConsumer
import com.torsarel.docformlibrary.model.DocumentFormArguments
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.extensions.hideProgressBar
import com.torsarel.r2w.common.extensions.showProgressBar
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.databinding.FragmentRequiredDocumentsBinding
import com.torsarel.r2w.features.documents.required.adapters.RequiredDocumentRecyclerViewAdapter
import com.torsarel.r2w.features.documents.required.viewmodel.RequiredDocumentsViewModel
import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.model.documents.DocumentDescriptor

import javax.inject.Inject

class RequiredDocumentsFragment : LoggingFragment(),
        LockUiInterface,
        RequiredDocumentRecyclerViewAdapter.RequiredDocumentAdapterListener,
        FragmentLifecycleMethods,
        DocumentLibraryConsumer
{

    // Assigned in onCreateView; the !! reads in onCreateView and onViewCreated rely on that order.
    private var binding: FragmentRequiredDocumentsBinding? = null

    override lateinit var documentLibrary: RightcheckLibrary

    @Inject lateinit var viewModel: RequiredDocumentsViewModel

    private val args: RequiredDocumentsFragmentArgs by navArgs()

    // Created with the fragment rather than the view, so it outlives view recreation; onResume
    // resets its contents.
    private val requiredDocumentListAdapter = RequiredDocumentRecyclerViewAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModel is assigned before the superclass's
        // setup runs.
        T4PlatformApplication.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Must be set here because onResume passes documentLibrary to fetchRequiredDocuments.
        documentLibrary = args.documentLibrary.rightcheckLibrary
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRequiredDocumentsBinding.inflate(inflater)
        binding?.viewmodel = viewModel
        // Ties LiveData bound in the layout to the view's lifecycle rather than the fragment's.
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val requiredDocumentRecyclerView = binding!!.requiredDocumentRecyclerView
        requiredDocumentRecyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        requiredDocumentRecyclerView.layoutManager = layoutManager
        requiredDocumentRecyclerView.adapter = requiredDocumentListAdapter

        // Each emission replaces the whole list and redraws every row.
        viewModel.requiredDocuments.observe(viewLifecycleOwner, {
            requiredDocumentListAdapter.datasource = it
            requiredDocumentListAdapter.notifyDataSetChanged()
        })

        // true dims the list, disables taps and shows the progress bar; false reverses all three.
        viewModel.loading.observe(viewLifecycleOwner, {
            if (it) {
                this.lockUi()
                this.showProgressBar()
            } else {
                this.unlockUi()
                this.hideProgressBar()
            }
        })

        viewModel.navigateBack.observe(viewLifecycleOwner, { event ->
            event.contentIfNotHandled?.let {
                findNavController().popBackStack()
            }
        })

        viewModel.navigateToAddPhotos.observe(viewLifecycleOwner, {event ->
            event.contentIfNotHandled?.let {
                // This destination's id is passed along as the place the form flow came from.
                val currentDestination = findNavController().currentDestination!!
                // The pair from the event fills the second and third form arguments; check,
                // category and library come from this screen's args.
                val arguments = DocumentFormArguments(
                    args.checkId,
                    it.first,
                    it.second,
                    args.categoryId,
                    args.documentLibrary,
                    currentDestination.id,
                    null
                )

                // safeNavigate is used for both forward navigations.
                safeNavigate(RequiredDocumentsFragmentDirections
                        .actionRequiredDocumentsFragmentToDocumentImageCaptureNavGraph(
                                formArgs = arguments,
                                documentGroupId = args.documentGroupId
                        ))
            }
        })

        viewModel.navigateToDocumentDetails.observe(viewLifecycleOwner, {event ->
            event.contentIfNotHandled?.let {
                val currentDestination = findNavController().currentDestination!!
                // The event pair maps to IDs here, e.g. a pair (7, 3) gives documentId 7 and
                // descriptorId 3.
                safeNavigate(
                    RequiredDocumentsFragmentDirections.actionRequiredDocumentsFragmentToAddDocumentNavGraph(
                    checkId = args.checkId,
                    documentGroupId = args.documentGroupId,
                    documentId = it.first,
                    descriptorId = it.second,
                    categoryId = args.categoryId,
                    documentLibrary = args.documentLibrary,
                    previousDestinationId = currentDestination.id,
                        nationalitiesMask = null
                ))
            }
        })
    }


    override fun onResume() {
        super.onResume()
        // Clearing first stops stale rows from being shown or tapped while the new list loads.
        requiredDocumentListAdapter.datasource = listOf()
        requiredDocumentListAdapter.notifyDataSetChanged()
        viewModel.fetchRequiredDocuments(args.checkId, args.categoryId, documentLibrary)
        // Called on every resume, alongside the fetch.
        viewModel.finishCategory(args.documentGroupId, args.checkId)
    }


    override fun lockUi() {
        // Half alpha marks the list as inactive, and disabling the adapter makes its clicks
        // no-ops.
        binding?.requiredDocumentRecyclerView?.alpha = 0.5f
        requiredDocumentListAdapter.disableAdapter()
    }

    override fun unlockUi() {
        binding?.requiredDocumentRecyclerView?.alpha = 1f
        requiredDocumentListAdapter.enableAdapter()
    }

    override fun onItemSelected(item: DocumentDescriptor) {
        // Passes the library from args, the same source documentLibrary was set from in onCreate.
        viewModel.itemSelected(item, args.documentLibrary.rightcheckLibrary)
    }
}
