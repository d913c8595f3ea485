/*
 * Runs the photo step of a document form: it shows a three-column grid of captured images and
 * decides when the step is finished. onCreate resolves the library and descriptor from args, so
 * subclasses must assign args and viewModel before those run. The view model's loading state locks
 * or unlocks the screen, its image list fills the grid, and its navigation event calls
 * imageCaptureStepComplete. Images are reloaded on every resume of the back-stack entry. advance
 * picks between skipping, showing instructions, an error, or finishing through the view model.
 * Subclasses supply the camera launch, photo viewing and step completion.
 */
package com.torsarel.docformlibrary.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsarel.docformlibrary.adapters.DocumentImageRecyclerViewAdapter
import com.torsarel.docformlibrary.databinding.FragmentDocumentPhotosBinding
import com.torsarel.docformlibrary.library.DocumentLibraryConsumer
import com.torsarel.docformlibrary.model.DocumentFormArguments
import com.torsarel.docformlibrary.utilities.DebouncedFormOnClickListener
import com.torsarel.docformlibrary.viewmodels.BaseDocumentPhotosViewModel
import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.model.documents.DocumentDescriptor
import com.torsarel.rtw.model.documents.PhotoBehaviour
import kotlinx.coroutines.launch

abstract class BaseDocumentPhotosFragment : BaseFormFragment<FragmentDocumentPhotosBinding>(), DocumentLibraryConsumer, DocumentImageRecyclerViewAdapter.DocumentImageAdapterListener {

    /**
     * This is null outside the view's lifetime, and reading binding then throws.
     */
    private var _binding: FragmentDocumentPhotosBinding? = null
    override val binding: FragmentDocumentPhotosBinding
        get() = _binding!!

    private lateinit var adapter: DocumentImageRecyclerViewAdapter
    /**
     * This must be set before initializeBinding, because the binding receives it there.
     */
    abstract var viewModel: BaseDocumentPhotosViewModel

    /**
     * This is true while loading or while the first dialog is pending. The options menu is
     * invalidated on every change so it can read this flag.
     */
    protected var uiLocked = false
    protected lateinit var args: DocumentFormArguments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // args is lateinit, so reading it here throws unless a subclass has already assigned it.
        documentLibrary = args.documentLibrary.rightcheckLibrary
        adapter = DocumentImageRecyclerViewAdapter(this)

        // The descriptor's photoBehaviour and photoInstructions drive the dialogs and advance.
        documentDescriptor =
            documentLibrary.documentDescriptorWithIdInCategory(args.descriptorId, args.categoryId)
    }

    override lateinit var documentLibrary: RightcheckLibrary

    protected lateinit var documentDescriptor: DocumentDescriptor

    override val fragmentContent get() = binding.contentDocumentPhotos.root as ViewGroup

    override fun initializeBinding(inflater: LayoutInflater): FragmentDocumentPhotosBinding {

        _binding = FragmentDocumentPhotosBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel

        return binding
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contentDocumentPhotos.documentImageGridView.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@BaseDocumentPhotosFragment.adapter
        }

        // Taps are debounced through DebouncedFormOnClickListener.
        binding.contentDocumentPhotos?.takePhotoButton?.setOnClickListener(takePhotoClickListener())
        binding.contentDocumentPhotos?.instructionButton?.setOnClickListener { showInstructions() }

        configureObservables()

        // The flag lives on the view model and is set before the dialog shows. This way the intro
        // dialog appears once per view model, and never when an existing document is being edited.
        if (!viewModel.instructionsShown && !args.isEditingDocument) {
            viewModel.instructionsShown = true
            lockUi()
            lifecycleScope.launch {
                // A document that skips photos gets a dialog with no way out except Continue.
                if (documentDescriptor.photoBehaviour == PhotoBehaviour.SKIPS_PHOTOS) {
                    showNoImagesRequiredDialog()
                } else {
                    showInstructions()
                }
            }
        }

        // Loaded on every resume of this screen's back-stack entry, also when the photo viewer
        // dialog above it closes (a photo may have been deleted there); the observer goes with the view.
        val entry = NavHostFragment.findNavController(this).currentBackStackEntry!!
        val reload = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) viewModel.loadImages(args.documentId) }
        entry.lifecycle.addObserver(reload)
        // The back-stack entry outlives this view, so without this removal each recreated view
        // would add one more reload observer.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) entry.lifecycle.removeObserver(reload) })
    }

    fun configureObservables() {
        // Each emission replaces the whole datasource and redraws every cell.
        viewModel.documentImageGridItems.observe(viewLifecycleOwner, Observer { items ->
            adapter.datasource = items
            adapter.notifyDataSetChanged()
        })
        viewModel.navigateDocumentDetails.observe(viewLifecycleOwner, Observer { navigateEvent ->
            navigateEvent.contentIfNotHandled?.let {
                imageCaptureStepComplete()
            }
        })
        viewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
            if (loading == true) {
                lockUi()
            } else {
                unlockUi()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showNoImagesRequiredDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("No Images Required")
            .setCancelable(false)
            .setMessage("No images are required for this document type.")
            .setPositiveButton("Continue") { _, _ ->
                advance()
            }
            .show()
    }

    private fun takePhotoClickListener() = object : DebouncedFormOnClickListener() {
        override fun onDebouncedClick(v: View) {
            // Without camera permission, this only requests it and returns, so this tap never
            // opens the camera.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.CAMERA),
                    1
                )
                return
            }

            // itemCount is the number of images in the grid. At 15 or more, an error shows instead
            // of the camera.
            if (adapter.itemCount >= 15) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Error")
                    .setCancelable(true)
                    .setMessage("A maximum of 15 photos can be added per document.")
                    .setPositiveButton("Ok") { _, _ -> }
                    .show()
            } else {
                launchCamera()
            }
        }
    }

    abstract fun launchCamera()

    abstract fun imageCaptureStepComplete()

    /**
     * Checks run in this order. Example with two instructions: one photo shows the instructions
     * again, while two photos finish. With no instructions and no photos, the count test fails (0
     * < 0), so the error appears. A count of zero reaches that error only when there are no
     * instructions.
     */
    fun advance() {
        if (documentDescriptor.photoBehaviour == PhotoBehaviour.SKIPS_PHOTOS) {
            imageCaptureStepComplete()
        } else if (adapter.itemCount < documentDescriptor.photoInstructions.size) {
            showInstructions()
        } else if (adapter.itemCount == 0) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("Error")
                .setCancelable(true)
                .setMessage("At least one photo of the document needs to be uploaded.")
                .setPositiveButton("Ok", null)
                .show()
        } else {
            viewModel.finishAddingPhotos(args.documentId)
        }
    }

    private fun showInstructions() {
        // An empty instruction list falls back to a single generic line, so the dialog always has
        // at least one item.
        var instructions = documentDescriptor.photoInstructions
        if (instructions.isEmpty()) {
            instructions = listOf("Take at least one photo of the document.")
        }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Images Required")
            .setCancelable(true)
            .setItems(instructions.toTypedArray(), { dialog, which ->
            })
            .setPositiveButton("Ok", null)
            .show()
    }

    /**
     * The grid item's imageId is passed to the subclass. When a viewer above this screen closes,
     * the resume reload picks up any deletion.
     */
    override fun onItemSelected(item: DocumentImageRecyclerViewAdapter.DocumentImageGridItem) {
        showDocumentPhoto(item.imageId)
    }

    abstract fun showDocumentPhoto(documentImageId: String)

    /**
     * The lock and unlock functions mirror each other: they set the flag, rebuild the options
     * menu, and switch adapter interaction off or on.
     */
    private fun lockUi() {
        uiLocked = true
        requireActivity().invalidateOptionsMenu()
        adapter.disableAdapter()
    }

    private fun unlockUi() {
        uiLocked = false
        requireActivity().invalidateOptionsMenu()
        adapter.enableAdapter()
    }
}
