/*
 * Captures a document photo with the back camera and hands the image bytes, together with the
 * documentId navigation argument, to the injected view model's createImageEntity. The fragment
 * configures the base camera fragment by overriding its hooks: no overlay, no gallery, no
 * validators, default settings and brand-coloured capture buttons. onCreate injects the view model
 * before anything else, and onViewCreated then observes its navigate-back event and loading state.
 * A missing image and both back paths end by popping the navigation back stack.
 */
package com.torsarel.r2w.features.documents.creation.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.camera.features.camera.CameraFacingMode
import com.torsarel.r2w.camera.features.gallery.GalleryConfig
import com.torsarel.r2w.camera.features.imagevalidator.IImageValidator
import com.torsarel.r2w.camera.features.overlay.IOverlay
import com.torsarel.r2w.camera.features.settings.SettingsConfig
import com.torsarel.r2w.camera.fragment.AbstractCameraFragment
import com.torsarel.r2w.camera.model.ImageCaptureButtonParams
import com.torsarel.r2w.camera.model.getBytes
import com.torsarel.r2w.common.extensions.hideProgressBar
import com.torsarel.r2w.common.extensions.showProgressBar
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.features.documents.creation.viewmodels.DocumentPhotoImageCaptureViewModel
import javax.inject.Inject

class DocumentPhotoImageCaptureFragment : AbstractCameraFragment(), FragmentLifecycleMethods {

    @Inject
    lateinit var viewModel: DocumentPhotoImageCaptureViewModel

    override val facingMode: CameraFacingMode = CameraFacingMode.BACK

    private val args: DocumentPhotoImageCaptureFragmentArgs by navArgs()

    /**
     * No overlay is supplied for the camera preview.
     */
    override fun imageOverlay(): IOverlay? {
        return null
    }

    override fun galleryConfig(): GalleryConfig? {
        return null
    }

    override fun imageCaptureButtonParams(): ImageCaptureButtonParams {
        return ImageCaptureButtonParams(
            take = "Capture",
            retake = "Re-take",
            use = "Use",
            ok = "Ok",
            backgroundColor = Color(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.brandPrimary
                )
            ),
            textColor = Color.White
        )
    }

    /**
     * An empty list means this fragment adds no image validators of its own.
     */
    override fun validators(): List<IImageValidator> {
        return emptyList()
    }

    override fun settingsConfig(): SettingsConfig {
        return SettingsConfig.DEFAULT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit viewModel is assigned before any
        // later code in this fragment reads it; reading it unassigned throws
        // UninitializedPropertyAccessException.
        T4PlatformApplication.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        addBackHandler()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back stack is popped only when getContentIfNotHandled returns a non-null value, not
        // on every emission.
        viewModel.getNavigateBack().observe(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() != null) {
                findNavController().popBackStack()
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // Comparing with true treats a null loading value the same as false, so the bar is
            // hidden.
            if (it == true) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
        }
    }

    /**
     * Registering with this fragment as lifecycle owner ties the callback to the fragment's
     * lifecycle, so it stops intercepting once the fragment is destroyed.
     */
    private fun addBackHandler() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    // Back presses pop the navigation stack instead of running the activity's
                    // default back behaviour.
                    findNavController().popBackStack()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onFinishWithImage(image: Bitmap?) {
        // The key is set before conversion and saving, so a crash during either one is reported
        // with this action attached.
        Firebase.crashlytics.setCustomKey("last_UI_action", "capture_doc_photo")
        // A null image, or a null result from getBytes, skips the save and falls through to the
        // run block.
        image?.getBytes()?.let {
            viewModel.createImageEntity(it, args.documentId)
        } ?: run {
            findNavController().popBackStack()
        }
    }

    override fun recordException(error: Throwable) {
        // Errors passed up by the camera base class are sent to Crashlytics as non-fatal reports.
        FirebaseCrashlytics.getInstance().recordException(error)
    }

    /**
     * The title and body resources are returned as ids for the base class to resolve.
     */
    override fun genericErrorTitle(): Int {
        return R.string.error_title
    }

    override fun genericErrorMessage(): Int {
        return R.string.error_body
    }
}
