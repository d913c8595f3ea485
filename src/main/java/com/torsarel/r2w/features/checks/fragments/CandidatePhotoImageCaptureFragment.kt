/*
 * Uses the back camera to capture a candidate photo and save it locally on one check. It plugs
 * into the base camera fragment by supplying button labels and colours and default settings, and
 * it turns off the gallery, validators and overlay. onCreate injects the check service and reads
 * the required "checkId" argument, which onFinishWithImage uses later. A captured bitmap is
 * converted to bytes and saved through the check service, and then navigation returns to the edit
 * check details screen. When there is no image or no bytes, only this screen is popped.
 */
package com.torsarel.r2w.features.checks.fragments

import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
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
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.features.checks.services.CheckService
import kotlinx.coroutines.launch
import javax.inject.Inject

class CandidatePhotoImageCaptureFragment : AbstractCameraFragment(), FragmentLifecycleMethods {
    override val facingMode get() = CameraFacingMode.BACK

    override fun imageCaptureButtonParams(): ImageCaptureButtonParams {
        return ImageCaptureButtonParams(
            take = "Capture",
            retake = "Re-take",
            use = "Use",
            ok = "Ok",
            backgroundColor = Color(ContextCompat.getColor(requireContext(), R.color.brandPrimary)),
            textColor = Color.White
        )
    }

    override fun settingsConfig(): SettingsConfig {
        return SettingsConfig.DEFAULT
    }

    override fun galleryConfig(): GalleryConfig? = null

    override fun validators(): List<IImageValidator> {
        return listOf()
    }

    override fun imageOverlay(): IOverlay? {
        return null
    }

    override fun genericErrorMessage(): Int = R.string.error_body
    override fun genericErrorTitle(): Int = R.string.error_title

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so checkService is set before the camera base
        // class starts its work.
        T4PlatformApplication.instance.appComponent.inject(this)

        super.onCreate(savedInstanceState)

        // checkId is a lateinit field declared below. It must be set here before onFinishWithImage
        // reads it, and a missing argument makes the !! throw.
        checkId = requireArguments().getString("checkId")!!

        // The callback is bound to this fragment as lifecycle owner, so it is active only while
        // the fragment is started and is removed when it is destroyed. While active, back pops one
        // entry.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
    }

    private lateinit var checkId: String

    @Inject
    lateinit var checkService: CheckService

    override fun onFinishWithImage(image: Bitmap?) {
        // If image is null or getBytes returns null, the run branch pops this screen without
        // saving anything.
        image?.getBytes()?.let { bytes ->
            Firebase.crashlytics.setCustomKey("last_UI_action", "capture_candidate_photo")

            // The save and the navigation run in the view's lifecycle scope, so both are cancelled
            // if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                // Navigation happens only after updateCheck returns. If updateCheck throws, the
                // coroutine ends and the screen stays where it is.
                checkService.updateCheck(checkId, CheckService.LocalCheckUpdateRequest(candidateImageData = bytes))

                // Pops every entry above editCheckDetailsFragment and keeps that destination
                // itself, because inclusive is false.
                findNavController().popBackStack(R.id.editCheckDetailsFragment, false)
            }
        } ?: run {
            findNavController().popBackStack()
        }
    }

    override fun recordException(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
