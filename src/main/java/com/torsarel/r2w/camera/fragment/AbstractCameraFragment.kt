/*
 * Base fragment for a Compose camera screen; subclasses supply the strings, overlay, validators,
 * button parameters, gallery and settings config. onCreateView hosts a ComposeView that renders
 * Contents, which hands this fragment to ImageCaptureView as the ImageResultHandler. The result
 * callbacks switch to the UI thread and, when the activity is present, act on the screen. A
 * captured bitmap is written as a JPEG to private storage, and its file name is handed to the
 * previous back stack entry before the screen pops.
 */
package com.torsarel.r2w.camera.fragment

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsarel.r2w.camera.components.ImageCaptureView
import com.torsarel.r2w.camera.features.camera.CameraFacingMode
import com.torsarel.r2w.camera.features.delegate.ImageResultHandler
import com.torsarel.r2w.camera.features.gallery.GalleryConfig
import com.torsarel.r2w.camera.features.imagevalidator.IImageValidator
import com.torsarel.r2w.camera.features.overlay.IOverlay
import com.torsarel.r2w.camera.features.settings.SettingsConfig
import com.torsarel.r2w.camera.model.ImageCaptureButtonParams
import com.torsarel.r2w.camera.model.getBytes
import com.torsarel.r2w.camera.utils.ImageConstants
import com.torsarel.r2w.common.navigation.findNavController
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

abstract class AbstractCameraFragment : Fragment(), ImageResultHandler {

    @StringRes abstract fun genericErrorTitle(): Int
    @StringRes abstract fun genericErrorMessage(): Int
    abstract fun recordException(error: Throwable)

    abstract fun imageOverlay(): IOverlay?

    abstract val facingMode: CameraFacingMode

    abstract fun validators(): List<IImageValidator>

    abstract fun imageCaptureButtonParams(): ImageCaptureButtonParams

    abstract fun galleryConfig(): GalleryConfig?

    abstract fun settingsConfig(): SettingsConfig

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, so it does not
            // outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Contents()
            }
        }
    }


    /**
     * Open so subclasses can wrap or replace the layout; the abstract getters are read again on
     * each recomposition.
     */
    @Composable
    open fun Contents() {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Passing this fragment lets ImageCaptureView report results through the
            // ImageResultHandler callbacks below.
            ImageCaptureView(
                this@AbstractCameraFragment,
                facingMode,
                ImageConstants.maxImageDimension,
                imageOverlay(),
                validators(),
                imageCaptureButtonParams(),
                galleryConfig(),
                settingsConfig()
            )
        }
    }


    /**
     * Saves the image as a JPEG file in the private "document" directory and hands the
     * file name to the previous back stack entry under "capturedImage".
     */
    fun onPhotoCaptured(image: Bitmap) {
        val imageByteArray = image.getBytes()
        // A random UUID name keeps repeated captures from overwriting each other.
        val filename = UUID.randomUUID().toString() + ".jpeg"

        // With no context the method returns before writing or notifying, but onFinishWithImage
        // still pops the screen.
        val fileDir = context?.getDir("document", Context.MODE_PRIVATE) ?: return
        val file = File(fileDir, filename)

        val outputStream = FileOutputStream(file)
        // use closes the stream even if the write throws; the exception still propagates.
        outputStream.use { it.write(imageByteArray) }

        // Only the bare file name is passed, so the receiver must resolve it against the same
        // private "document" directory.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("capturedImage", filename)
    }

    /**
     * Called when capturing fails irrecoverably. Records the error and shows an error dialog
     * whose button leaves the camera screen.
     *
     * @param error A [Throwable] describing the error that occurred.
     */
    override fun onFinishWithError(error: Throwable) {
        // The dialog and navigation run on the main thread; if activity is null, nothing is
        // recorded or shown.
        activity?.runOnUiThread {
            recordException(error)
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(genericErrorTitle())
                setMessage(genericErrorMessage())
                // Not cancelable, so the button, which pops the back stack, is the only way to
                // dismiss it.
                setCancelable(false)
                setPositiveButton(imageCaptureButtonParams().ok) { _, _ ->
                    findNavController().popBackStack()
                }
            }.show()
        }
    }

    /**
     * Called when the required permissions are not granted; leaves the camera screen.
     */
    override fun onPermissionsDenied() {
        activity?.runOnUiThread {
            findNavController().popBackStack()
        }
    }

    override fun onFinishWithImage(image: Bitmap?) {
        activity?.runOnUiThread {
            // A null image skips saving, and the screen is popped either way.
            image?.apply {
                onPhotoCaptured(this)
            }
            // Popping comes after saving because once popped, previousBackStackEntry no longer
            // points at the caller.
            findNavController().popBackStack()
        }
    }

}
