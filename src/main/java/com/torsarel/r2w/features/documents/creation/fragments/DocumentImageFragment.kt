/*
 * Shows one document image in a dialog and can delete it. The navigation arguments give the image
 * id and whether deletion is allowed. The injected CheckImageService fetches the image, builds its
 * preview and deletes it. Each service call runs in the view lifecycle scope between lockUi and
 * unlockUi, so the close and delete buttons stay disabled while that work is pending.
 */
package com.torsarel.r2w.features.documents.creation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.databinding.FragmentDocumentImageBinding
import com.torsarel.r2w.features.images.services.CheckImageService
import javax.inject.Inject
import kotlinx.coroutines.launch

class DocumentImageFragment : DialogFragment(), LockUiInterface, FragmentLifecycleMethods {
    @Inject
    lateinit var documentImageService: CheckImageService

    private val args: DocumentImageFragmentArgs by navArgs()
    /**
     * Every later use reaches the binding through safe calls, so a missing view makes each button
     * or image update do nothing.
     */
    private var binding: FragmentDocumentImageBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so documentImageService is set before onViewCreated
        // starts using it.
        T4PlatformApplication.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentImageBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.closeDialogButton?.setLoggedOnClickListener {
            findNavController().popBackStack()
        }

        // When deletion is not allowed, the delete button is removed from the layout and never
        // gets a listener, so lockUi and unlockUi only toggle a hidden view.
        if (!args.canDelete) {
            binding?.deletePhotoButton?.visibility = View.GONE
        } else {
            binding?.deletePhotoButton?.setLoggedOnClickListener {
                deletePhoto()
            }
        }

        // Initial fetch of the image
        loadImage()
    }

    private fun loadImage() {
        lockUi()

        // The coroutine is tied to the view's lifecycle. The buttons are enabled again only after
        // both the fetch and the preview have finished.
        viewLifecycleOwner.lifecycleScope.launch {
            val image = documentImageService.fetch(args.documentImageId)
            val previewImage = documentImageService.previewForDocumentImage(image.photoImage!!)

            unlockUi()
            binding?.imageView?.setImageBitmap(previewImage)
        }
    }

    private fun deletePhoto() {
        // Lock UI while deleting
        lockUi()

        // The dialog pops itself only after deleteImage returns, so it stays open and locked
        // during the deletion.
        viewLifecycleOwner.lifecycleScope.launch {
            // Delete the image
            documentImageService.deleteImage(args.documentImageId)

            // Navigate back to the previous screen
            unlockUi()
            findNavController().popBackStack()
        }
    }

    override fun lockUi() {
        binding?.closeDialogButton?.isEnabled = false
        binding?.deletePhotoButton?.isEnabled = false
    }

    override fun unlockUi() {
        binding?.closeDialogButton?.isEnabled = true
        binding?.deletePhotoButton?.isEnabled = true
    }
}
